/*
 * Models the auth JSON reply: a required statusCode string and a required nested AuthData object.
 */
package ixvatro.data.webservice.unauthorized.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.data.model.auth.AuthData

@JsonClass(generateAdapter = true)
data class GetAuthResponse(
    @Json(name = "statusCode")
    val statusCode: String,
    @Json(name = "data")
    val data: AuthData
)
