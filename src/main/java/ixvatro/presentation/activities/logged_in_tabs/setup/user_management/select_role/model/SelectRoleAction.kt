package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.select_role.model

import ixvatro.domain.model.user.UserRoleDomain

/**
 * Actions of the select-role screen; navigation to user details is the only case.
 */
sealed class SelectRoleAction {
    /**
     * user clicked on specific user role - navigate to its details screen
     */
    data class NavigateToUserDetails(val userRole: UserRoleDomain?) : SelectRoleAction()
}
