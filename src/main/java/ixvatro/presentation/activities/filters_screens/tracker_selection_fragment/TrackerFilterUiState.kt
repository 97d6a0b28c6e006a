/*
 * Immutable tracker filter state holding the filter list, selection values, refresh flag and total
 * count; as a data class, changes are made with copy().
 */
package ixvatro.presentation.activities.filters_screens.tracker_selection_fragment

import ixvatro.domain.model.tracker.TrackerFilterDomain

data class TrackerFilterUiState(
    val trackersFilter: List<TrackerFilterDomain>,
    val allSelected: Boolean,
    val groupsFilterSelected: Int,
    val isRefreshing: Boolean,
    val totalTrackersCount: Int
)
