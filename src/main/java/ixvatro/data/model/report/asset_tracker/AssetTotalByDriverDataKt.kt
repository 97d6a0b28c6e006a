@file:JvmName("AssetTotalByDriverDataKt")

package ixvatro.data.model.report.asset_tracker

import ixvatro.domain.model.report.asset_tracker.AssetTotalByDriverDomain

/**
 * Scalars are copied unchanged and a null usageRank stays null. Each machine hour bean is
 * converted in order.
 */
fun AssetTotalByDriverData.toDomain() =
    AssetTotalByDriverDomain(
        driverId = driverId,
        driverName = driverName,
        durationMinutes = durationMinutes,
        fleetId = fleetId,
        machineHourBeans = machineHourBeans.map { it.toDomain() },
        minutesToNextSegment = minutesToNextSegment,
        usageRank = usageRank,
    )
