/*
 * Holds one tracker's map-marker data as an immutable value; position comes as separate longitude
 * and latitude doubles, while driver name, speed, direction and the Long date-time fields may be
 * null.
 */
package ixvatro.domain.model.tracker

import ixvatro.domain.model.general.TrackerStatuses

data class TrackerMarkerDomain(
    val trackerId: Long,
    val trackerName: String,
    val groupId: Long,
    val driverName: String?,
    val statusIconKey: String,
    val statusDescription: String,
    val speed: Long?,
    val direction: String?,
    val stopStartDateTime: Long?,
    val idleStartDateTime: Long?,
    val positionDateTime: Long?,
    val longitude: Double,
    val latitude: Double,
    val status: TrackerStatuses,
    val hasTrackedItems: Boolean
)
