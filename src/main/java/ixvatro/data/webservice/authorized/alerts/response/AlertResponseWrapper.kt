/*
 * Holds the single alert found under the JSON key "alert".
 */
package ixvatro.data.webservice.authorized.alerts.response

import com.squareup.moshi.Json
import ixvatro.data.model.alert.AlertsData

data class AlertResponseWrapper(
    @Json(name = "alert")
    val alert: AlertsData
)
