/*
 * Request body for createItemDriverTag, holding the serial number sent under the JSON key
 * serialNumber.
 */
package ixvatro.data.webservice.authorized.item_tracking.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateItemDriverTagBody(
    @Json(name = "serialNumber")
    val serialNumber: String
)
