/*
 * Declares tracker calls: the tracker list, status and type lists, vehicle assignments filtered by
 * tracker and group ids, troubleshooting by device number and driver to vehicle assignment.
 */
package ixvatro.domain.repositories

import ixvatro.domain.model.tracker.TrackerDomain
import ixvatro.domain.model.tracker.TrackerStatusDomain
import ixvatro.domain.model.tracker.TrackerTypeDomain
import ixvatro.domain.model.tracker.VehicleAssignmentsDomain

interface TrackerRepository {
    // APIs
    suspend fun getTrackers(): Result<List<TrackerDomain>>

    /**
     * The status and type lists return plain lists, not Result.
     */
    suspend fun getTrackersStatus(): List<TrackerStatusDomain>

    suspend fun getTrackersType(): List<TrackerTypeDomain>

    suspend fun getVehicleAssignments(
        trackers: List<Long>,
        trackerGroups: List<Long>,
    ): Result<List<VehicleAssignmentsDomain>>

    suspend fun troubleshootResetTracker(deviceNumber: String): Result<String>

    suspend fun troubleshootSendTicketRequest(
        deviceNumber: String,
        caseDescription: String,
        deviceStatusDescription: String,
    ): Result<String>

    /**
     * driverId is nullable, while appDriverId is required.
     */
    suspend fun assignDriverToVehicle(
        appDriverId: Long,
        driverId: Long?,
    ): Result<String>
}
