/*
 * Request body holding a date range plus fleet, vehicle-driver and app-driver id lists.
 */
package ixvatro.data.webservice.authorized.report.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator produces GetReportsBodyJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class GetReportsBody(@Json(name = "startDate") val startDate: String,
    @Json(name = "endDate") val endDate: String,
    @Json(name = "fleetIds") val groupIds: List<Long>,
    @Json(name = "vehicleDriverIds") val vehicleDriverIds: List<Long>,
    @Json(name = "appDriverIds") val appDriverIds: List<Long>)
