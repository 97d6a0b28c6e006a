/*
 * Holds the current fob details beside their initial copy; either may be null.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.model

data class DriverFobDetailsUiState(
    val fobDetails: DriverFobDetails?,
    val initialFobDetails: DriverFobDetails?,
)
