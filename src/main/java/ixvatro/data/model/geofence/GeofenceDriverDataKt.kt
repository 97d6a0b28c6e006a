/*
 * Maps GeofenceDriverData to GeofenceDriverDomain by passing its seven fields positionally, in
 * declaration order.
 */
@file:JvmName("GeofenceDriverDataKt")

package ixvatro.data.model.geofence

import ixvatro.domain.model.geofence.GeofenceDriverDomain

public fun GeofenceDriverData.toDomain(): GeofenceDriverDomain =GeofenceDriverDomain(this.userId,
    this.email, this.userName, this.driverId, this.userType, this.assignedGroup, this.visibleGroups)
