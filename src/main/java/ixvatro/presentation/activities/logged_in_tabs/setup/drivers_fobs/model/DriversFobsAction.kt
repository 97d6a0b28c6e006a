/*
 * One-shot events for the driver fobs screen: a QR scanner failure, or navigation to edit a fob's
 * driver ID.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.model

import ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.model.DriverFobDetails

sealed class DriversFobsAction {
	data object QrScannerFailure : DriversFobsAction()
	data class NavigateToEditDriverId(val fobDetails: DriverFobDetails) : DriversFobsAction()
}
