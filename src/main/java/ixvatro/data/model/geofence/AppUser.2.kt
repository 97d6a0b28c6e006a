package ixvatro.data.model.geofence

import ixvatro.domain.model.geofence.GeofenceAppUserDomain

/**
 * Arguments are passed by position, so their order must match GeofenceAppUserDomain's parameters.
 */
fun AppUser.toDomain() : GeofenceAppUserDomain{
    return GeofenceAppUserDomain(
        displayText,
        fleetName,
        id,
        personName
    )
}
