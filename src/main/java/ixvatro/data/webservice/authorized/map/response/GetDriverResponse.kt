package ixvatro.data.webservice.authorized.map.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *  Class data for Get driver response
 */
@JsonClass(generateAdapter = true)
data class GetDriverResponse(
    @Json(name = "responseType")
    val responseType: String,
    @Json(name = "data")
    val data: AppDriverResponse
)
