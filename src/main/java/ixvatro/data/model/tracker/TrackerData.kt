/*
 * Describes a tracker device, its vehicle and the assigned driver as parsed from JSON.
 */
package ixvatro.data.model.tracker

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field but driverId may be null, so the generated adapter rejects only input where driverId
 * is absent or null.
 */
@JsonClass(generateAdapter = true)
data class TrackerData(
    @Json(name = "imei") val imei: String?,
    @Json(name = "deviceUUID") val deviceUUID: String?,
    @Json(name = "customerUUID") val customerUUID: String?,
    @Json(name = "deviceTypeDescription") val deviceTypeDescription: String?,
    @Json(name = "vin") val vin: String?,
    @Json(name = "make") val make: String?,
    @Json(name = "model") val model: String?,
    @Json(name = "year") val year: String?,
    @Json(name = "eldVehicleId") val eldVehicleId: String?,
    @Json(name = "firstName") val firstName: String?,
    @Json(name = "lastName") val lastName: String?,
    @Json(name = "driverId") val driverId: Long,
    @Json(name = "groupId") val groupId: Long?
)
