/*
 * Request body for fetching alerts over a start and end epoch for a list of entities, serialized
 * by a generated Moshi adapter; onlyVideoAlerts, offset and limit default to false, 0 and 20 when
 * not given.
 */
package ixvatro.data.webservice.authorized.alerts.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAlertsVideosBody(
    @Json(name = "entityIds") val entityIds: List<Long>,
    @Json(name = "entityType") val entityType: String,
    @Json(name = "startEpoch") val startEpoch: Long,
    @Json(name = "endEpoch") val endEpoch: Long,
    @Json(name = "alertTypeCodes") val alertTypeCodes: List<String>?,
    @Json(name = "onlyVideoAlerts") val onlyVideoAlerts: Boolean = false,
    @Json(name = "offset") val offset: Long = 0,
    @Json(name = "limit") val limit: Long = 20
)
