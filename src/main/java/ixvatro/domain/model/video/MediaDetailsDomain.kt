package ixvatro.domain.model.video

/**
 * This is the [MediaDetails] domain model used by the app
 */
data class MediaDetailsDomain(
    val clipId: String,
    val clipTimestamp: Long?,
    val videoInside: String?,
    val videoOutside: String?,
    val thumbnailInside: String?,
    val thumbnailOutside: String?,
    val expirationDateTime: Long?
)
