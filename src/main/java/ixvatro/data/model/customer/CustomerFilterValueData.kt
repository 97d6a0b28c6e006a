/*
 * Holds a customer id and name, both required, bound to the JSON keys customerId and customerName.
 */
package ixvatro.data.model.customer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerFilterValueData(
  @Json(name = "customerId") val customerId: Long,
  @Json(name = "customerName") val customerName: String
)
