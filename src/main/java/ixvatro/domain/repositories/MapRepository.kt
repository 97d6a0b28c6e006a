/*
 * Declares remote calls for the map screen: drivers, the message of the day and its tap report,
 * routes over a time range, tracker markers and tracker details. Each returns a Result, so callers
 * handle failure.
 */
package ixvatro.domain.repositories

import ixvatro.domain.model.map.DriverDomain
import ixvatro.domain.model.map.MOTDDomain
import ixvatro.domain.model.map.RouteDomain
import ixvatro.domain.model.tracker.TrackerDetailsDomain
import ixvatro.domain.model.tracker.TrackerMarkerDomain
import ixvatro.domain.model.tracker.UpdateTrackerDetailsDomain

interface MapRepository {
    // APIs
    suspend fun getDrivers(): Result<List<DriverDomain>>

    /**
     * Success may carry null.
     */
    suspend fun getMOTD(): Result<MOTDDomain?>

    suspend fun postUserTappedTargetMOTD(messageId: Long): Result<String>

    /**
     * Either id may be null.
     */
    suspend fun getRoutes(
        trackerId: Long?,
        driverId: Long?,
        startDateTime: Long,
        endDateTime: Long,
    ): Result<RouteDomain>

    /**
     * Filters markers by group ids and by statuses and types given as strings.
     */
    suspend fun getTrackerMarkers(
        groupIds: List<Long>,
        trackerStatuses: List<String>,
        trackerTypes: List<String>,
    ): Result<List<TrackerMarkerDomain>>

    suspend fun getTrackerDetails(trackerId: Long): Result<TrackerDetailsDomain>

    /**
     * Returns a TrackerDetailsDomain, the same type getTrackerDetails returns.
     */
    suspend fun updateTrackerDetails(
        trackerId: Long,
        trackerDetails: UpdateTrackerDetailsDomain,
    ): Result<TrackerDetailsDomain>
}
