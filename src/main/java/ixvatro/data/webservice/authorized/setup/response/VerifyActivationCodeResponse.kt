/*
 * Holds a required data payload and an optional _error string; @JsonClass has Moshi convert it
 * with a dedicated adapter.
 */
package ixvatro.data.webservice.authorized.setup.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.data.model.setup.VerifyActivationCodeData

@JsonClass(generateAdapter = true)
data class VerifyActivationCodeResponse(

  @Json(name = "data")
  val data: VerifyActivationCodeData,

  @Json(name = "_error")
  val _error: String?

)
