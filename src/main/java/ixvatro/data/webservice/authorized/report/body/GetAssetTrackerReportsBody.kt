/*
 * Request body holding start and end dates as strings and three lists of ids; the property
 * groupIds is sent under the JSON key fleetIds.
 */
package ixvatro.data.webservice.authorized.report.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAssetTrackerReportsBody(
    @Json(name = "startDate")
    val startDate: String,

    @Json(name = "endDate")
    val endDate: String,

    @Json(name = "fleetIds")
    val groupIds: List<Long>,

    @Json(name = "vehicleDriverIds")
    val vehicleDriverIds: List<Long>,

    @Json(name = "appDriverIds")
    val appDriverIds: List<Long>
)
