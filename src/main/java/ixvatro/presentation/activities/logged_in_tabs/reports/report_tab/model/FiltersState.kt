/*
 * Holds one State value for each of the four report filters.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.model

data class FiltersState(
    val groupFilter: State,
    val trackerFilter: State,
    val dateDateRange: State,
    val driverFilter: State
)
