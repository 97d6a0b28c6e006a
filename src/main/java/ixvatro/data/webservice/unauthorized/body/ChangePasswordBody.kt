/*
 * Request body of three required strings, uuid, code and password, mapped to JSON keys with the
 * same names.
 */
package ixvatro.data.webservice.unauthorized.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordBody(
    @Json(name = "uuid")
    val uuid: String,
    @Json(name = "code")
    val code: String,
    @Json(name = "password")
    val password: String
)
