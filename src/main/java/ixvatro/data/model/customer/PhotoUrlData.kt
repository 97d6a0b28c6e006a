/*
 * Wraps one required photo URL string read from JSON.
 */
package ixvatro.data.model.customer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoUrlData(
    @Json(name = "photoUrl") val photoUrl: String
)
