/*
 * Returns the repository's selected-tracker StateFlow itself; its value is a nullable tracker id,
 * so every collector must handle a null id.
 */
package ixvatro.domain.usecases.tracker_in_memory

import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import ixvatro.domain.repositories.InMemoryMapTrackerRepository

class GetSelectedTrackerUseCase @Inject constructor(
    private val inMemoryMapTrackerRepository: InMemoryMapTrackerRepository
) {
    operator fun invoke(): StateFlow<Long?> {
        return inMemoryMapTrackerRepository.selectedTrackerId
    }
}
