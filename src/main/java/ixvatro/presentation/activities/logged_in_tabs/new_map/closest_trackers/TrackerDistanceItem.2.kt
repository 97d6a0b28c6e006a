package ixvatro.presentation.activities.logged_in_tabs.new_map.closest_trackers

import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.model.TrackerClusterItem

/**
 * The flag is true only when both latitude and longitude are non-zero, so a position lying exactly
 * on the equator or prime meridian yields false.
 */
fun TrackerClusterItem.toTrackerDistanceItem(distance: Float): TrackerDistanceItem {
    return TrackerDistanceItem(
        trackerName = trackerName,
        distance = distance,
        contactClusterItem = this,
        isOutsideAccuracyRange = position.longitude != 0.0 && position.latitude != 0.0
    )
}
