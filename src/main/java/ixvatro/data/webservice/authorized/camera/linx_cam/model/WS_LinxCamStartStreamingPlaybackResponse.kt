/*
 * Combines an integer status, a channel list and WebRTC server details carrying ICE servers.
 */
package ixvatro.data.webservice.authorized.camera.linx_cam.model

data class WS_LinxCamStartStreamingPlaybackResponse(
    val statusType: Int,
    val channels: List<WS_LinxCamChannel>,
    val webRtcServerDetail: WS_LinxCamWebRtcServerDetail
)
