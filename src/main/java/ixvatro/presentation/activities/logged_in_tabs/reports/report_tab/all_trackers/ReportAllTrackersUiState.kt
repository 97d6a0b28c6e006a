/*
 * Everything the all-trackers report screen renders at once: the interim content fields plus
 * isRefreshing, rebuilt by the view model whenever either source changes.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.all_trackers

import ixvatro.domain.model.report.ReportNestedItemDomain
import ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.model.FiltersState

internal data class ReportAllTrackersUiState(
    val filtersState: FiltersState?,
    val subtitle: String,
    val reportItems: List<ReportNestedItemDomain>,
    val isRefreshing: Boolean,
    val color: Int
)
