/*
 * Pairs a stream URL with an integer standard type code.
 */
package ixvatro.data.webservice.authorized.camera.linx_cam.model

data class WS_LinxCamChannelUrl(
    val standardType: Int,
    val url: String
)
