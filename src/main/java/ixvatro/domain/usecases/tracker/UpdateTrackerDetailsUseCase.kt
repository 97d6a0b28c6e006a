/*
 * Forwards an update of one tracker's details to the map repository and returns the repository's
 * Result as is; nothing here inspects, maps or retries a failure.
 */
package ixvatro.domain.usecases.tracker

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.tracker.TrackerDetailsDomain
import ixvatro.domain.model.tracker.UpdateTrackerDetailsDomain
import ixvatro.domain.repositories.MapRepository
import ixvatro.util.dispatcher.DispatchersProvider

class UpdateTrackerDetailsUseCase @Inject constructor(
    private val mapRepository: MapRepository,
    private val dispatcher: DispatchersProvider
) {
    suspend operator fun invoke(
        trackerId: Long,
        trackerDetails: UpdateTrackerDetailsDomain
    ): Result<TrackerDetailsDomain> {
        // The repository call runs on the IO dispatcher, so callers may invoke this from the main
        // thread and simply suspend until it completes.
        return withContext(dispatcher.io) {
            return@withContext mapRepository.updateTrackerDetails(trackerId, trackerDetails)
        }
    }
}
