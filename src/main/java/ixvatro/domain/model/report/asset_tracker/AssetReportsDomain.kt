/*
 * Bundles per-driver totals and per-group totals into one immutable report value.
 */
package ixvatro.domain.model.report.asset_tracker

data class AssetReportsDomain(
    val totalByDriver: List<AssetTotalByDriverDomain>,
    val totalByGroup: List<AssetTotalByGroupDomain>
)
