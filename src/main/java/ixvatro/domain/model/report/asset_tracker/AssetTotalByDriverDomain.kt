/*
 * Immutable value that ties a driver to a fleet, a duration in minutes and machine-hour entries;
 * usageRank may be null.
 */
package ixvatro.domain.model.report.asset_tracker

data class AssetTotalByDriverDomain(
    val driverId: Long,
    val driverName: String,
    val durationMinutes: Long,
    val fleetId: Long,
    val machineHourBeans: List<AssetMachineHourBeanDomain>,
    val minutesToNextSegment: Long,
    val usageRank: Int?
)
