/*
 * Models the three row shapes of the user details list: a button with a subtitle, a switch with
 * its state, and a delete row. Each row takes its identity and title from a UserDetailsParams
 * entry.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model

sealed class UserDetailsItem {
    data class Button(
        val params: UserDetailsParams,
        val subtitle: String,
        val isEditable: Boolean = true
    ) : UserDetailsItem()

    /**
     * isEditable defaults to true, so a read-only row must pass false explicitly.
     */
    data class Switch(
        val params: UserDetailsParams,
        val isSelected: Boolean,
        val isEditable: Boolean = true
    ) : UserDetailsItem()

    data class DeleteButton(
        val params: UserDetailsParams,
        val canDeleteThemselves: Boolean,
    ) : UserDetailsItem()
}
