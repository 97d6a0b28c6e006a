/*
 * Title with a selected flag, separate from the same-named report_tab State.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report

data class State(
    val title: String,
    val isSelected: Boolean
)
