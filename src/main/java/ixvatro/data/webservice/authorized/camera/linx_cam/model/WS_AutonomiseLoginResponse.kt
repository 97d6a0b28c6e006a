/*
 * Holds an access token with its expiry, type and scope; each @Json maps a snake_case key to its
 * camelCase property.
 */
package ixvatro.data.webservice.authorized.camera.linx_cam.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WS_AutonomiseLoginResponse(
    @Json(name = "access_token")
    val accessToken: String,
    @Json(name = "expires_in")
    val expiresIn: Int,
    @Json(name = "token_type")
    val tokenType: String,
    val scope: String
)
