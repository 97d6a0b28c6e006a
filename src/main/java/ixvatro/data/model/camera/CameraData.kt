/*
 * Holds one camera record parsed from JSON; accessory, serialNumber and tracker are required, and
 * the other three fields may be null.
 */
package ixvatro.data.model.camera

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi looks up CameraDataJsonAdapter in this package by name for this class.
 */
@JsonClass(generateAdapter = true)
data class CameraData(
    @Json(name = "accessory")
    val accessory: Long,
    @Json(name = "deviceNumber")
    val deviceNumber: String?,
    @Json(name = "serialNumber")
    val serialNumber: String,
    @Json(name = "tracker")
    val tracker: String,
    @Json(name = "trackerId")
    val trackerId: Long?,
    @Json(name = "vendorDeviceId")
    val vendorDeviceId: String?,
)
