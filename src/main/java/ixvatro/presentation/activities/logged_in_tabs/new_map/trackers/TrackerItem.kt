/*
 * Pairs a tracker cluster item with a metric flag, so both are diffed as one list row.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.trackers

import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.model.TrackerClusterItem

data class TrackerItem(
    val tracker: TrackerClusterItem,
    val isMetric: Boolean
)
