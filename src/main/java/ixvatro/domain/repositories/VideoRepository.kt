/*
 * Fetches video data: a paged, filtered list of alerts for one tracker, and media records, details
 * and vendor-specific video objects looked up by media id.
 */
package ixvatro.domain.repositories

import ixvatro.domain.model.video.MediaDetailsDomain
import ixvatro.domain.model.video.OwlcamXirgoVideoDomain
import ixvatro.domain.model.video.VideoAlertDomain
import ixvatro.domain.model.video.VideoMediaDomain
import ixvatro.domain.model.video.VisiontrackLinxcamVideoDomain

interface VideoRepository {
    /**
     * offset and limit select one page, startDate and endDate bound the time range, and alertTypes
     * narrows which alerts are returned.
     */
    suspend fun getVideoAlerts(
        trackerId: Long,
        offset: Long,
        limit: Long,
        startDate: Long,
        endDate: Long,
        alertTypes: List<String>
    ): Result<List<VideoAlertDomain>>

    suspend fun getVideoMedia(mediaId: String): Result<VideoMediaDomain>

    suspend fun getMediaDetails(mediaId: String): Result<MediaDetailsDomain>

    suspend fun getOwlcamVideo(mediaId: String): Result<OwlcamXirgoVideoDomain>

    /**
     * Unlike getOwlcamVideo, this lookup also needs the vendor's device id.
     */
    suspend fun getLinxcamVideo(
        vendorDeviceId: String,
        mediaId: String
    ): Result<VisiontrackLinxcamVideoDomain>
}
