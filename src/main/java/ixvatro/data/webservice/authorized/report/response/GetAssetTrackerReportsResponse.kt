/*
 * Models a JSON reply with a required statusCode string and a data object wrapping one required
 * AssetReportsData under the key reports, mapped via Moshi.
 */
package ixvatro.data.webservice.authorized.report.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import ixvatro.data.model.report.asset_tracker.AssetReportsData

@JsonClass(generateAdapter = true)
data class GetAssetTrackerReportsResponse(

    @Json(name = "statusCode")
    val statusCode: String,

    @Json(name = "data")
    val data: Data,

    ) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "reports")
        val reports: AssetReportsData
    )
}
