/*
 * Immutable record of one machine-hour segment for a device and driver, carrying start and end
 * times, coordinates, addresses and geofence names, with value equality and copy from the data
 * class.
 */
package ixvatro.domain.model.report.asset_tracker

/**
 * Start time and start coordinates are non-null, but every end field, distance, durationMinutes
 * and minutesToNextSegment may be null, so readers must handle segments without them.
 */
data class AssetMachineHourBeanDomain(
    val customerName: String?,
    val deviceNbr: String,
    val deviceSerialNumber: String,
    val deviceUUID: String,
    val distance: Double?,
    val driverId: Long,
    val driverName: String,
    val durationMinutes: Long?,
    val endAddress: String?,
    val endDateTime: Long?,
    val endGeofenceName: String?,
    val endLatitude: Double?,
    val endLongitude: Double?,
    val firstName: String,
    val fleetId: Long,
    val imei: String,
    val lastName: String,
    val machineHourSegmentType: String,
    val minutesToNextSegment: Long?,
    val segmentId: Long,
    val startAddress: String?,
    val startDateTime: Long,
    val startGeofenceName: String?,
    val startLatitude: Double,
    val startLongitude: Double
)
