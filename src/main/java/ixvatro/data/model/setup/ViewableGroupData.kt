/*
 * Holds one JSON object pairing a personId and a fleetId with a fleetName, all three required and
 * non-null.
 */
package ixvatro.data.model.setup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ViewableGroupData(
    @Json(name = "personId")
    val personId: Long,
    @Json(name = "fleetId")
    val fleetId: Long,
    @Json(name = "fleetName")
    val fleetName: String
)
