/*
 * Fetches one Linxcam video for a device and media id by delegating to the repository inside an
 * io-dispatcher context.
 */
package ixvatro.domain.usecases.video

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.domain.model.video.VisiontrackLinxcamVideoDomain
import ixvatro.domain.repositories.VideoRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetLinxcamVideoUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val videoRepository: VideoRepository
) {
    suspend operator fun invoke(vendorDeviceId: String, mediaId: String): Result<VisiontrackLinxcamVideoDomain> {
        // withContext suspends the caller until the repository returns, then hands back its Result
        // as is.
        return withContext(dispatcher.io) {
            videoRepository.getLinxcamVideo(vendorDeviceId, mediaId)
        }
    }

}
