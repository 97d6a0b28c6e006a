/*
 * Updates a tracker's setup details by passing the tracker id and new details to the setup
 * repository on the io dispatcher, returning the repository's Result to the caller.
 */
package ixvatro.domain.usecases.setup

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.setup.TrackerSetupDomain
import ixvatro.domain.model.setup.UpdateTrackerSetupDetailsDomain
import ixvatro.domain.repositories.TrackerSetupRepository
import ixvatro.util.dispatcher.DispatchersProvider

class UpdateTrackerSetupDetailsUseCase @Inject constructor(
    private val setupRepository: TrackerSetupRepository,
    private val dispatcher: DispatchersProvider
) {
    suspend operator fun invoke(
        trackerId: Long,
        trackerSetupDetails: UpdateTrackerSetupDetailsDomain
    ): Result<TrackerSetupDomain> = withContext(dispatcher.io) {
        // The Result is returned as the repository produced it; nothing here inspects or maps it.
        setupRepository.updateTrackerSetupDetails(
            trackerId = trackerId,
            trackerSetupDetails = trackerSetupDetails
        )
    }
}
