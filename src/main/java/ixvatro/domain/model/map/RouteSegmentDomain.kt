/*
 * Immutable record of one route segment: start and end times, coordinates and addresses, distance,
 * duration, top speed, driving-event counts, authorization flag, and optional event and path-point
 * lists.
 */
package ixvatro.domain.model.map

/**
 * The id, the end time and both addresses are nullable while the end coordinates are not, and
 * events and pathPoints may be null rather than empty.
 */
data class RouteSegmentDomain(
    val id: Long?,
    val startDateTime: Long,
    val startLatitude: Double,
    val startLongitude: Double,
    val startAddress: String?,
    val endDateTime: Long?,
    val endLatitude: Double,
    val endLongitude: Double,
    val endAddress: String?,
    val distance: Long,
    val travelDuration: Long,
    val topSpeed: Long,
    val majorSpeedingCount: Long,
    val minorSpeedingCount: Long,
    val brakeCount: Long,
    val accelerationCount: Long,
    val authorized: Boolean,
    val events: List<RouteEventDomain>?,
    val pathPoints: List<PathPointDomain>?,
    val speedingCount: Long,
)
