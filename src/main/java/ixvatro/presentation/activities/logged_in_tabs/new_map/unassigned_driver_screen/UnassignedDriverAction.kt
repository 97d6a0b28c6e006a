/*
 * Actions for the unassigned driver screen; route replay carries name and id.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.unassigned_driver_screen

sealed class UnassignedDriverAction {
    data class NavigateToRouteReplay(val name: String, val id: Long): UnassignedDriverAction()
}
