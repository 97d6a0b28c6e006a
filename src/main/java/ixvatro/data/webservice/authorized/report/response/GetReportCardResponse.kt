/*
 * Models the report card reply: a response type string and a data object holding a single
 * ReportCardData, each required and non-null when parsed.
 */
package ixvatro.data.webservice.authorized.report.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.data.model.report.ReportCardData

@JsonClass(generateAdapter = true)
data class GetReportCardResponse(
    @Json(name = "responseType")
        val responseType: String,
    @Json(name = "data")
        val data: Data,
) {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "reportCard")
        val reportCard: ReportCardData
    )

}
