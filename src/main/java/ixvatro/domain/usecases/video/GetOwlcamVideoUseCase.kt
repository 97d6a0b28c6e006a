/*
 * Fetches one Owlcam video by media id, running the repository call on the io dispatcher.
 */
package ixvatro.domain.usecases.video

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.domain.model.video.OwlcamXirgoVideoDomain
import ixvatro.domain.repositories.VideoRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetOwlcamVideoUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val videoRepository: VideoRepository
) {
    /**
     * Unlike the Linxcam lookup, this takes only a media id and no device id.
     */
    suspend operator fun invoke(mediaId: String): Result<OwlcamXirgoVideoDomain> {
        return withContext(dispatcher.io) {
            videoRepository.getOwlcamVideo(mediaId)
        }
    }

}
