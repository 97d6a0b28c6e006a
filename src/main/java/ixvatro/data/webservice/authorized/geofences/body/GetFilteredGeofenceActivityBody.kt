/*
 * Defines the JSON request body for a filtered geofence activity query, with Moshi generating its
 * adapter. start, trackerIds, fleetIds and limit are required, while end, userIds, appDriverIds,
 * fenceUUID and offset may be null.
 */
package ixvatro.data.webservice.authorized.geofences.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetFilteredGeofenceActivityBody(
    @Json(name = "start") val start: Long,
    @Json(name = "end") val end: Long?,
    @Json(name = "trackerIds") val trackerIds: List<Long>,
    @Json(name = "userIds") val userIds: List<Long>?,
    @Json(name = "appDriverIds") val appDriverIds: List<Long>?,
    @Json(name = "fleetIds") val fleetIds: List<Long>,
    @Json(name = "fenceUUID") val fenceUUID: String?,
    @Json(name = "offset") val offset: Long?,
    @Json(name = "limit") val limit: Long
)
