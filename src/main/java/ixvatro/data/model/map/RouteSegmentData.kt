/*
 * Holds one route segment as read from JSON: start and end times, positions and addresses, driving
 * totals, an authorization flag, and the segment's events and path points as nested lists. Moshi
 * builds its adapter from the annotation below.
 */
package ixvatro.data.model.map

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Non-null properties such as startDateTime, distance or authorized have no defaults, so a JSON
 * object missing any of them makes Moshi fail. The nullable ones, including both lists, may be
 * absent.
 */
@JsonClass(generateAdapter = true)
data class RouteSegmentData(
    @Json(name = "id") val id: Long?,
    @Json(name = "startDateTime") val startDateTime: Long,
    @Json(name = "startLatitude") val startLatitude: Double?,
    @Json(name = "startLongitude") val startLongitude: Double?,
    @Json(name = "startAddress") val startAddress: String?,
    @Json(name = "endDateTime") val endDateTime: Long?,
    @Json(name = "endLatitude") val endLatitude: Double?,
    @Json(name = "endLongitude") val endLongitude: Double?,
    @Json(name = "endAddress") val endAddress: String?,
    @Json(name = "distance") val distance: Long,
    @Json(name = "travelDuration") val travelDuration: Long,
    @Json(name = "topSpeed") val topSpeed: Long,
    @Json(name = "majorSpeedingCount") val majorSpeedingCount: Long,
    @Json(name = "minorSpeedingCount") val minorSpeedingCount: Long,
    @Json(name = "brakeCount") val brakeCount: Long,
    @Json(name = "accelerationCount") val accelerationCount: Long,
    @Json(name = "authorized") val authorized: Boolean,
    @Json(name = "events") val events: List<RouteEventData>?,
    @Json(name = "pathPoints") val pathPoints: List<PathPointData>?,
    @Json(name = "speedingCount") val speedingCount: Long
)
