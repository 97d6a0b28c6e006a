/*
 * Holds the nullable `_data` string parsed from a change-email reply.
 */
package ixvatro.data.webservice.authorized.user.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeEmailResponse(
   @Json(name = "_data")
   val _data: String?
)
