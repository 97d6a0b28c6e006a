package ixvatro.data.model.alert

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Class responsible for holding the inside and outside video URLs coming from the server
 *
 * @param inside the inside video url
 * @param outside the outside video url
 */
@JsonClass(generateAdapter = true)
data class MediaPropertiesData(
    @Json(name = "inside") val inside: String?,
    @Json(name = "outside") val outside: String?
)
