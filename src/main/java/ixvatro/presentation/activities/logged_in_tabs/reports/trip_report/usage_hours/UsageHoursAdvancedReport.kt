/*
 * Holds one driver's name, id and usage trip legs for the report.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.usage_hours

data class UsageHoursAdvancedReport(
    val driverName: String,
    val driverId: Long,
    val usageReportLegs: MutableList<UsageReportTripLeg>
)
