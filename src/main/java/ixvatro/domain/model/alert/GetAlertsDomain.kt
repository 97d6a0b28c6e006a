/*
 * Alert query parameters: date range plus code, fleet and driver filters; limit defaults to 20 and
 * descending to true.
 */
package ixvatro.domain.model.alert

data class GetAlertsDomain(
    val startDate: Long,
    val endDate: Long,
    val limit: Long = 20,
    val alertTypeCodes: List<String>,
    val fleetIds: List<Long>,
    val vehicleDriverIds: List<Long>?,
    val appDriverIds: List<Long>?,
    val descending: Boolean = true,
)
