package ixvatro.data.webservice.authorized.map.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import ixvatro.data.model.map.DriverData

/**
 * Class data for App Driver Response model
 */
@JsonClass(generateAdapter = true)
data class AppDriverResponse(
    @Json(name = "appDrivers")
    val appDrivers: List<DriverData>
)
