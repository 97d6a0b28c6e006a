/*
 * Loads the details of one tracker by id from the map repository on the IO dispatcher and returns
 * the repository's Result unchanged.
 */
package ixvatro.domain.usecases.tracker

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.tracker.TrackerDetailsDomain
import ixvatro.domain.repositories.MapRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetTrackerDetailsUseCase @Inject constructor(
    private val mapRepository: MapRepository,
    private val dispatcher: DispatchersProvider
) {

    suspend operator fun invoke(trackerId: Long): Result<TrackerDetailsDomain> {
        // withContext suspends the caller until the repository call finishes on the IO dispatcher.
        return withContext(dispatcher.io) {
            mapRepository.getTrackerDetails(trackerId = trackerId)
        }
    }
}
