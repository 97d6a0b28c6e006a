package ixvatro.data.webservice.authorized.map.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import ixvatro.data.model.map.MOTDData

/**
 * Class data for message of the day
 */
@JsonClass(generateAdapter = true)
data class GetMOTDResponse(
    @Json(name = "data")
    val data: MOTDData?
)
