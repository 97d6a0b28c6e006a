/*
 * Immutable view state: the tracker items to list and the flag for metric units.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.trackers

import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.model.TrackerClusterItem

data class TrackersTabUiState(
    val trackers: List<TrackerClusterItem>,
    val isMetric: Boolean
)
