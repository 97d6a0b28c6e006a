@file:JvmName("TrackerRTTDomainKt")

package ixvatro.domain.model.stomp_client

import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.model.TrackerClusterItem

/**
 * Null speed becomes 0 and null hasTrackedItems becomes false; geoZoneName receives
 * statusDescription. appDriverId, groupId, idleStartDateTime and stopStartDateTime are not carried
 * over.
 */
fun TrackerRTTDomain.toTrackerClusterItem(): TrackerClusterItem {
    return TrackerClusterItem(
        id                  = trackerId,
        title               = trackerName,
        speed               = speed ?: 0,
        direction           = direction,
        lastCommunication   = positionDateTime,
        position            = location,
        iconKey             = statusIconKey,
        driverName          = driverName,
        geoZoneName         = statusDescription,
        trackerStatus       = status,
        paths               = paths,
        hasTrackedItems     = hasTrackedItems ?: false
    )
}
