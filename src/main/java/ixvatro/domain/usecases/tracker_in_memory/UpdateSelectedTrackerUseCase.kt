/*
 * Sets the selected tracker id in the in-memory repository, running the update on the IO
 * dispatcher.
 */
package ixvatro.domain.usecases.tracker_in_memory

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.InMemoryMapTrackerRepository
import ixvatro.util.dispatcher.DispatchersProvider

class UpdateSelectedTrackerUseCase @Inject constructor(
    private val inMemoryMapTrackerRepository: InMemoryMapTrackerRepository,
    private val dispatcher: DispatchersProvider
) {
    /**
     * Takes a non-null id, so this use case can only select a tracker; although the selected-id
     * flow is nullable, null cannot be set through here.
     */
    suspend operator fun invoke(selectedTrackerId: Long) {
        withContext(dispatcher.io) {
            inMemoryMapTrackerRepository.updateSelectedTrackerId(selectedTrackerId)
        }
    }
}
