/*
 * A report card for one month and year: daily totals by group, grade, score, event counts and
 * distances, with nullable vehicle driver and driver ids.
 */
package ixvatro.domain.model.report

data class ReportCardDomain (
    val dailyTotals: List<ReportDailyByGroupDomain>,
    val grade: String,
    val harshAccelerationEventCount: Int,
    val harshBrakingEventCount: Int,
    val milesDriven: Int,
    val totalDistanceDriven: Int,
    val score: Int,
    val speedingEventCount: Int,
    val vehicleDriverId: Long?,
    val driverId: Long?,
    val month: Int,
    val year: Int
)
