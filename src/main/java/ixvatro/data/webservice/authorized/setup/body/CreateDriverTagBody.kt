/*
 * Carries one required, non-null serial number under the JSON key serialNumber.
 */
package ixvatro.data.webservice.authorized.setup.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateDriverTagBody(
    @Json(name = "serialNumber") val serialNumber: String
)
