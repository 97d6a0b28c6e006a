/*
 * Driver-to-vehicle link keyed by JSON names; the person, driver and driverName fields are
 * required, and the tracker and vehicle fields are nullable.
 */
package ixvatro.data.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DriversAssignedVehiclesData(
	@Json(name = "personId") val personId: Long,
	@Json(name = "driverId") val driverId: Long,
	@Json(name = "driverName") val driverName: String,
	@Json(name = "trackerId") val trackerId: Long?,
	@Json(name = "vehicleName") val vehicleName: String?
)
