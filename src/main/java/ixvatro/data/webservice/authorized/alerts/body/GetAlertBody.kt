/*
 * Request body that identifies one alert by its id, serialized by Moshi.
 */
package ixvatro.data.webservice.authorized.alerts.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAlertBody(
    @Json(name = "alertId")
    val alertId: Long
)
