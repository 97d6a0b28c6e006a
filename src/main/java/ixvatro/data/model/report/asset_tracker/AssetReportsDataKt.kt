@file:JvmName("AssetReportsDataKt")

package ixvatro.data.model.report.asset_tracker

import ixvatro.domain.model.report.asset_tracker.AssetReportsDomain

/**
 * Each element is converted in order, so an empty list stays empty and the sizes are preserved.
 */
fun AssetReportsData.toDomain() =
    AssetReportsDomain(
        totalByDriver = totalByDriver.map { it.toDomain() },
        totalByGroup = totalByGroup.map { it.toDomain() },
    )
