/*
 * Immutable value holding segment durations and two summary date fields.
 */
package ixvatro.domain.model.report.asset_tracker

data class AssetDailySummaryByGroupDomain(
    val durationMinutes: Int,
    val minutesToNextSegment: Int,
    val summaryDate: Long,
    val summaryDateMillis: Long
)
