/*
 * Describes a server error body in which only httpStatusCode is required; the four text fields may
 * be absent or null, and then they stay null.
 */
package ixvatro.data.webservice.base.model.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseErrorMessage(
    @Json(name = "httpStatusCode")
    val httpStatusCode: Int,
    @Json(name = "httpStatusText")
    val httpStatusText: String?,
    @Json(name = "exceptionClass")
    val exceptionClass: String?,
    @Json(name = "exceptionMessage")
    val exceptionMessage: String?,
    @Json(name = "timestamp")
    val timestamp: String?
)
