/*
 * Holds the tracker markers to show, plus optional label and clustering settings.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.model

import ixvatro.domain.model.map_tools.LabelAndClusteringDomain

data class TrackersState(
    val trackers: List<TrackerClusterItem>,
    val labelAndClustering: LabelAndClusteringDomain?,
)
