/*
 * Describes one route as Moshi reads it from JSON, with each property bound to the key of the same
 * name. driverName, endDateTime and segments are nullable, so they may be null or absent. Every
 * other property is required, and a missing or null value for one of them fails parsing.
 */
package ixvatro.data.model.map

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RouteData(
    @Json(name = "driverName") val driverName: String?,
    @Json(name = "isAssetTracker") val isAssetTracker: Boolean,
    @Json(name = "isAtltTracker") val isAtltTracker: Boolean,
    @Json(name = "startDateTime") val startDateTime: Long,
    @Json(name = "endDateTime") val endDateTime: Long?,
    @Json(name = "distance") val distance: Int,
    @Json(name = "travelDuration") val travelDuration: Int,
    @Json(name = "topSpeed") val topSpeed: Int,
    @Json(name = "majorSpeedingCount") val majorSpeedingCount: Int,
    @Json(name = "minorSpeedingCount") val minorSpeedingCount: Int,
    @Json(name = "brakeCount") val brakeCount: Int,
    @Json(name = "accelerationCount") val accelerationCount: Int,
    @Json(name = "grade") val grade: String,
    @Json(name = "segments") val segments: List<RouteSegmentData>?,
    @Json(name = "speedingCount") val speedingCount: Int
)
