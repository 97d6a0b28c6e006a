package ixvatro.data.model.geofence

import ixvatro.domain.model.geofence.GeofenceDataDomain

/**
 * A null list stays null rather than becoming empty, and element order is kept.
 */
fun Data.toDomain() = GeofenceDataDomain(
    alerts = alerts?.map { it.toDomain() },
    appUsers = appUsers?.map { it.toDomain() },
    drivers = drivers?.map { it.toDomain() },
    frequencies = frequencies?.map { it.toDomain() },
    groups = groups?.map { it.toDomain() },
    vehicles = vehicles?.map { it.toDomain() },
)
