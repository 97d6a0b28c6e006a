@file:JvmName("GeofenceDataKt")

package ixvatro.data.model.geofence

import ixvatro.domain.model.geofence.GeofenceDomain

public fun GeofenceData.toDomain(): GeofenceDomain =GeofenceDomain(this.agilisGeofenceId,
    this.geofenceUUID, this.name, this.type, this.color, this.radius, this.fenceGroup,
    this.points.map{it.toDomain()}, this.trackers, this.drivers, this.groups)
