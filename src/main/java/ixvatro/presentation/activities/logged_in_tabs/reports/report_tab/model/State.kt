/*
 * Pairs a display title with whether it is currently selected.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.model

data class State(
    val title: String,
    val isSelected: Boolean
)
