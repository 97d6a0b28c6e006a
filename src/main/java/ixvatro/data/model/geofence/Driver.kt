/*
 * Driver entry read from geofence JSON; both fields default to null when absent.
 */
package ixvatro.data.model.geofence

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Driver(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "name") val name: String? = null
)
