/*
 * Snapshot of the visible groups, the All option state and the refresh indicator.
 */
package ixvatro.presentation.activities.filters_screens.group_selection_fragment

import ixvatro.domain.model.user.GroupFilterDomain

data class GroupFilterUiState(
    val groups: List<GroupFilterDomain>,
    val allSelected: Boolean,
    val isRefreshing: Boolean,
)
