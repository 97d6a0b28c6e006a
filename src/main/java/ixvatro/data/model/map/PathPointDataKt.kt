/*
 * Maps PathPointData to PathPointDomain, copying the timestamp and coordinates unchanged.
 */
@file:JvmName("PathPointDataKt")

package ixvatro.data.model.map

import ixvatro.domain.model.map.PathPointDomain

fun PathPointData.toDomain() = PathPointDomain(
    dateTime = dateTime,
    latitude = latitude,
    longitude = longitude
)
