/*
 * Carries a hardware id; quality 1, channel list [0] and standard 2 are defaults.
 */
package ixvatro.data.webservice.authorized.camera.linx_cam.model

data class WS_LinxCamStreamingPlaybackBody(
    val hardwareId: String,
    val quality: Int = 1,
    val channels: List<Int> = listOf(0),
    val standard: Int = 2
)
