/*
 * Holds six values, each nullable, that Moshi maps to the JSON keys named by @Json.
 */
package ixvatro.data.webservice.authorized.setup.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import ixvatro.data.model.setup.OdometerValueData

/**
 * generateAdapter = true makes Moshi use UpdateTrackerSetupDetailsBodyJsonAdapter instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class UpdateTrackerSetupDetailsBody(
    @Json(name = "trackerName") val trackerName: String?,
    @Json(name = "groupId") val groupId: Long?,
    @Json(name = "driverId") val driverId: Long?,
    @Json(name = "notes") val notes: String?,
    @Json(name = "vin") val vin: String?,
    @Json(name = "odometer") val odometer: OdometerValueData?,
)
