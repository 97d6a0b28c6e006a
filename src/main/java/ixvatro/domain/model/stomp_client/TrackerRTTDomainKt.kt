@file:JvmName("TrackerRTTDomainKt")

package ixvatro.domain.model.stomp_client

import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.model.TrackerClusterItem

/**
 * Null speed becomes 0 and null hasTrackedItems becomes false; the driver name goes to
 * appDriverName. appDriverId, groupId, idleStartDateTime and stopStartDateTime are not carried
 * over.
 */
fun TrackerRTTDomain.toTrackerClusterItem(): TrackerClusterItem {
    return TrackerClusterItem(
        trackerId           = trackerId,
        trackerName         = trackerName,
        speed               = speed ?: 0,
        heading             = direction,
        positionDateTime    = positionDateTime,
        location            = location,
        iconKey             = statusIconKey,
        appDriverName       = driverName,
        statusDescription   = statusDescription,
        status              = status,
        paths               = paths,
        hasTrackedItems     = hasTrackedItems ?: false
    )
}
