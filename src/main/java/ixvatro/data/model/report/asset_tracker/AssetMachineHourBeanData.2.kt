package ixvatro.data.model.report.asset_tracker

import ixvatro.domain.model.report.asset_tracker.AssetMachineHourBeanDomain

/**
 * Copies every field one-to-one by name, with no defaults, conversion or checks. It compiles only
 * while each domain parameter accepts the nullability of its source field.
 */
fun AssetMachineHourBeanData.toDomain(): AssetMachineHourBeanDomain {
    return AssetMachineHourBeanDomain(
        segmentId = segmentId,
        driverId = driverId,
        fleetId = fleetId,
        deviceNbr = deviceNbr,
        firstName = firstName,
        lastName = lastName,
        driverName = driverName,
        startDateTime = startDateTime,
        startLatitude = startLatitude,
        startLongitude = startLongitude,
        startAddress = startAddress,
        endDateTime = endDateTime,
        endLatitude = endLatitude,
        endLongitude = endLongitude,
        endAddress = endAddress,
        durationMinutes = durationMinutes,
        minutesToNextSegment = minutesToNextSegment,
        startGeofenceName = startGeofenceName,
        endGeofenceName = endGeofenceName,
        customerName = customerName,
        deviceSerialNumber = deviceSerialNumber,
        distance = distance,
        deviceUUID = deviceUUID,
        imei = imei,
        machineHourSegmentType = machineHourSegmentType
    )
}
