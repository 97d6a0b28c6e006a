/*
 * Holds the statusCode string read from or written to a JSON object.
 */
package ixvatro.data.webservice.authorized.setup.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveUserInfoResponse(

  @Json(name = "statusCode")
  val statusCode: String

)
