/*
 * Converts the JSON marker model into TrackerMarkerDomain, copying the shared fields as they are.
 * It resolves statusIconKey through TrackerStatusData and uses the toStatuses result as the domain
 * status.
 */
@file:JvmName("TrackerMarkerDataKt")

package ixvatro.data.model.tracker

import ixvatro.domain.model.tracker.TrackerMarkerDomain

fun TrackerMarkerData.toDomain(): TrackerMarkerDomain {
    val trackerStatusData = TrackerStatusData.getByStatusIconKey(this.statusIconKey)
    val coordinates = this.coordinates

    // Missing values get defaults: an absent longitude or latitude becomes 0.0 on its own, and a
    // null hasTrackedItems becomes false.
    return TrackerMarkerDomain(
        trackerId = this.trackerId,
        trackerName = this.trackerName,
        groupId = this.groupId,
        driverName = this.driverName,
        statusIconKey = this.statusIconKey,
        statusDescription = this.statusDescription,
        speed = this.speed,
        direction = this.direction,
        stopStartDateTime = this.stopStartDateTime,
        idleStartDateTime = this.idleStartDateTime,
        positionDateTime = this.positionDateTime,
        longitude = coordinates.longitude ?: 0.0,
        latitude = coordinates.latitude ?: 0.0,
        status = trackerStatusData.toStatuses(),
        hasTrackedItems = this.hasTrackedItems ?: false
    )
}
