/*
 * Request body with month and year as required integers and two ids that may be null, sent under
 * matching JSON keys.
 */
package ixvatro.data.webservice.authorized.report.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetReportCardBody(
    @Json(name = "appDriverId")
    val appDriverId: Long?,

    @Json(name = "driverId")
    val driverId: Long?,

    @Json(name = "month")
    val month: Int,

    @Json(name = "year")
    val year: Int
)
