/*
 * One-off screen actions for the user-role filter; only back navigation exists.
 */
package ixvatro.presentation.activities.filters_screens.user_role_filter

sealed class UserRoleAction {
    data object NavigateBack : UserRoleAction()
}
