/*
 * Defines two navigation actions: return to the fob list, or edit the driver id using the carried
 * details.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.model

sealed class DriverFobDetailsAction {
    data object NavigateToDriverFobs: DriverFobDetailsAction()
    data class NavigateToEditDriverId(val fobDetails: DriverFobDetails): DriverFobDetailsAction()
}
