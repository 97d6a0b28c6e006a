package ixvatro.domain.model.video

/**
 * This is the [OwlcamXirgoVideo] domain model used by the app
 */
data class OwlcamXirgoVideoDomain(
    val eventId: String?,
    val cameraId: String?,
    val timestamp: Long?,
    val expirationDateTime: Long?,
    val title: String?,
    val type: String?,
    val videoInside: String?,
    val thumbnailInside: String?,
    val videoOutside: String?,
    val thumbnailOutside: String?,
)
