/*
 * Groups five filter states, each a title with a selected flag, into one value.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts

data class FiltersState(val groupFilter:State,
    val trackerFilter:State,
    val alertType:State,
    val dateDateRange:State,
    val driverFilter:State)
