package ixvatro.data.model.alert

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Representa os alertas que possuem vídeos.
 */
@JsonClass(generateAdapter = true)
data class AlertsVideosData(
    @Json(name = "alertId") val alertId: Long,
    @Json(name = "alertUUID") val alertUUID: String?,
    @Json(name = "alertCode") val alertCode: String?,
    @Json(name = "latitude") val latitude: Double?,
    @Json(name = "longitude") val longitude: Double?,
    @Json(name = "description") val description: String?,
    @Json(name = "mediaId") val mediaId: String?,
    @Json(name = "speed") val speed: Long?,
    @Json(name = "appDriverId") val appDriverId: Long?,
    @Json(name = "appDriverName") val appDriverName: String?,
    @Json(name = "mediaCaptureDateTime") val mediaCaptureDateTime: Long?,
    @Json(name = "thumbnailInsideCacheId") val thumbnailInsideCacheId: String?,
    @Json(name = "thumbnailOutsideCacheId") val thumbnailOutsideCacheId: String?,
    @Json(name = "vehicleDriverName") val vehicleDriverName: String?,
    @Json(name = "vendorDeviceId") val vendorDeviceId: String?,
    @Json(name = "hasVideoInside") val hasVideoInside: Boolean?,
    @Json(name = "insideVideoUrl") val insideVideoUrl: String?,
    @Json(name = "hasVideoOutside") val hasVideoOutside: Boolean?,
    @Json(name = "outsideVideoUrl") val outsideVideoUrl: String?,
    @Json(name = "timestamp") val timestamp: Long?,
    @Json(name = "address") val address: String?,
    @Json(name = "heading") val heading: String?,
    @Json(name = "alertDate") val alertDate: Long,
    @Json(name = "mediaType") val mediaType: String?,
    @Json(name = "shortDescription") val shortDescription: String?,
    @Json(name = "createDateTime") val createDateTime: Long?,
    @Json(name = "vendorMediaProperties") val vendorMediaProperties: MediaPropertiesData?,
    @Json(name = "formattedAlertDate") val formattedAlertDate: Long?,
    @Json(name = "expirationDateTime") val expirationDateTime: Long?,
    @Json(name = "vehicleDriverId") val vehicleDriverId: Long?
)
