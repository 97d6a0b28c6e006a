/*
 * Builds the request bodies for updating a geofence notification and for querying filtered
 * geofence activity from domain payloads.
 */
package ixvatro.data.mapper.body

import javax.inject.Inject
import ixvatro.data.webservice.authorized.geofences.body.GetFilteredGeofenceActivityBody
import ixvatro.data.webservice.authorized.geofences.body.UpdateGeofenceNotificationBody
import ixvatro.domain.model.geofence.FilteredGeofenceActivitiesDomain
import ixvatro.domain.model.geofence.UpdateGeofenceNotificationDomain

class GeofenceBodyMapper @Inject constructor() {

    /**
     * Arguments are positional, so their order must follow the UpdateGeofenceNotificationBody
     * constructor.
     */
    fun toUpdateGeofenceNotificationBody(payload: UpdateGeofenceNotificationDomain) =
        UpdateGeofenceNotificationBody(
            payload.notificationName,
            payload.trackers,
            payload.drivers,
            payload.groups,
            payload.monitorAll,
            payload.emailAlerts,
            payload.appAlerts,
            payload.textAlerts,
            payload.frequency
        )

    /**
     * Only the first six arguments come from the payload. The last three are fixed as null, null
     * and 20L, so every filtered activity request carries those same values whatever the caller
     * passes.
     */
    fun toGetFilteredGeofenceActivityBody(payload: FilteredGeofenceActivitiesDomain) =
        GetFilteredGeofenceActivityBody(
            payload.start,
            payload.end,
            payload.trackerIds,
            payload.userIds,
            payload.driverIds,
            payload.groupIds,
            null,
            null,
            20L
        )

}
