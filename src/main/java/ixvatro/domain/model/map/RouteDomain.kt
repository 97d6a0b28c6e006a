/*
 * Immutable value holding one trip's summary: start and end times, distance, duration, top speed,
 * driving-event counts, grade and optional route segments.
 */
package ixvatro.domain.model.map

/**
 * Driver name, end time and segments may be null, so readers must handle their absence; all other
 * fields always carry a value.
 */
data class RouteDomain(
    val driverName: String?,
    val isAssetTracker: Boolean,
    val isAtltTracker: Boolean,
    val startDateTime: Long,
    val endDateTime: Long?,
    val distance: Int,
    val travelDuration: Int,
    val topSpeed: Int,
    val majorSpeedingCount: Int,
    val minorSpeedingCount: Int,
    val brakeCount: Int,
    val accelerationCount: Int,
    val grade: String,
    val segments: List<RouteSegmentDomain>?,
    val speedingCount: Int
)
