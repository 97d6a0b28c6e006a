/*
 * Describes one channel's number, active flag and typed stream URLs.
 */
package ixvatro.data.webservice.authorized.camera.linx_cam.model

data class WS_LinxCamChannel(
    val channel: Int,
    val isActive: Boolean,
    val urls: List<WS_LinxCamChannelUrl>
)
