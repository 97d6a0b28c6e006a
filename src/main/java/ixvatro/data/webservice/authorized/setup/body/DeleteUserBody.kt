/*
 * Holds the person id that Moshi maps to and from a JSON personId number.
 */
package ixvatro.data.webservice.authorized.setup.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteUserBody(
  @Json(name = "personId") val personId: Long
)
