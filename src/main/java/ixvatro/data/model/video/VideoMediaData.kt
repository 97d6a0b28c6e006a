/*
 * Carries a camera id, a clip id, two timestamps, a title and a type, plus four optional video and
 * thumbnail values, each bound to a JSON key.
 */
package ixvatro.data.model.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The property clipTimeStamp is bound to the JSON key clipTimestamp, with a lowercase s.
 */
@JsonClass(generateAdapter = true)
data class VideoMediaData(
    @Json(name = "cameraId") val cameraId: String,
    @Json(name = "clipId") val clipId: String,
    @Json(name = "clipTimestamp") val clipTimeStamp: Long,
    @Json(name = "expirationDateTime") val expirationDateTime: Long,
    @Json(name = "clipTitle") val clipTitle: String,
    @Json(name = "clipType") val clipType: String,
    @Json(name = "videoInside") val videoInside: String?,
    @Json(name = "videoOutside") val videoOutside: String?,
    @Json(name = "thumbnailInside") val thumbnailInside: String?,
    @Json(name = "thumbnailOutside") val thumbnailOutside: String?
)
