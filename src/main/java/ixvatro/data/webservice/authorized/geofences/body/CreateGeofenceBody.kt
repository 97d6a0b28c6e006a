/*
 * Defines the JSON request body for creating a geofence, serialized with Moshi; name, type, color
 * and points are required, while radius, fenceGroup and the tracker, driver and group id lists may
 * be null.
 */
package ixvatro.data.webservice.authorized.geofences.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.data.model.geofence.PointData

@JsonClass(generateAdapter = true)
data class CreateGeofenceBody(
    @Json(name = "name") val name: String,
    @Json(name = "type") val type: String,
    @Json(name = "color") val color: String,
    @Json(name = "radius") val radius: Double?,
    @Json(name = "fenceGroup") val fenceGroup: String?,
    @Json(name = "points") val points: List<PointData>,
    @Json(name = "trackers") val trackers: List<Long>?,
    @Json(name = "drivers") val drivers: List<Long>?,
    @Json(name = "groups") val groups: List<Long>?
)
