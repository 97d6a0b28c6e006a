/*
 * Groups the tracker, date and driver chip states shown above the customers tab.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers

data class FiltersState(
    val trackerFilter: State,
    val dateDateRange: State,
    val driversFilter: State,
)
