/*
 * Declares remote calls for geofences: groups, summaries, a single geofence, its notification
 * settings, activity history and drivers, plus create, update and delete. Each call returns a
 * Result, and several wrap a nullable value, so a successful call can still yield null. Geofences
 * are addressed by a String UUID, while trackers, drivers and groups are given as Long ids.
 */
package ixvatro.domain.repositories

import ixvatro.domain.model.geofence.CreateGeofenceIdsDomain
import ixvatro.domain.model.geofence.FilteredGeofenceActivitiesDomain
import ixvatro.domain.model.geofence.GeofenceActivitiesDomain
import ixvatro.domain.model.geofence.GeofenceDomain
import ixvatro.domain.model.geofence.GeofenceDriverDomain
import ixvatro.domain.model.geofence.GeofenceNotificationDomain
import ixvatro.domain.model.geofence.GeofenceNotificationFormDataDomain
import ixvatro.domain.model.geofence.GeofenceSummaryDomain
import ixvatro.domain.model.geofence.PointDomain
import ixvatro.domain.model.geofence.UpdateGeofenceNotificationDomain

interface GeofenceRepository {
    // APIs
    suspend fun getGeofenceGroups(): Result<List<String>>
    /**
     * Takes a query string instead of a page number, unlike getGeofenceSummaries.
     */
    suspend fun getFilteredGeofenceSummaries(query: String):
        Result<List<GeofenceSummaryDomain>>
    suspend fun getGeofenceSummaries(page: Int): Result<List<GeofenceSummaryDomain>>
    /**
     * Success may carry null, so callers check both the Result and the value.
     */
    suspend fun getGeofence(geofenceUUID: String): Result<GeofenceDomain?>

    suspend fun deleteGeofence(geofenceUUID: String): Result<String>
    /**
     * Filters travel in one payload object rather than separate parameters.
     */
    suspend fun getFilteredGeofenceActivities(
        payload: FilteredGeofenceActivitiesDomain,
    ): Result<List<GeofenceActivitiesDomain>>

    suspend fun getGeofenceNotification(geofenceUUID: String): Result<GeofenceNotificationDomain?>

    /**
     * Sends the payload for the geofence named by UUID and returns notification settings that may
     * be null.
     */
    suspend fun updateGeofenceNotification(
        geofenceUUID: String,
        payload: UpdateGeofenceNotificationDomain,
    ): Result<GeofenceNotificationDomain?>

    suspend fun getGeofenceDrivers(): Result<List<GeofenceDriverDomain>>
    /**
     * radius, fenceGroup and the tracker, driver and group lists are all nullable, so a request
     * may leave any of them unset.
     */
    suspend fun createGeofence(
        name: String,
        type: String,
        color: String,
        radius: Double?,
        fenceGroup: String?,
        points: List<PointDomain>,
        trackers: List<Long>?,
        drivers: List<Long>?,
        groups: List<Long>?,
    ): Result<CreateGeofenceIdsDomain>

    /**
     * Takes the same fields as createGeofence plus the UUID, and returns a full GeofenceDomain
     * rather than the ids object that creation returns.
     */
    suspend fun updateGeofence(
        geofenceUUID: String,
        name: String,
        type: String,
        color: String,
        radius: Double?,
        fenceGroup: String?,
        points: List<PointDomain>,
        trackers: List<Long>?,
        drivers: List<Long>?,
        groups: List<Long>?,
    ): Result<GeofenceDomain>

    /**
     * Success may carry null.
     */
    suspend fun loadNotificationFormData(): Result<GeofenceNotificationFormDataDomain?>
}
