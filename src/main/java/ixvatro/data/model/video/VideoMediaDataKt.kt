/*
 * Maps the data-layer video media record onto its domain counterpart, copying each listed field
 * across by name with no conversion.
 */
package ixvatro.data.model.video

import ixvatro.domain.model.video.VideoMediaDomain

fun VideoMediaData.toDomain() = VideoMediaDomain(
    cameraId = cameraId,
    clipId = clipId,
    clipTimeStamp = clipTimeStamp,
    expirationDateTime = expirationDateTime,
    clipTitle = clipTitle,
    clipType = clipType,
    videoInside = videoInside,
    videoOutside = videoOutside,
    thumbnailInside = thumbnailInside,
    thumbnailOutside = thumbnailOutside
)
