/*
 * Maps the Moshi vehicle assignment to its domain counterpart, copying all five fields unchanged.
 */
@file:JvmName("VehicleAssignmentsDataKt")

package ixvatro.data.model.tracker

import ixvatro.domain.model.tracker.VehicleAssignmentsDomain

fun VehicleAssignmentsData.toDomain(): VehicleAssignmentsDomain = VehicleAssignmentsDomain(
		personId = personId,
		driverId = driverId,
		driverName = driverName,
		trackerId = trackerId,
		vehicleName = vehicleName
)
