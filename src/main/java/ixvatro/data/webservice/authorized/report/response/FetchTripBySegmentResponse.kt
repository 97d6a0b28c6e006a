/*
 * Models a JSON reply with a required responseType string and a data object wrapping one required
 * route, both mapped through Moshi.
 */
package ixvatro.data.webservice.authorized.report.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import ixvatro.data.model.map.RouteData

@JsonClass(generateAdapter = true)
data class FetchTripBySegmentResponse(

    @Json(name = "responseType")
    val responseType: String,

    @Json(name = "data")
    val data: Data,

    ) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "route")
        val route: RouteData,
    )
}
