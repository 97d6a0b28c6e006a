/*
 * Request body holding just the work order id that the status-change calls send.
 */
package ixvatro.data.webservice.authorized.dispatch.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkOrderIdBody(
    @Json(name = "workOrderId")
    val workOrderId: Long
)
