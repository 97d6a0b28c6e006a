/*
 * Describes one camera event video as read from JSON: the event and camera ids, timing, title,
 * type, and inside and outside video and thumbnail references.
 */
package ixvatro.data.model.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.domain.model.video.OwlcamXirgoVideoDomain

/**
 * Every property is nullable, so any of these keys may be missing or null in the JSON without
 * failing the parse.
 */
@JsonClass(generateAdapter = true)
data class OwlcamXirgoVideoData(
    @Json(name = "eventId") val eventId: String?,
    @Json(name = "cameraId") val cameraId: String?,
    @Json(name = "timestamp") val timestamp: Long?,
    @Json(name = "expirationDateTime") val expirationDateTime: Long?,
    @Json(name = "title") val title: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "videoInside") val videoInside: String?,
    @Json(name = "thumbnailInside") val thumbnailInside: String?,
    @Json(name = "videoOutside") val videoOutside: String?,
    @Json(name = "thumbnailOutside") val thumbnailOutside: String?,
)

/**
 * Copies each field by name into the domain model without defaults or validation; being internal,
 * it is callable only within this module.
 */
internal fun OwlcamXirgoVideoData.toDomain() = OwlcamXirgoVideoDomain(
  eventId = this.eventId,
  cameraId = this.cameraId,
  timestamp = this.timestamp,
  expirationDateTime = this.expirationDateTime,
  title = this.title,
  type = this.type,
  videoInside = this.videoInside,
  thumbnailInside = this.thumbnailInside,
  videoOutside = this.videoOutside,
  thumbnailOutside = this.thumbnailOutside
)
