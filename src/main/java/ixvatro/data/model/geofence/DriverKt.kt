/*
 * Copies a Driver's id and name unchanged into the domain driver model.
 */
package ixvatro.data.model.geofence

import ixvatro.domain.model.geofence.GeofenceNotificationDriverDomain

fun Driver.toDomain(): GeofenceNotificationDriverDomain {
    return GeofenceNotificationDriverDomain(
        id = id,
        name = name
    )
}
