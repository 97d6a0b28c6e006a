/*
 * Pairs a vehicle's display name with its vehicleDriverId; the tracker adapter shows only the
 * name.
 */
package ixvatro.presentation.activities.logged_in_tabs.report_card.model

data class ReportCardTracker(
    val vehicleName: String,
    val vehicleDriverId: Long,
)
