/*
 * The only action, NavigateToDetails, carries a user's role and info for opening that user's
 * details.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.main_screen.model

import ixvatro.domain.model.setup.SaveUserInfoDomain
import ixvatro.domain.model.user.UserRoleDomain

sealed class UserManagementAction {
    data class NavigateToDetails(
        val userRole: UserRoleDomain,
        val userInfo: SaveUserInfoDomain
    ): UserManagementAction()
}
