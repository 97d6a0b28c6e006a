/*
 * Holds one camera clip with its ids, timestamps, title, type, and optional inside and outside
 * video and thumbnail values.
 */
package ixvatro.domain.model.video

data class VideoMediaDomain(
    val cameraId: String,
    val clipId: String,
    val clipTimeStamp: Long,
    val expirationDateTime: Long,
    val clipTitle: String,
    val clipType: String,
    val videoInside: String?,
    val videoOutside: String?,
    val thumbnailInside: String?,
    val thumbnailOutside: String?,
)
