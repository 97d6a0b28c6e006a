/*
 * Row model for the closest-trackers list, pairing a tracker with its distance, plus an extension
 * that builds one from a tracker. Coordinates of exactly zero are treated as having no location.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.closest_trackers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.model.TrackerClusterItem

@Parcelize
data class TrackerDistanceItem(var title: String, val distance: Float, val tracker: TrackerClusterItem, val isSelectable: Boolean) : Parcelable {

    /**
     * Shows "NA" only when both coordinates are 0.0. Otherwise, a distance of 2.5 shows as "2.5
     * mi".
     */
    fun getDistanceText(): String {
        return if (tracker.getPosition().longitude == 0.0 && tracker.getPosition().latitude == 0.0)
            "NA"
        else
            "${distance} mi"
    }

}

/**
 * A row is selectable only if both coordinates are non-zero, so a tracker at latitude 10,
 * longitude 0 shows a distance but cannot be selected.
 */
fun TrackerClusterItem.toTrackerDistanceItem(distance: Float): TrackerDistanceItem {
    return TrackerDistanceItem(
        title = trackerName,
        distance = distance,
        tracker = this,
        isSelectable = position.longitude != 0.0 && position.latitude != 0.0
    )
}
