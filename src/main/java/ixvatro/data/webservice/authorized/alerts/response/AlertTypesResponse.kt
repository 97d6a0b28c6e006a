/*
 * Models a JSON reply made of a statusCode string and a data array of alert types, both required.
 */
package ixvatro.data.webservice.authorized.alerts.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.data.model.alert.AlertTypeData

@JsonClass(generateAdapter = true)
data class AlertTypesResponse(
    @Json(name = "statusCode")
    val statusCode: String,
    @Json(name = "data")
    val data: List<AlertTypeData>
)
