/*
 * Describes the JSON body of a stop report reply: a response type string and a data object whose
 * stops array maps to TripData items.
 */
package ixvatro.data.webservice.authorized.report.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.data.model.report.TripData

@JsonClass(generateAdapter = true)
data class GetStopReportResponse(
    @Json(name = "responseType")
    val responseType: String,
    @Json(name = "data")
    val data: Data
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "stops")
        val stops: List<TripData>
    )
}
