/*
 * Groups a hardware id with quality, standard and channel list, defaulting to channels 0 and 1.
 */
package ixvatro.data.webservice.authorized.camera.linx_cam.model

data class LiveStreamingBody(
    val hardwareId: String,
    val quality: Int = 1,
    val channels: List<Int> = listOf(0, 1),
    val standard: Int = 0
)
