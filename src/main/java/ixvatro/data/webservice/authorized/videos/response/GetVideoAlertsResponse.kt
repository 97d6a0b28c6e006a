/*
 * Holds the list of VideoAlertData carried under the JSON key "data", read and written by Moshi.
 */
package ixvatro.data.webservice.authorized.videos.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.data.model.video.VideoAlertData

@JsonClass(generateAdapter = true)
data class GetVideoAlertsResponse(
    @Json(name = "data") val data: List<VideoAlertData>
)
