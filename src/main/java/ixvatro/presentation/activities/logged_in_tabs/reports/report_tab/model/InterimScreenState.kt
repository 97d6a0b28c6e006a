/*
 * Pairs a nullable FiltersState with a list of ReportItem values.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.model

data class InterimScreenState(
    val filtersState: FiltersState?,
    val reportItems: List<ReportItem>,
)
