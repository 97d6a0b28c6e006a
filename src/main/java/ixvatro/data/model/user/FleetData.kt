/*
 * Holds a fleet's name and numeric id as they are read from and written to JSON.
 */
package ixvatro.data.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FleetData(
    @Json(name = "fleetName") val fleetName: String,
    @Json(name = "fleetId") val fleetId: Long,
)
