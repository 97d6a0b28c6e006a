/*
 * Models the refresh-cookie JSON reply: a statusCode string, a success flag and a nested
 * RefreshCookieData object, all required and non-null.
 */
package ixvatro.data.webservice.unauthorized.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.data.model.auth.RefreshCookieData

@JsonClass(generateAdapter = true)
data class RefreshCookieResponse(
    @Json(name = "statusCode")
    val statusCode: String,
    @Json(name = "success")
    val success: Boolean,
    @Json(name = "data")
    val data: RefreshCookieData
)
