/*
 * Holds two required strings, bound by Moshi to the JSON keys statusCode and data.
 */
package ixvatro.data.webservice.authorized.camera.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnAssignCameraToTrackerResponse(
    @Json(name = "statusCode") val statusCode: String,
    @Json(name = "data") val data: String
)
