/*
 * Holds a preference name and its value, both strings and both required keys in JSON.
 */
package ixvatro.data.webservice.authorized.user.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateUserPreferenceBody(
    @Json(name = "preferenceName")
    val preferenceName: String,
    @Json(name = "preferenceValue")
    val preferenceValue: String
)
