package ixvatro.data.model.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Video Alert data
 */
@JsonClass(generateAdapter = true)
data class VideoAlertData(
  @Json(name = "mediaId") val mediaId: String?,
  @Json(name = "alertId") val alertId: Long,
  @Json(name = "alertType") val alertType: String?,
  @Json(name = "trackerName") val trackerName: String?,
  @Json(name = "driverName") val driverName: String?,
  @Json(name = "description") val description: String?,
  @Json(name = "shortDescription") val shortDescription: String?,
  @Json(name = "longitude") val longitude: Double?,
  @Json(name = "latitude") val latitude: Double?,
  @Json(name = "alertDate") val alertDate: Long,
  @Json(name = "expireDate") val expireDate: Long?,
)
