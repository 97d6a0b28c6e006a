/*
 * Holds paging, sort and search parameters for a driver fob list request, all non-null and mapped
 * to the JSON keys of the same name.
 */
package ixvatro.data.webservice.authorized.setup.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDriverFobsBody(
  @Json(name = "nextIndex") val nextIndex: Int,
  @Json(name = "limit") val limit: Int,
  @Json(name = "sortField") val sortField: String,
  @Json(name = "sortOrder") val sortOrder: String,
  @Json(name = "searchTerm") val searchTerm: String)
