/*
 * Loads video alerts for a tracker, passing the paging, date-range and alert-type arguments to the
 * repository on the io dispatcher.
 */
package ixvatro.domain.usecases.video

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.domain.model.video.VideoAlertDomain
import ixvatro.domain.repositories.VideoRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetVideoAlertsUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val videoRepository: VideoRepository
) {
    suspend operator fun invoke(
        trackerId:Long,
        offset:Long,
        limit:Long,
        startDate:Long,
        endDate:Long,
        alertTypes:List<String>
    ): Result<List<VideoAlertDomain>> {
        return withContext(dispatcher.io) {
            // Arguments are forwarded in the order received and unchecked, so an empty alertTypes
            // list reaches the repository unchanged.
            videoRepository.getVideoAlerts(trackerId, offset, limit, startDate, endDate, alertTypes)
        }
    }

}
