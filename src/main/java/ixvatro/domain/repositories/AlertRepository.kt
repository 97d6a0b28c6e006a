/*
 * Declares remote calls for alerts: alert lists from a params object, a single alert by id, alert
 * videos and alert types. Each returns a Result, so callers handle failure.
 */
package ixvatro.domain.repositories

import ixvatro.domain.model.alert.AlertTypeDomain
import ixvatro.domain.model.alert.AlertsDomain
import ixvatro.domain.model.alert.AlertsVideosDomain
import ixvatro.domain.model.alert.GetAlertsDomain
import ixvatro.domain.model.alert.GetAlertsVideosDomain

interface AlertRepository {
    // APIs
    suspend fun getAlerts(params: GetAlertsDomain): Result<List<AlertsDomain>>
    suspend fun getAlert(alertId: Long): Result<AlertsDomain>
    suspend fun getAlertsVideos(params: GetAlertsVideosDomain): Result<List<AlertsVideosDomain>>
    /**
     * Named load rather than get, but like the others returns a Result.
     */
    suspend fun loadAlertTypes(): Result<List<AlertTypeDomain>>
}
