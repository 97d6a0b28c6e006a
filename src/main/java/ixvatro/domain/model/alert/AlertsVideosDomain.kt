/*
 * Parcelable domain record of one alert and its media, so it can travel between Android components
 * inside a Bundle or Intent. @Parcelize generates the read and write code from the constructor, so
 * adding, removing or reordering a field changes the parcel format. Only alertId and alertDate are
 * required; every other field may be null.
 */
package ixvatro.domain.model.alert

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ixvatro.data.model.alert.MediaPropertiesDomain

/**
 * vendorMediaProperties comes from the data model package and must be a type that Parcelize can
 * write.
 */
@Parcelize
data class AlertsVideosDomain(
    val alertId: Long,
    val alertUUID: String?,
    val alertCode: String?,
    val latitude: Double?,
    val longitude: Double?,
    val description: String?,
    val mediaId: String?,
    val speed: Long?,
    val appDriverId: Long?,
    val appDriverName: String?,
    val mediaCaptureDateTime: Long?,
    val thumbnailInsideCacheId: String?,
    val thumbnailOutsideCacheId: String?,
    val vehicleDriverName: String?,
    val vendorDeviceId: String?,
    val hasVideoInside: Boolean?,
    val insideVideoUrl: String?,
    val hasVideoOutside: Boolean?,
    val outsideVideoUrl: String?,
    val timestamp: Long?,
    val address: String?,
    val heading: String?,
    val alertDate: Long,
    val mediaType: String?,
    val shortDescription: String?,
    val createDateTime: Long?,
    val expirationDateTime: Long?,
    val vendorMediaProperties: MediaPropertiesDomain?,
    val formattedAlertDate: Long?,
    val vehicleDriverId: Long?
) : Parcelable
