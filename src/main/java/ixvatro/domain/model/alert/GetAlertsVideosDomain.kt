/*
 * Bundles alert-query filters (entity ids and type, epoch range, alert type codes) with paging
 * defaults: offset 0, limit 20.
 */
package ixvatro.domain.model.alert

data class GetAlertsVideosDomain(
    val entityIds: List<Long>,
    val entityType: String,
    val startEpoch: Long,
    val endEpoch: Long,
    val alertTypeCodes: List<String>,
    val onlyVideoAlerts: Boolean = false,
    val offset: Long = 0,
    val limit: Long = 20
)
