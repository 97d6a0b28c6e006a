/*
 * Holds one geofence entry read from JSON. Every field may be null and defaults to null, so any
 * subset of keys can be absent.
 */
package ixvatro.data.model.share_location

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharedLocationGeofenceItemData(
    @Json(name = "customerLocationId") val customerLocationId: String? = null,
    @Json(name = "fenceGroup") val fenceGroup: String? = null,
    @Json(name = "fenceId") val fenceId: Long? = null,
    @Json(name = "geofenceUUID") val geofenceUUID: String? = null,
    @Json(name = "name") val name: String? = null,
)
