/*
 * Copies every DriverData field, meaning the driver, person, fleet and vehicle identifiers and
 * names, unchanged into DriverDomain.
 */
@file:JvmName("DriverDataKt")

package ixvatro.data.model.map

import ixvatro.domain.model.map.DriverDomain

fun DriverData.toDomain(): DriverDomain = DriverDomain(
    driverId = driverId,
    personId = personId,
    fleetId = fleetId,
    fleetName = fleetName,
    name = name,
    vehicleDriverId = vehicleDriverId,
    vehicleName = vehicleName
)
