/*
 * Holds one timestamped latitude/longitude point, and Moshi binds each property to the JSON key of
 * the same name.
 */
package ixvatro.data.model.map

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PathPointData(
    @Json(name = "dateTime") val dateTime: Long,
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double
)
