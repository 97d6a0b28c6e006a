package ixvatro.data.model.video

import ixvatro.domain.model.video.VideoAlertDomain

/**
 * A missing coordinate becomes 0.0, so the domain value cannot tell an absent position from a real
 * zero.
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
