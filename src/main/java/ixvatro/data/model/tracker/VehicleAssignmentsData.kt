/*
 * Vehicle tracker assignment keyed by JSON names; trackerId and vehicleName are required, while
 * person and driver fields are nullable.
 */
package ixvatro.data.model.tracker

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleAssignmentsData(
	@Json(name = "personId") val personId: Long?,
	@Json(name = "driverId") val driverId: Long?,
	@Json(name = "driverName") val driverName: String?,
	@Json(name = "trackerId") val trackerId: Long,
	@Json(name = "vehicleName") val vehicleName: String
)
