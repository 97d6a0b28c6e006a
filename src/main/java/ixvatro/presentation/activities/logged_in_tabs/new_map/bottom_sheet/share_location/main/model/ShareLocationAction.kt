/*
 * A sealed set of two screen actions: a dialog marked success or failure, and whether the loading
 * indicator shows.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.main.model

sealed class ShareLocationAction {
    data class ShowDialog(val isSuccess: Boolean): ShareLocationAction()
    data class ShowLoadingIndicator(val isShown: Boolean): ShareLocationAction()
}
