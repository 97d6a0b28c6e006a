/*
 * Request body naming a work order and the driver to reassign it to.
 */
package ixvatro.data.webservice.authorized.dispatch.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReassignJobBody(
    @Json(name = "workOrderId")
    val workOrderId: Long,

    @Json(name = "driverId")
    val driverId: Long
)
