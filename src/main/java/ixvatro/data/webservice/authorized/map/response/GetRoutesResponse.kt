package ixvatro.data.webservice.authorized.map.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import ixvatro.data.model.map.RouteData

/**
 * Class data for Route response
 */
@JsonClass(generateAdapter = true)
data class GetRoutesResponse(
    @Json(name = "statusCode")
    val statusCode: String,
    @Json(name = "data")
    val data: RouteData
)
