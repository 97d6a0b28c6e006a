/*
 * Holds the trip report filter state as one selectable dateDateRange entry.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report

data class FiltersState(
    val dateDateRange: State
)
