/*
 * Models the reports reply body as a status code string plus a data object that wraps the reports
 * payload.
 */
package ixvatro.data.webservice.authorized.report.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.data.model.report.ReportsData

@JsonClass(generateAdapter = true)
data class GetReportsResponse(
        @Json(name = "statusCode") val statusCode: String,
        @Json(name = "data") val data: Data
) {

    /**
     * Both fields are non-null, so a reply without reports cannot be built.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
            @Json(name = "reports") val reports: ReportsData
    )
}
