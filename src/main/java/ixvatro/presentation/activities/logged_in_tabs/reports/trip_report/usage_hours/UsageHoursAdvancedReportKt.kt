/*
 * Builds one driver's usage-hours report from an asset total by driver. Each machine-hour bean
 * with a nonzero segment id becomes a trip leg, and the driver id and name are copied across.
 */
@file:JvmName("UsageHoursAdvancedReportKt")

package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.usage_hours

import ixvatro.domain.model.report.asset_tracker.AssetTotalByDriverDomain

fun AssetTotalByDriverDomain.toUsageHoursAdvancedReport(): UsageHoursAdvancedReport {
    // Beans without a segment id are not trip legs and are skipped
    val usageReportLegs: MutableList<UsageReportTripLeg> =
        this.machineHourBeans.filter { it.segmentId != 0L }
            .map { it.toUsageReportTripLeg() }.toMutableList()
    val driverId: Long = this.driverId
    val driverName: String = this.driverName
    return UsageHoursAdvancedReport(driverName, driverId, usageReportLegs)
}
