/*
 * Immutable screen state holding a refresh flag, optional filters, selected group ids and optional
 * search text.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup

import ixvatro.presentation.activities.logged_in_tabs.setup.model.FiltersState

/**
 * As a data class, equality compares all four fields, and copy() derives changed states.
 */
data class TrackerSetupUiState(
    val isRefreshing: Boolean,
    val filtersState: FiltersState?,
    val selectedGroups: List<Long>,
    val searchText: String?
)
