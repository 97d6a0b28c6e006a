/*
 * Maps parsed media details to the domain model, passing each field through unchanged.
 */
package ixvatro.data.model.video

import ixvatro.domain.model.video.MediaDetailsDomain

fun MediaDetailsData.toDomain(): MediaDetailsDomain = MediaDetailsDomain(
    clipId, clipTimestamp, videoInside, videoOutside,
    thumbnailInside, thumbnailOutside, expirationDateTime
)
