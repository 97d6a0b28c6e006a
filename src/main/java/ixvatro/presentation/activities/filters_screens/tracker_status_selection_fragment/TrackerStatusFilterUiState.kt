/*
 * Holds the tracker status filter screen's list of statuses, the all-selected flag and the refresh
 * flag.
 */
package ixvatro.presentation.activities.filters_screens.tracker_status_selection_fragment

import ixvatro.domain.model.tracker.TrackerStatusDomain

data class TrackerStatusFilterUiState(
    val trackersStatus: List<TrackerStatusDomain>,
    val allSelected: Boolean,
    val isRefreshing: Boolean
)
