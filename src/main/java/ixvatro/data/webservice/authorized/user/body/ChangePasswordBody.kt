/*
 * Holds the current password and the new one entered twice, sent as three string keys in the
 * change-password body.
 */
package ixvatro.data.webservice.authorized.user.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordBody(
        @Json(name = "oldPassword") val oldPassword: String,
        @Json(name = "newPassword") val newPassword: String,
        @Json(name = "newPassword2") val newPassword2: String
)
