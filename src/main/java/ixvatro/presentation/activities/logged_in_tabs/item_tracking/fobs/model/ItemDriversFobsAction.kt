/*
 * Defines two actions: the scanner failure carries nothing, while the edit navigation carries a
 * non-null details value.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.model

import ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.model.ItemDriverFobDetails

sealed class ItemDriversFobsAction {
    data object QrScannerFailure: ItemDriversFobsAction()
    data class NavigateToItemEditDriverId(val fobDetails: ItemDriverFobDetails): ItemDriversFobsAction()
}
