/*
 * Maps AlertsVideosData and its nested MediaPropertiesData to their domain counterparts, copying
 * each value unchanged. The JvmName annotation makes AlertsVideosDataKt the Java class name for
 * these top-level functions.
 */
@file:JvmName("AlertsVideosDataKt")

package ixvatro.data.model.alert

import ixvatro.domain.model.alert.AlertsVideosDomain

/**
 * Extension function to map MediaPropertiesData to MediaPropertiesDomain model class
 *
 * @return mapped MediaPropertiesDomain instance
 */
fun MediaPropertiesData.toDomain(): MediaPropertiesDomain {
    // Both URLs are copied as they are, so null stays null.
    return MediaPropertiesDomain(
        inside = this.inside,
        outside = this.outside
    )
}

/**
 * Extension function to map AlertsVideosData to AlertsVideosDomain
 *
 * @return mapped AlertsVideosDomain instance
 */
fun AlertsVideosData.toDomain(): AlertsVideosDomain {
    // vendorMediaProperties is the only field converted rather than copied, through the
    // MediaPropertiesData mapping above. The safe call passes a null through instead of building
    // an empty MediaPropertiesDomain.
    return AlertsVideosDomain(
        alertId = this.alertId,
        alertUUID = this.alertUUID,
        alertCode = this.alertCode,
        latitude = this.latitude,
        longitude = this.longitude,
        description = this.description,
        mediaId = this.mediaId,
        speed = this.speed,
        appDriverId = this.appDriverId,
        appDriverName = this.appDriverName,
        mediaCaptureDateTime = this.mediaCaptureDateTime,
        thumbnailInsideCacheId = this.thumbnailInsideCacheId,
        thumbnailOutsideCacheId = this.thumbnailOutsideCacheId,
        vehicleDriverName = this.vehicleDriverName,
        vendorDeviceId = this.vendorDeviceId,
        hasVideoInside = this.hasVideoInside,
        insideVideoUrl = this.insideVideoUrl,
        hasVideoOutside = this.hasVideoOutside,
        outsideVideoUrl = this.outsideVideoUrl,
        timestamp = this.timestamp,
        address = this.address,
        heading = this.heading,
        alertDate = this.alertDate,
        mediaType = this.mediaType,
        shortDescription = this.shortDescription,
        createDateTime = this.createDateTime,
        expirationDateTime = this.expirationDateTime,
        vendorMediaProperties = this.vendorMediaProperties?.toDomain(),
        formattedAlertDate = this.formattedAlertDate,
        vehicleDriverId = this.vehicleDriverId
    )
}
