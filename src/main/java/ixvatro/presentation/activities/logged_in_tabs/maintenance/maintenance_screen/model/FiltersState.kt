/*
 * Group, tracker and service type filter states for the maintenance screen.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.model

data class FiltersState(
    val groupFilter: State,
    val trackerFilter: State,
    val serviceType: State
)
