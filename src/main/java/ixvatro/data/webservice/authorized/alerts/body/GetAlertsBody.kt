/*
 * Request body for listing alerts: a start and end bound, a limit, a sort direction, and filters
 * by type code and fleet, with the two driver id lists as the only optional fields.
 */
package ixvatro.data.webservice.authorized.alerts.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAlertsBody(
    @Json(name = "startDate")
    val startDate: Long,

    @Json(name = "endDate")
    val endDate: Long,

    @Json(name = "limit")
    val limit: Long,

    @Json(name = "alertTypeCodes")
    val alertTypeCodes: List<String>,

    @Json(name = "fleetIds")
    val fleetIds: List<Long>,

    @Json(name = "vehicleDriverIds")
    val vehicleDriverIds: List<Long>?,

    @Json(name = "appDriverIds")
    val appDriverIds: List<Long>?,

    @Json(name = "descending")
    val descending: Boolean
)
