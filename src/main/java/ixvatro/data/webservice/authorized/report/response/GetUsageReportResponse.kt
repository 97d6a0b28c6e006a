/*
 * Models the usage-report reply: a response type string plus a data object whose single summary
 * field holds an AssetTotalByDriverData, with Moshi adapters built for both classes.
 */
package ixvatro.data.webservice.authorized.report.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.data.model.report.asset_tracker.AssetTotalByDriverData

@JsonClass(generateAdapter = true)
data class GetUsageReportResponse(
    @Json(name = "responseType") val responseType: String,
    @Json(name = "data") val data: Data
) {
    @JsonClass(generateAdapter = true)
    data class Data(@Json(name = "summary") val summary: AssetTotalByDriverData)
}
