/*
 * Pairs a tapped role with the adapter position it occupied.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.select_role.adapter

import ixvatro.domain.model.user.UserRoleDomain

data class SelectedItem(
    val item: UserRoleDomain,
    val position: Int

)
