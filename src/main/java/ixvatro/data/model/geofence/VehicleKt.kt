/*
 * Copies a Vehicle's id and name into a GeofenceVehicleDomain, keeping null values as they are.
 */
package ixvatro.data.model.geofence

import ixvatro.domain.model.geofence.GeofenceVehicleDomain

fun Vehicle.toDomain(): GeofenceVehicleDomain {
    return GeofenceVehicleDomain(
        id = this.id,
        name = this.name
    )
}
