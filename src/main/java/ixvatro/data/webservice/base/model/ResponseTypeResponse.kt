/*
 * Holds a response's responseType string, read from JSON by Moshi, with an empty-string default.
 */
package ixvatro.data.webservice.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseTypeResponse (
    @Json(name = "responseType") val responseType: String = "")
