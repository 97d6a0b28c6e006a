package ixvatro.data.model.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Incoming data coming from JSON responses. */
@JsonClass(generateAdapter = true)
data class AuthData (
    @Json(name = "authToken")
    val authToken: String?,
    @Json(name = "server")
    val server: String,
    @Json(name = "isAuthorized")
    val isAuthorized: Boolean?,
    @Json(name = "authReason")
    val authReason: String?
)
