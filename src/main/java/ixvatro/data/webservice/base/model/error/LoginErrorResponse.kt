/*
 * Models a login failure reply with a required message, a statusCode string and a success flag,
 * bound to JSON by Moshi.
 */
package ixvatro.data.webservice.base.model.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginErrorResponse(
        @Json(name = "message") val message: String,
        @Json(name = "statusCode") val statusCode: String,
        @Json(name = "success") val success: Boolean
)
