/*
 * Request body for the fob search call; nextIndex, limit and searchTerm are all required and sent
 * under their own JSON keys.
 */
package ixvatro.data.webservice.authorized.item_tracking.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetItemDriverFobsBody(
    @Json(name = "nextIndex")
    val nextIndex: Int,

    @Json(name = "limit")
    val limit: Int,

    @Json(name = "searchTerm")
    val searchTerm: String
)
