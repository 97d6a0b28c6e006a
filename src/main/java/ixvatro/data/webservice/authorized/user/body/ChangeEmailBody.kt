/*
 * Carries the new address for the change-email request under the JSON key newEmail.
 */
package ixvatro.data.webservice.authorized.user.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeEmailBody(
        @Json(name = "newEmail") val newEmail: String
)
