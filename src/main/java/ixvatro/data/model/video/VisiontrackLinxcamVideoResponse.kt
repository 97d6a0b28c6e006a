/*
 * Models the response wrapper: a required status code string and a required data object.
 */
package ixvatro.data.model.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VisiontrackLinxcamVideoResponse(
    @Json(name = "statusCode")
    val statusCode: String,
    @Json(name = "data")
    val data: VisiontrackLinxcamVideoData
)
