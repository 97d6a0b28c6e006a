@file:JvmName("AssetTotalByGroupDataKt")

package ixvatro.data.model.report.asset_tracker

import ixvatro.domain.model.report.asset_tracker.AssetTotalByGroupDomain

/**
 * Summaries are converted one by one in order; an empty list maps to an empty list.
 */
fun AssetTotalByGroupData.toDomain(): AssetTotalByGroupDomain {
    return AssetTotalByGroupDomain(
        durationMinutes = durationMinutes,
        dailySummaries = dailySummaries.map { it.toDomain() },
        fleetId = fleetId,
        minutesToNextSegment = minutesToNextSegment
    )
}
