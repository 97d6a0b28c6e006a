/*
 * JSON shape of a geofence vehicle; both fields default to null, so either may be absent.
 */
package ixvatro.data.model.geofence

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Vehicle(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "name") val name: String? = null
)
