/*
 * Request body for assigning a driver to a vehicle, where driverId may be null and appDriverId may
 * not.
 */
package ixvatro.data.webservice.authorized.trackers.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssignDriverToVehicleBody(
    @Json(name = "appDriverId") val appDriverId: Long,
    @Json(name = "driverId") val driverId: Long?
)
