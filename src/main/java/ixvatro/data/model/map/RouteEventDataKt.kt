@file:JvmName("RouteEventDataKt")

package ixvatro.data.model.map

import ixvatro.domain.model.map.RouteEventDomain

/**
 * A missing latitude or longitude becomes 0.0, so the domain model cannot tell an absent
 * coordinate from a real zero.
 */
fun RouteEventData.toDomain(): RouteEventDomain =
    RouteEventDomain(
        id = id,
        startDateTime = startDateTime,
        endDateTime = endDateTime,
        latitude = latitude ?: 0.0,
        longitude = longitude ?: 0.0,
        duration = duration,
        address = address,
        topSpeed = topSpeed,
        majorSpeedingCount = majorSpeedingCount,
        minorSpeedingCount = minorSpeedingCount,
        brakeCount = brakeCount,
        accelerationCount = accelerationCount,
        eventType = eventType,
        dateTime = dateTime,
        editDateTime = editDateTime,
        speed = speed,
        roadType = roadType,
        direction = direction,
        heading = heading,
        alertId = alertId,
        batchedPositions = batchedPositions,
        speedLimit = speedLimit,
        speedLimitSource = speedLimitSource,
        baseSpeedLimit = baseSpeedLimit,
        speedingCount = speedingCount,
        code = code
    )
