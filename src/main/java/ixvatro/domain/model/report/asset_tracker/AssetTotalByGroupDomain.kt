/*
 * Immutable value that groups daily summaries with a fleet's total duration and minutes to the
 * next segment.
 */
package ixvatro.domain.model.report.asset_tracker

data class AssetTotalByGroupDomain(
    val dailySummaries: List<AssetDailySummaryByGroupDomain>,
    val durationMinutes: Long,
    val fleetId: Long,
    val minutesToNextSegment: Long
)
