/*
 * Holds a customer group's required id and name and an optional color, bound to same-named JSON
 * keys.
 */
package ixvatro.data.model.customer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerGroupData(
  @Json(name = "groupId") val groupId: Long,
  @Json(name = "name") val name: String,
  @Json(name = "color") val color: String?
)
