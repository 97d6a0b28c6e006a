/*
 * Request body for the driver list, holding platform and version strings that each take a default
 * when not given.
 */
package ixvatro.data.webservice.authorized.map.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDriverBody(
    @Json(name = "platform") val platform: String = "Android",
    @Json(name = "version") val version: String = "1"
)
