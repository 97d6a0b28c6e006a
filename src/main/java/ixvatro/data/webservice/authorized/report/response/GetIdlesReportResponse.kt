/*
 * Models the idles report reply: a response type string plus a data object wrapping the list of
 * TripData entries, both non-null when parsed.
 */
package ixvatro.data.webservice.authorized.report.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.data.model.report.TripData

@JsonClass(generateAdapter = true)
data class GetIdlesReportResponse(
    @Json(name = "responseType")
    val responseType: String,
    @Json(name = "data")
    val data: Data
) {

    /**
     * Holds only the idles list; its JSON form is handled by the underscore-named data adapter.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "idles")
        val idles: List<TripData>
    )

}
