@file:JvmName("TrackerMarkerDomainKt")

package ixvatro.domain.model.tracker

import com.google.android.gms.maps.model.LatLng

import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.model.TrackerClusterItem

/**
 * A null speed becomes 0L and tags always start empty; groupId and the stop and idle start times
 * are not carried over.
 */
fun TrackerMarkerDomain.toTrackerClusterItem(): TrackerClusterItem {
    return TrackerClusterItem(
        trackerId = this.trackerId,
        title = this.trackerName,
        position = LatLng(this.latitude, this.longitude),
        speed = this.speed ?: 0L,
        direction = this.direction,
        status = this.status,
        statusIconKey = this.statusIconKey,
        driverName = this.driverName,
        positionDateTime = this.positionDateTime,
        statusDescription = this.statusDescription,
        tags = listOf(),
        hasTrackedItems = this.hasTrackedItems
    )
}
