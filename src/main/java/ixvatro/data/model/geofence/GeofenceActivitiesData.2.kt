package ixvatro.data.model.geofence

import ixvatro.domain.model.geofence.GeofenceActivitiesDomain

/**
 * Copies every field across unchanged. A field added to the data model only reaches the domain
 * model once it is also listed here.
 */
fun GeofenceActivitiesData.toDomain(): GeofenceActivitiesDomain = GeofenceActivitiesDomain(
    id = id,
    driverId = driverId,
    driverName = driverName,
    appDriverId = appDriverId,
    appDriverName = appDriverName,
    fenceUUID = fenceUUID,
    fenceId = fenceId,
    fenceName = fenceName,
    enterDateTime = enterDateTime,
    exitDateTime = exitDateTime,
    timeInFenceSelectedRange = timeInFenceSelectedRange,
    totalTimeInFence = totalTimeInFence,
    fenceGroup = fenceGroup,
    customerName = customerName,
    customerLocationId = customerLocationId,
    imei = imei,
    deviceUUID = deviceUUID,
    deviceSerialNumber = deviceSerialNumber
)
