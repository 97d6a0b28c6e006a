/*
 * Fetches one tracker's setup details by id, running the repository call on the injected io
 * dispatcher.
 */
package ixvatro.domain.usecases.setup

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.TrackerSetupRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetTrackerSetupDetailsUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val setupRepository: TrackerSetupRepository
) {
    /**
     * The return type has no declaration, so it is whatever the repository call returns.
     */
    suspend operator fun invoke(
        trackerId: Long
    ) = withContext(dispatcher.io) {
        setupRepository.getTrackerSetupDetails(trackerId = trackerId)
    }
}
