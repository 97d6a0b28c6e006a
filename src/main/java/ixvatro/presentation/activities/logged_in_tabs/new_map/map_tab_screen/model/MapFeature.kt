/*
 * Holds a single value: the active tracker label.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.model

import ixvatro.domain.model.map_tools.TrackerLabelDomain

data class MapFeature(
    val activeTrackerLabel: TrackerLabelDomain,
)
