/*
 * Request body of three required strings, uuid, emailAddress and product, mapped to JSON keys with
 * the same names.
 */
package ixvatro.data.webservice.unauthorized.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotPasswordBody(
    @Json(name = "uuid")
    val uuid: String,
    @Json(name = "emailAddress")
    val emailAddress: String,
    @Json(name = "product")
    val product: String
)
