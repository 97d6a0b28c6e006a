/*
 * Describes a fence as read from JSON. fenceGroup, radius and the trackers, drivers and groups id
 * lists may be null or absent, while the ids, name, type, color and points are required.
 */
package ixvatro.data.model.geofence

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi code generation provides the adapter, which enforces these nullability rules when reading.
 */
@JsonClass(generateAdapter = true)

    data class GeofenceData(
        @Json(name = "agilisGeofenceId") val agilisGeofenceId: Long,
        @Json(name = "geofenceUUID") val geofenceUUID: String,
        @Json(name = "name") val name: String,
        @Json(name = "type") val type: String,
        @Json(name = "color") val color: String,
        @Json(name = "radius") val radius: Double?,
        @Json(name = "fenceGroup") val fenceGroup: String?,
        @Json(name = "points") val points: List<PointData>,
        @Json(name = "trackers") val trackers: List<Long>?,
        @Json(name = "drivers") val drivers: List<Long>?,
        @Json(name = "groups") val groups: List<Long>?,

)
