/*
 * Pairs a group with whether its row is checked, unchecked by default.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.viewable_groups_screen.model

import ixvatro.domain.model.user.GroupDomain

data class VisibleGroupItem(
    val group: GroupDomain,
    val isSelected: Boolean = false
)
