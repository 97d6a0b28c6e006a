package ixvatro.data.webservice.authorized.setup.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response object for the activate device REST call
 *
 * @property data The response data
 * @property _error The error message, if applicable
 */
@JsonClass(generateAdapter = true)
data class ActivateDeviceResponse(
    @Json(name = "data") val data: Long?,
    @Json(name = "_error") val _error: String?
)
