/*
 * Wraps a NetsuiteError found under the JSON key _error, which is required.
 */
package ixvatro.data.webservice.base.model.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetsuiteResponseErrorMessage(
    @Json(name = "_error")
    val error: NetsuiteError
)
