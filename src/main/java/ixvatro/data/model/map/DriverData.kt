/*
 * Holds one driver record read from JSON; all seven fields are nullable, so any key may be missing
 * or null, and DriverDataJsonAdapter reads and writes it.
 */
package ixvatro.data.model.map

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DriverData(
    @Json(name = "driverId") val driverId: Long?,
    @Json(name = "personId") val personId: Long?,
    @Json(name = "fleetId") val fleetId: Long?,
    @Json(name = "fleetName") val fleetName: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "vehicleDriverId") val vehicleDriverId: Long?,
    @Json(name = "vehicleName") val vehicleName: String?
)
