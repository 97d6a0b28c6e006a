/*
 * Request body for a trip report: two long dates and a driver id.
 */
package ixvatro.data.webservice.authorized.report.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TripReportBody(@Json(name = "startDate") val startDate: Long,
    @Json(name = "endDate") val endDate: Long,
    @Json(name = "driverId") val driverId: Long)
