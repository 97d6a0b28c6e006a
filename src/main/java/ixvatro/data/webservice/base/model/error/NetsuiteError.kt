/*
 * Holds the required error text found under the key mobileErrorMessage.
 */
package ixvatro.data.webservice.base.model.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetsuiteError(
    @Json(name ="mobileErrorMessage")
    val mobileErrorMessage: String
)
