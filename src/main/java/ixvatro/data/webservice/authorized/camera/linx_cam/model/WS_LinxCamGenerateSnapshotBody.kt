/*
 * Carries a hardware id plus an integer type that defaults to 8 when omitted.
 */
package ixvatro.data.webservice.authorized.camera.linx_cam.model

data class WS_LinxCamGenerateSnapshotBody(
    val hardwareId: String,
    val type: Int = 8
)
