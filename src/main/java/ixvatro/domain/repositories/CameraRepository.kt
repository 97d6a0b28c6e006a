/*
 * Declares remote calls to list a company's cameras and to assign or unassign a camera, given by
 * its accessory id, to a tracker; each returns a Result.
 */
package ixvatro.domain.repositories

import ixvatro.domain.model.camera.CameraDomain

interface CameraRepository {
    // APIs
    suspend fun getAllCompanyCameras(
        companyId: Long,
    ): Result<List<CameraDomain>>
    suspend fun unAssignCameraToTracker(
        accesory_id: Long,
        trackerId: Long,
    ): Result<String>
    suspend fun assignCameraToTracker(
        accesory_id: Long,
        trackerId: Long,
    ): Result<String>
}
