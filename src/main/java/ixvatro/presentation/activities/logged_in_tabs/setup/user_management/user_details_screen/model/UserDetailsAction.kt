/*
 * Defines every one-off event the user details screen can raise. These are three input errors,
 * leaving the screen or asking to confirm a user delete, and four navigations, three of which
 * carry the values the target screen starts from.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model

import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.edit_text_screen.EditUserTextDialogFragment

sealed class UserDetailsAction {
    data object RequiredFieldIsEmpty : UserDetailsAction()
    data object ErrorInEmail : UserDetailsAction()
    data object ErrorInPhone : UserDetailsAction()

    data class ReturnToUserManagement(val withConfirmation: Boolean) : UserDetailsAction()
    data class ConfirmDeleteUser(val userId: Long, val userName: String) : UserDetailsAction()

    data object NavigateToUserGroupAssignment : UserDetailsAction()
    /**
     * Both vehicle fields are nullable, so this can be sent for a user with no assigned vehicle.
     */
    data class NavigateToAssignedVehicle(
        val assignedVehicleId: Long?,
        val assignedVehicleName: String?,
        val driverIdIsSelected: Boolean,
    ) : UserDetailsAction()
    data class NavigateToVisibleGroups(val selectedGroups: List<Long>) : UserDetailsAction()
    data class NavigateToEditUserText(
        val editType: EditUserTextDialogFragment.EditType,
        val savedText: String,
    ) : UserDetailsAction()
}
