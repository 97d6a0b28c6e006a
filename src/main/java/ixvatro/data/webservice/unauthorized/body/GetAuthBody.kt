/*
 * Request body of two required strings, username and password, mapped to same-named JSON keys.
 */
package ixvatro.data.webservice.unauthorized.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAuthBody(
    @Json(name = "username")
    val username: String,
    @Json(name = "password")
    val password: String
)
