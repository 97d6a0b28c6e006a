/*
 * Navigation commands of the setup tab; user details navigation carries the role and user info to
 * open.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.tab.model

import ixvatro.domain.model.setup.SaveUserInfoDomain
import ixvatro.domain.model.user.UserRoleDomain

sealed class SetupTabAction {

  data object NavigateToUserManagement : SetupTabAction()

  data class NavigateToUserDetails(val userRole: UserRoleDomain, val userInfo: SaveUserInfoDomain) : SetupTabAction()
}
