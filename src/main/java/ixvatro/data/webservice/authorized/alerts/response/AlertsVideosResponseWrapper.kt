/*
 * Holds the required list of video alerts stored under the JSON key "alerts".
 */
package ixvatro.data.webservice.authorized.alerts.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.data.model.alert.AlertsVideosData

@JsonClass(generateAdapter = true)
data class AlertsVideosResponseWrapper(
  @Json(name = "alerts") val alerts: List<AlertsVideosData>
)
