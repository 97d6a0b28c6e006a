/*
 * Maps a parsed TrackerRTTData to its domain form: the coordinates and each path entry become
 * LatLng, and a missing speed becomes 0.
 */
@file:JvmName("TrackerRTTDataKt")

package ixvatro.data.model.tracker

import com.google.android.gms.maps.model.LatLng

import ixvatro.domain.model.stomp_client.TrackerRTTDomain

fun TrackerRTTData.toDomain() = TrackerRTTDomain(
  appDriverId = appDriverId,
  driverName = driverName,
  trackerId = trackerId,
  groupId = groupId,
  direction = direction,
  idleStartDateTime = idleStartDateTime,
  positionDateTime = positionDateTime,
  stopStartDateTime = stopStartDateTime,
  location = LatLng(lat, lng),
  status = TrackerStatusData.getByStatusIconKey(statusIconKey).toStatuses(),
  paths = paths.map { LatLng(it.latitude, it.longitude) },
  speed = speed ?: 0L,
  statusDescription = statusDescription,
  statusIconKey = statusIconKey,
  trackerName = trackerName,
  hasTrackedItems = !trackedItems.isNullOrEmpty()
)
