/*
 * Holds the tracker-type list and two flags that make up one screen state.
 */
package ixvatro.presentation.activities.filters_screens.tracker_type_fragment

import ixvatro.domain.model.tracker.TrackerTypeDomain

data class TrackerTypeUiState(
    val trackersType: List<TrackerTypeDomain>,
    val allSelected: Boolean,
    val isRefreshing: Boolean
)
