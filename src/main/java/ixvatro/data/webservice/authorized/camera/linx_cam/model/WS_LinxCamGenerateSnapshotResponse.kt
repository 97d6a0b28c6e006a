/*
 * Holds one string id, the only value this response type keeps.
 */
package ixvatro.data.webservice.authorized.camera.linx_cam.model

data class WS_LinxCamGenerateSnapshotResponse(
    val id: String
)
