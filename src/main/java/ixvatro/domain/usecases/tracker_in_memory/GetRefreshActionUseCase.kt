/*
 * Returns the repository's refresh SharedFlow itself; unlike a StateFlow it need not hold a
 * current value, so what a new collector sees depends on its replay.
 */
package ixvatro.domain.usecases.tracker_in_memory

import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import ixvatro.domain.repositories.InMemoryMapTrackerRepository

class GetRefreshActionUseCase @Inject constructor(
    private val inMemoryMapTrackerRepository: InMemoryMapTrackerRepository
) {
    operator fun invoke(): SharedFlow<Boolean> {
        return inMemoryMapTrackerRepository.refresh
    }
}
