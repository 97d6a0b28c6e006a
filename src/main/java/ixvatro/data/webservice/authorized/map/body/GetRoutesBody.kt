/*
 * Request body for fetching routes, where either driver id may be null but the start and end times
 * are always required.
 */
package ixvatro.data.webservice.authorized.map.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetRoutesBody(
    @Json(name = "driverId") val driverId: Long?,
    @Json(name = "appDriverId") val appDriverId: Long?,
    @Json(name = "startDateTime") val startDateTime: Long,
    @Json(name = "endDateTime") val endDateTime: Long
)
