package ixvatro.data.model.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.domain.model.video.VideoAlertDomain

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

/**
 * Every field is copied unchanged except longitude and latitude. A null coordinate becomes 0.0, so
 * a null latitude and a real latitude of 0.0 map to the same value.
 */
fun VideoAlertData.toDomain(): VideoAlertDomain = VideoAlertDomain(
    mediaId = mediaId,
    alertId = alertId,
    alertType = alertType,
    trackerName = trackerName,
    driverName = driverName,
    description = description,
    shortDescription = shortDescription,
    longitude = longitude ?: 0.0,
    latitude = latitude ?: 0.0,
    alertDate = alertDate,
    expireDate = expireDate
)
