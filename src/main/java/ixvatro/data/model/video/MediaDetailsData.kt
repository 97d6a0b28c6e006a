/*
 * Holds one media clip's details as read from JSON: the clip id, timestamps, and inside and
 * outside video and thumbnail references.
 */
package ixvatro.data.model.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only clipId is required, so parsing fails without it, while every other field may be absent or
 * null.
 */
@JsonClass(generateAdapter = true)
data class MediaDetailsData(
    @Json(name = "clipId") val clipId: String,
    @Json(name = "clipTimestamp") val clipTimestamp: Long?,
    @Json(name = "videoInside") val videoInside: String?,
    @Json(name = "videoOutside") val videoOutside: String?,
    @Json(name = "thumbnailInside") val thumbnailInside: String?,
    @Json(name = "thumbnailOutside") val thumbnailOutside: String?,
    @Json(name = "expirationDateTime") val expirationDateTime: Long?,
)
