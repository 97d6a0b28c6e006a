/*
 * Builds the request bodies for the alert endpoints from domain parameter objects and an alert id,
 * copying each value across unchanged. The three methods keep no state and can be called in any
 * order.
 */
package ixvatro.data.mapper.body

import javax.inject.Inject
import ixvatro.data.webservice.authorized.alerts.body.GetAlertBody
import ixvatro.data.webservice.authorized.alerts.body.GetAlertsBody
import ixvatro.data.webservice.authorized.alerts.body.GetAlertsVideosBody
import ixvatro.domain.model.alert.GetAlertsDomain
import ixvatro.domain.model.alert.GetAlertsVideosDomain

class AlertBodyMapper @Inject constructor() {
    /**
     * Arguments are positional, so their order must match the GetAlertsBody constructor, or
     * same-typed values such as the two dates would swap without a compile error.
     */
    fun toGetAlertsBody(params: GetAlertsDomain): GetAlertsBody {
        return GetAlertsBody(
            params.startDate,
            params.endDate,
            params.limit,
            params.alertTypeCodes,
            params.fleetIds,
            params.vehicleDriverIds,
            params.appDriverIds,
            params.descending
        )
    }

    fun toGetAlertBody(alertId: Long): GetAlertBody {
        return GetAlertBody(
            alertId
        )
    }

    /**
     * Named arguments make field order irrelevant here. Offset and limit are passed through
     * unchanged.
     */
    fun toGetAlertsVideosBody(params: GetAlertsVideosDomain): GetAlertsVideosBody {
        return GetAlertsVideosBody(
            startEpoch = params.startEpoch,
            endEpoch = params.endEpoch,
            alertTypeCodes = params.alertTypeCodes,
            entityType = params.entityType,
            entityIds = params.entityIds,
            onlyVideoAlerts = params.onlyVideoAlerts,
            offset = params.offset,
            limit = params.limit
        )
    }

}
