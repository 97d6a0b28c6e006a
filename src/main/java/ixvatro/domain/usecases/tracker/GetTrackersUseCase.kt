/*
 * Fetches the tracker list from the repository on the IO dispatcher and returns the repository's
 * Result as is, with no mapping or filtering.
 */
package ixvatro.domain.usecases.tracker

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.tracker.TrackerDomain
import ixvatro.domain.repositories.TrackerRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetTrackersUseCase @Inject constructor(
    private val trackerRepository: TrackerRepository,
    private val dispatcher: DispatchersProvider,
) {
    suspend operator fun invoke(): Result<List<TrackerDomain>> {
        return withContext(dispatcher.io) {
            return@withContext trackerRepository.getTrackers()
        }
    }
}
