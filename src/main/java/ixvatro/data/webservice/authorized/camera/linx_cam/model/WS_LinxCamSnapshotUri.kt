/*
 * Describes one snapshot: id, URI, MIME type, channel number and label, and capture date text.
 */
package ixvatro.data.webservice.authorized.camera.linx_cam.model

data class WS_LinxCamSnapshotUri(
    val id: String,
    val uri: String,
    val mimeType: String,
    val channel: Int,
    val channelLabel: String,
    val dateCaptured: String
)
