/*
 * Models the forgot-password JSON reply: statusCode and data are required strings, while message
 * may be null.
 */
package ixvatro.data.webservice.unauthorized.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotPasswordResponse(
    @Json(name = "statusCode")
    val statusCode: String,
    @Json(name = "message")
    val message: String?,
    @Json(name = "data")
    val data: String
)
