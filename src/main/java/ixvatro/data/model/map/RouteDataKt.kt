/*
 * Maps the JSON-layer RouteData to RouteDomain by copying each field unchanged and converting
 * segments element by element.
 */
@file:JvmName("RouteDataKt")

package ixvatro.data.model.map

import ixvatro.domain.model.map.RouteDomain

/**
 * A null segments list stays null, while an empty one maps to an empty list.
 */
public fun RouteData.toDomain(): RouteDomain = RouteDomain(
  driverName =  driverName,
  isAssetTracker = isAssetTracker,
  isAtltTracker = isAtltTracker,
  startDateTime = startDateTime,
  endDateTime = endDateTime,
  distance = distance,
  travelDuration = travelDuration,
  topSpeed = topSpeed,
  majorSpeedingCount = majorSpeedingCount,
  minorSpeedingCount = minorSpeedingCount,
  brakeCount = brakeCount,
  accelerationCount = accelerationCount,
  grade = grade,
  segments = segments?.map { segment -> segment.toDomain() },
  speedingCount = speedingCount,
)
