/*
 * Holds one State for each filter: group, tracker, date range and driver.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences

data class FiltersState(
    val groupFilter: State,
    val trackerFilter: State,
    val dateDateRange: State,
    val driverFilter: State
)
