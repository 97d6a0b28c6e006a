/*
 * Holds a required status string and CameraData list, bound by Moshi to the keys statusCode and
 * data.
 */
package ixvatro.data.webservice.authorized.camera.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.data.model.camera.CameraData

@JsonClass(generateAdapter = true)
data class GetAllCompanyCamerasResponse(
    @Json(name = "statusCode") val statusCode: String,
    @Json(name = "data") val data: List<CameraData>
)
