/*
 * Models the fob list reply as a statusCode string and a data array of ItemDriverFobData; both are
 * required, non-null properties.
 */
package ixvatro.data.webservice.authorized.item_tracking.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.data.model.item_tracking.ItemDriverFobData

@JsonClass(generateAdapter = true)
data class GetItemDriverFobsResponse(
        @Json(name = "statusCode") val statusCode: String,
        @Json(name = "data") val data: List<ItemDriverFobData>
)
