/*
 * Copies a fleet's name and id between the JSON model and the domain model, field for field.
 */
@file:JvmName("FleetDataKt")

package ixvatro.data.model.user

import ixvatro.domain.model.user.FleetDomain

// Mappers
fun FleetData.toDomain(): FleetDomain = FleetDomain(
    fleetName = fleetName,
    fleetId = fleetId
)

fun FleetDomain.toData(): FleetData = FleetData(
    fleetName = fleetName,
    fleetId = fleetId
)
