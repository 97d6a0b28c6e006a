/*
 * Carries a response's status code string and its list of WorkOrderData; the annotation asks Moshi
 * to generate the adapter.
 */
package ixvatro.data.webservice.authorized.dispatch.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import ixvatro.data.model.dispatch.WorkOrderData

@JsonClass(generateAdapter = true)
data class WorkOrderResponse(
    @Json(name = "statusCode") val statusCode: String,
    @Json(name = "data") val data: List<WorkOrderData>
)
