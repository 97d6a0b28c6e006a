/*
 * JSON shape of a driver fob tied to an item; driverAccessoryId is a required non-null Long, while
 * the other four fields are nullable and have no defaults.
 */
package ixvatro.data.model.item_tracking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemDriverFobData(
    @Json(name = "driverAccessoryId")
    val driverAccessoryId: Long,
    @Json(name = "serialNumber")
    val serialNumber: String?,
    @Json(name = "itemId")
    val itemId: Long?,
    @Json(name = "itemName")
    val itemName: String?,
    @Json(name = "batteryPct")
    val batteryPct: Int?
)
