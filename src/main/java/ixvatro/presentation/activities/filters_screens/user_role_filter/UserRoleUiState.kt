/*
 * Holds the immutable snapshot of the user role filter screen: the role list, whether the all
 * option is on, and whether a refresh is running.
 */
package ixvatro.presentation.activities.filters_screens.user_role_filter

import ixvatro.domain.model.user.UserRoleDomain

data class UserRoleUiState(
    val userRoles: List<UserRoleDomain>,
    val allSelected: Boolean,
    val isRefreshing: Boolean
)
