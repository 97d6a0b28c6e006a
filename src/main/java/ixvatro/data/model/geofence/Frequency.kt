/*
 * Frequency entry from geofence JSON with an id string and a type string, each null by default.
 */
package ixvatro.data.model.geofence

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Frequency(
    @Json(name = "frequencyId")
    val frequencyId: String? = null,
    @Json(name = "frequencyType")
    val frequencyType: String? = null
)
