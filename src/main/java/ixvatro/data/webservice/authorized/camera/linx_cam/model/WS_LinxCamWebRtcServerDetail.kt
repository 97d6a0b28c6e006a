/*
 * Wraps the list of WS_LinxCamIceServer entries, each holding URLs and credentials.
 */
package ixvatro.data.webservice.authorized.camera.linx_cam.model

data class WS_LinxCamWebRtcServerDetail(
    val iceServers: List<WS_LinxCamIceServer>
)
