/*
 * Holds the alert list found under the JSON key "alerts"; an empty array gives an empty list.
 */
package ixvatro.data.webservice.authorized.alerts.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.data.model.alert.AlertsData

@JsonClass(generateAdapter = true)
data class AlertsResponseWrapper(
    @Json(name = "alerts")
    val alerts: List<AlertsData>
)
