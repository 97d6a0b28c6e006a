/*
 * Holds the newUserName and name strings, each mapped to a JSON key of the same spelling.
 */
package ixvatro.data.webservice.authorized.user.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveAccountInfoBody(
    @Json(name = "newUserName")
    val newUserName: String,
    @Json(name = "name")
    val name: String
)
