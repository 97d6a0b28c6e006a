/*
 * Wraps one required string field, responseType, mapped to the JSON key of the same name.
 */
package ixvatro.data.webservice.authorized.trackers.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssignDriverToVehicleResponse(
    @Json(name = "responseType")
    val responseType: String)
