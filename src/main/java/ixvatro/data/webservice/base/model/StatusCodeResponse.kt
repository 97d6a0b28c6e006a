/*
 * Holds a required statusCode string parsed from a JSON response.
 */
package ixvatro.data.webservice.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatusCodeResponse(
		@Json(name = "statusCode") val statusCode: String
)
