/*
 * Carries the identifiers of one tracker transfer record; every field is nullable.
 */
package ixvatro.domain.model.setup

data class TrackerTransferHistoryDomain(
    val serialNumber: String?,
    val deviceNumber: Long?,
    val driverId: Long?,
    val trackerName: String?,
    val accessorySerialNbr: String?,
)
