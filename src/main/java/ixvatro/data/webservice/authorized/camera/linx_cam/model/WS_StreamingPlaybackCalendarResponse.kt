/*
 * Pairs an integer status with available recording days, each held as a plain string.
 */
package ixvatro.data.webservice.authorized.camera.linx_cam.model

data class WS_StreamingPlaybackCalendarResponse(
    val statusType: Int,
    val availableRecordingsDays: List<String>
)
