/*
 * Declares the map tab's actions as a sealed hierarchy, so a when expression can cover every case
 * without an else branch. Two are payload-free singletons. The rest carry a nullable camera
 * update, cluster items, a resolvable location exception, a position with zoom, or tracker
 * distance items.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.model

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.LatLng

import ixvatro.presentation.activities.logged_in_tabs.new_map.closest_trackers.TrackerDistanceItem

sealed class MapTabAction {
    object InAppUpdateCompleted : MapTabAction()
    object FineLocationIsNotGranted : MapTabAction()
    data class AnimateCamera(val cameraUpdate: CameraUpdate?) : MapTabAction()
    data class NavigateToTrackersTab(val trackers: List<TrackerClusterItem>) : MapTabAction()

    data class ShowLocationRequestDialog(val exception: ResolvableApiException) : MapTabAction()
    data class MoveToMyLocation(val latLng: LatLng, val zoom: Float) : MapTabAction()

    data class SanowClosestTrackerBottomSheet(
        val top100Results: List<TrackerDistanceItem>
    ) : MapTabAction()

}
