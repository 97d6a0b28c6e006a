/*
 * Maps a driver's vehicle assignment to domain, copying the person and driver ids, driver name,
 * tracker id and vehicle name.
 */
@file:JvmName("DriversAssignedVehiclesDataKt")

package ixvatro.data.model.user

import ixvatro.domain.model.user.DriversAssignedVehiclesDomain

fun DriversAssignedVehiclesData.toDomain(): DriversAssignedVehiclesDomain = DriversAssignedVehiclesDomain(
    personId = personId,
    driverId = driverId,
    driverName = driverName,
    trackerId = trackerId,
    vehicleName = vehicleName
)
