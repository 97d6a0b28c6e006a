/*
 * Holds the inside and outside video strings read from JSON; either may be null.
 */
package ixvatro.data.model.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VisiontrackLinxcamVideoData(
    @Json(name = "videoInside")
    val videoInside: String?,
    @Json(name = "videoOutside")
    val videoOutside: String?
)
