/*
 * Holds one driver fob record as it travels to and from JSON. Only driverAccessoryId is required
 * and non-null; every other property may be null. Each @Json name equals its property name, so the
 * JSON keys match the Kotlin names exactly.
 */
package ixvatro.data.model.setup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set to true, Moshi looks up the DriverFobDataJsonAdapter class by name for
 * this type. That adapter lists every key and field by hand, so renaming, adding or removing a
 * property here must be repeated there.
 */
@JsonClass(generateAdapter = true)
data class DriverFobData(
    @Json(name = "driverAccessoryId")
    val driverAccessoryId: Long,

    @Json(name = "serialNumber")
    val serialNumber: String?,

    @Json(name = "appDriverId")
    val appDriverId: Long?,

    @Json(name = "appDriverName")
    val appDriverName: String?,

    @Json(name = "itemId")
    val itemId: Long?,

    @Json(name = "driverId")
    val driverId: Long?,

    @Json(name = "itemName")
    val itemName: String?,

    @Json(name = "assetMakeModel")
    val assetMakeModel: String?,

    @Json(name = "assetSerialNumber")
    val assetSerialNumber: String?,

    @Json(name = "markerInitials")
    val markerInitials: String?,

    @Json(name = "latitude")
    val latitude: Double?,

    @Json(name = "longitude")
    val longitude: Double?,

    @Json(name = "gpsTimestamp")
    val gpsTimestamp: Long?,

    @Json(name = "batteryPct")
    val batteryPct: Int?,

    @Json(name = "isItemLinked")
    val isItemLinked: Boolean?,

    @Json(name = "homeBase")
    val homeBase: String?,

    @Json(name = "toolTagItemStatusCd")
    val toolTagItemStatusCd: String?,

    @Json(name = "notes")
    val notes: String?,

    @Json(name = "group")
    val group: String?,

    @Json(name = "trackerName")
    val trackerName: String?
)
