/*
 * Maps a DriverFobData to a DriverFobDomain by copying twenty properties by name, with no
 * conversion, defaulting or checks, so each value reaches the domain object as it is.
 */
package ixvatro.data.model.setup

import ixvatro.domain.model.setup.DriverFobDomain

fun DriverFobData.toDomain(): DriverFobDomain {
    // Named arguments tie each value to its parameter name, so reordering DriverFobDomain's
    // constructor cannot swap two values of the same type.
    return DriverFobDomain(
        driverAccessoryId = driverAccessoryId,
        serialNumber = serialNumber,
        appDriverId = appDriverId,
        appDriverName = appDriverName,
        itemId = itemId,
        driverId = driverId,
        itemName = itemName,
        assetMakeModel = assetMakeModel,
        assetSerialNumber = assetSerialNumber,
        markerInitials = markerInitials,
        latitude = latitude,
        longitude = longitude,
        gpsTimestamp = gpsTimestamp,
        batteryPct = batteryPct,
        isItemLinked = isItemLinked,
        homeBase = homeBase,
        toolTagItemStatusCd = toolTagItemStatusCd,
        notes = notes,
        group = group,
        trackerName = trackerName
    )
}
