/*
 * Holds one driver accessory record keyed by a non-null driverAccessoryId, with every other field
 * nullable. These include the linked driver and item, asset details, the last GPS position and its
 * time, the battery percentage, the link status and descriptive text.
 */
package ixvatro.domain.model.setup

data class DriverFobDomain(
        val driverAccessoryId: Long,
        val serialNumber: String?,
        val appDriverId: Long?,
        val appDriverName: String?,
        val itemId: Long?,
        val driverId: Long?,
        val itemName: String?,
        val assetMakeModel: String?,
        val assetSerialNumber: String?,
        val markerInitials: String?,
        val latitude: Double?,
        val longitude: Double?,
        val gpsTimestamp: Long?,
        val batteryPct: Int?,
        val isItemLinked: Boolean?,
        val homeBase: String?,
        val toolTagItemStatusCd: String?,
        val notes: String?,
        val group: String?,
        val trackerName: String?
)
