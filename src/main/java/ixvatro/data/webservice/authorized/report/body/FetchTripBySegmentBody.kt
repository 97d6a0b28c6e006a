/*
 * Request body carrying one travel segment id, sent as a single-field JSON object.
 */
package ixvatro.data.webservice.authorized.report.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchTripBySegmentBody(
    @Json(name = "travelSegmentId")
    val travelSegmentId: Long
)
