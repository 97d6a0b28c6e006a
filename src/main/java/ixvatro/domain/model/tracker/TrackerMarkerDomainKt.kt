@file:JvmName("TrackerMarkerDomainKt")

package ixvatro.domain.model.tracker

import com.google.android.gms.maps.model.LatLng

import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.model.TrackerClusterItem

/**
 * A null speed becomes 0L and paths always start empty; groupId and the stop and idle start times
 * are not carried over.
 */
fun TrackerMarkerDomain.toTrackerClusterItem(): TrackerClusterItem {
    return TrackerClusterItem(
        trackerId = this.trackerId,
        trackerName = this.trackerName,
        location = LatLng(this.latitude, this.longitude),
        speed = this.speed ?: 0L,
        heading = this.direction,
        status = this.status,
        iconKey = this.statusIconKey,
        appDriverName = this.driverName,
        positionDateTime = this.positionDateTime,
        statusDescription = this.statusDescription,
        paths = listOf(),
        hasTrackedItems = this.hasTrackedItems
    )
}
