/*
 * Holds one fleet's grouped asset totals as read from JSON by Moshi: a list of daily summaries
 * plus three required Long values, each stored under the JSON key of the same name.
 */
package ixvatro.data.model.report.asset_tracker

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssetTotalByGroupData(
    @Json(name = "dailySummaries")
    val dailySummaries: List<AssetDailySummaryByGroupData>,
    @Json(name = "durationMinutes")
    val durationMinutes: Long,
    @Json(name = "fleetId")
    val fleetId: Long,
    @Json(name = "minutesToNextSegment")
    val minutesToNextSegment: Long
)
