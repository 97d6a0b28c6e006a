/*
 * Maps the JSON-level RouteSegmentData to RouteSegmentDomain; JvmName sets the Java-visible class
 * name that holds this top-level function.
 */
@file:JvmName("RouteSegmentDataKt")

package ixvatro.data.model.map

import ixvatro.domain.model.map.RouteSegmentDomain

fun RouteSegmentData.toDomain(): RouteSegmentDomain =
    RouteSegmentDomain(
        id = id,
        startDateTime = startDateTime,
        startLatitude = startLatitude ?: 0.0,
        startLongitude = startLongitude ?: 0.0,
        startAddress = startAddress,
        endDateTime = endDateTime,
        endLatitude = endLatitude ?: 0.0,
        endLongitude = endLongitude ?: 0.0,
        endAddress = endAddress,
        distance = distance,
        travelDuration = travelDuration,
        topSpeed = topSpeed,
        majorSpeedingCount = majorSpeedingCount,
        minorSpeedingCount = minorSpeedingCount,
        brakeCount = brakeCount,
        accelerationCount = accelerationCount,
        authorized = authorized,
        events = events?.map { it.toDomain() },
        pathPoints = pathPoints?.map { it.toDomain() },
        speedingCount = speedingCount
    )
