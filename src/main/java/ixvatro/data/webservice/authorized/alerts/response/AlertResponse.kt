/*
 * Models a JSON reply made of a statusCode string plus a data object wrapping one alert.
 */
package ixvatro.data.webservice.authorized.alerts.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertResponse(
    @Json(name = "statusCode")
    val statusCode: String,
    @Json(name = "data")
    val data: AlertResponseWrapper
)
