/*
 * Holds a geofence summary read from JSON, where geofenceUUID is required and name and fenceGroup
 * may be null.
 */
package ixvatro.data.model.geofence

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeofenceSummaryData(
    @Json(name = "geofenceUUID") val geofenceUUID: String,
    @Json(name = "name") val name: String?,
    @Json(name = "fenceGroup") val fenceGroup: String?
)
