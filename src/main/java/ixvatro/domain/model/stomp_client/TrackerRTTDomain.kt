/*
 * Holds one tracker's live snapshot: location, status and path points, with driver, timing and
 * speed values that may be null.
 */
package ixvatro.domain.model.stomp_client

import com.google.android.gms.maps.model.LatLng
import ixvatro.domain.model.general.TrackerStatuses

/**
 * As a data class, its equality and copy cover all sixteen properties, including the paths list.
 */
data class TrackerRTTDomain(
    val appDriverId: Long?,
    val driverName: String?,
    val trackerId: Long,
    val groupId: Long,
    val direction: String,
    val idleStartDateTime: Long?,
    val positionDateTime: Long?,
    val stopStartDateTime: Long?,
    val location: LatLng,
    val status : TrackerStatuses,
    val paths : List<LatLng>,
    val speed: Long?,
    val statusDescription: String,
    val statusIconKey: String,
    val trackerName: String,
    val hasTrackedItems: Boolean?,
)
