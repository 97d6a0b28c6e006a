/*
 * Holds one geofence read from JSON: an id, name, color, centre lat and lon, a radius that may be
 * null, and a type string, each under a matching JSON key.
 */
package ixvatro.data.model.share_location

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharedLocationGeofenceData(
    @Json(name = "fenceId") val fenceId: Long,
    @Json(name = "name") val name: String,
    @Json(name = "color") val color: String,
    @Json(name = "lat") val lat: Float,
    @Json(name = "lon") val lon: Float,
    @Json(name = "radius") val radius: Float?,
    @Json(name = "fenceType") val fenceType: String,
)
