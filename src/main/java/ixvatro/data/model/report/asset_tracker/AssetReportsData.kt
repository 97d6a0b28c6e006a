/*
 * Holds asset report totals read from JSON: two required lists, one keyed by driver and one by
 * group.
 */
package ixvatro.data.model.report.asset_tracker

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssetReportsData(
    @Json(name = "totalByDriver")
    val totalByDriver: List<AssetTotalByDriverData>,

    @Json(name = "totalByGroup")
    val totalByGroup: List<AssetTotalByGroupData>
)
