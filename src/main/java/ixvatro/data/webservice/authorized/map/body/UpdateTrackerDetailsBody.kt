/*
 * PATCH body for a tracker in which every field is nullable, so one body can carry only some of
 * the five values and leave the rest null.
 */
package ixvatro.data.webservice.authorized.map.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateTrackerDetailsBody(
    @Json(name = "groupId") val groupId: Long?,
    @Json(name = "notes") val notes: String?,
    @Json(name = "odometer") val odometer: Double?,
    @Json(name = "trackerName") val trackerName: String?,
    @Json(name = "vin") val vin: String?
)
