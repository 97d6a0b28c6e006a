/*
 * Models the safety report reply as a responseType string and a data object whose safety field
 * holds a list of TripData entries.
 */
package ixvatro.data.webservice.authorized.report.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.data.model.report.TripData

@JsonClass(generateAdapter = true)
data class GetSafetyReportResponse(
        @Json(name = "responseType") val responseType: String,
        @Json(name = "data") val data: Data
) {

    @JsonClass(generateAdapter = true)
    data class Data(
            @Json(name = "safety") val safety: List<TripData>
    )
}
