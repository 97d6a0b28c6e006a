/*
 * Models a JSON reply made of a statusCode string plus a data object holding a list of alerts.
 */
package ixvatro.data.webservice.authorized.alerts.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertsResponse(
    @Json(name = "statusCode")
    val statusCode: String,
    @Json(name = "data")
    val data: AlertsResponseWrapper
)
