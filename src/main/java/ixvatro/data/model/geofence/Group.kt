/*
 * Holds a geofence group whose id and name both default to null when absent.
 */
package ixvatro.data.model.geofence

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Group(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "name") val name: String? = null
)
