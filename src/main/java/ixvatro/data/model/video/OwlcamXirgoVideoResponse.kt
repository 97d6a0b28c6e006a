package ixvatro.data.model.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response for Owlcam Xirgo Video.
 */
@JsonClass(generateAdapter = true)
data class OwlcamXirgoVideoResponse(
  @Json(name = "statusCode") val statusCode: String,
  @Json(name = "data") val data: OwlcamXirgoVideoData,
)
