/*
 * Bundles five report lists into one value: daily rows by driver and group, and totals by app
 * driver, driver and group.
 */
package ixvatro.domain.model.report

data class ReportsDomain(
    val dailyByDriver: List<ReportDailyByDriverDomain>,
    val dailyByGroup: List<ReportDailyByGroupDomain>,
    val totalsByAppDriver: List<ReportTotalsByAppDriverDomain>,
    val totalsByDriver: List<ReportTotalsByDriverDomain>,
    val totalsByGroup: List<ReportTotalsByGroupDomain>
)
