/*
 * Wraps a list of WS_LinxCamSnapshotUri entries, one per snapshot record.
 */
package ixvatro.data.webservice.authorized.camera.linx_cam.model

data class WS_LinxCamGetSnapshotUrisResponse(
    val media: List<WS_LinxCamSnapshotUri>
)
