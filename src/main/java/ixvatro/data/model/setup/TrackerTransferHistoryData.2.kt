package ixvatro.data.model.setup

import ixvatro.domain.model.setup.TrackerTransferHistoryDomain

/**
 * Copies each field by name into the domain model; no values are transformed.
 */
fun TrackerTransferHistoryData.toDomain() =
    TrackerTransferHistoryDomain(
        serialNumber = serialNumber,
        deviceNumber = deviceNumber,
        driverId = driverId,
        trackerName = trackerName,
        accessorySerialNbr = accessorySerialNbr
    )
