/*
 * Holds the report screen's content while it is being assembled: filter chips, subtitle, nested
 * report rows and color, kept apart from the refreshing flag.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.all_trackers

import ixvatro.domain.model.report.ReportNestedItemDomain
import ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.model.FiltersState

internal data class InterimScreenState(
    val filtersState: FiltersState?,
    val subtitle: String,
    val reportItems: List<ReportNestedItemDomain>,
    val color: Int
)
