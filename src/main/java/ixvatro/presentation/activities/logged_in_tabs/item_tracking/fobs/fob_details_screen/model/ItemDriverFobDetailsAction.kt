/*
 * Defines two actions that take no arguments; as data objects, each is a singleton with a readable
 * toString.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.model

sealed class ItemDriverFobDetailsAction {
    data object NavigateToItemDriverFobs : ItemDriverFobDetailsAction()
    data object HandleDeletionSuccess : ItemDriverFobDetailsAction()
}
