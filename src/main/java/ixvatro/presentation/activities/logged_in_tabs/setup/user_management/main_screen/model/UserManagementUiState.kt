/*
 * Holds the screen's filter state and user role; either can be null.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.main_screen.model

import ixvatro.domain.model.general.UserRole

data class UserManagementUiState(
    val filters: FiltersState?,
    val userRole: UserRole?
)
