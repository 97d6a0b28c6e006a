/*
 * Holds paging, sort, search and filter values for a user setup request. It has no limit field,
 * and fleetIds and userLevel are written as JSON arrays of longs.
 */
package ixvatro.data.webservice.authorized.setup.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUserSetupBody(
  @Json(name = "nextIndex") val nextIndex: Int,
  @Json(name = "sortField") val sortField: String,
  @Json(name = "sortOrder") val sortOrder: String,
  @Json(name = "searchTerm") val searchTerm: String,
  @Json(name = "fleetIds") val fleetIds: List<Long>,
  @Json(name = "userLevel") val userLevel: List<Long>
)
