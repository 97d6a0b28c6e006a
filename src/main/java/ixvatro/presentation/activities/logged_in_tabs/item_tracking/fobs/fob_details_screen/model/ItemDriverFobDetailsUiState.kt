/*
 * Holds two nullable fob detail values, a current one and an initial one.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.model

data class ItemDriverFobDetailsUiState(
    val fobDetails: ItemDriverFobDetails?,
    val initialFobDetails: ItemDriverFobDetails?
)
