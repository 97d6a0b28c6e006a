package ixvatro.data.model.report.asset_tracker

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.domain.model.report.asset_tracker.AssetDailySummaryByGroupDomain

@JsonClass(generateAdapter = true)
data class AssetDailySummaryByGroupData(
    @Json(name = "durationMinutes")
    val durationMinutes: Int,
    @Json(name = "minutesToNextSegment")
    val minutesToNextSegment: Int,
    @Json(name = "summaryDate")
    val summaryDate: Long,
    @Json(name = "summaryDateMillis")
    val summaryDateMillis: Long
)

/**
 * Both date fields pass through exactly as received, and no unit conversion happens here.
 */
fun AssetDailySummaryByGroupData.toDomain(): AssetDailySummaryByGroupDomain {
    return AssetDailySummaryByGroupDomain(
        durationMinutes = this.durationMinutes,
        minutesToNextSegment = this.minutesToNextSegment,
        summaryDate = this.summaryDate,
        summaryDateMillis = this.summaryDateMillis
    )
}
