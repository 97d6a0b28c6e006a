/*
 * Sealed set of actions for choosing one email: open the logged-in tabs with a tab list, confirm
 * an email, or report an email change.
 */
package ixvatro.presentation.activities.logged_in_tabs.email_username_mismatch.model

import ixvatro.data.database.PreferenceTabItem

sealed class ChooseEmailForBothAction {
    data class NavigateToLoggedInTabs(val tabs: List<PreferenceTabItem>) :
        ChooseEmailForBothAction()

    data class ShowConfirmationDialog(val email: String) : ChooseEmailForBothAction()

    data class ChangeEmail(val success: Boolean, val selectedEmail: String) :
        ChooseEmailForBothAction()
}
