/*
 * Clears the in-memory map tracker state through its repository, switching to the IO dispatcher
 * first.
 */
package ixvatro.domain.usecases.tracker_in_memory

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.InMemoryMapTrackerRepository
import ixvatro.util.dispatcher.DispatchersProvider

class ClearTrackerInMemoryUseCase @Inject constructor(
    private val inMemoryMapTrackerRepository: InMemoryMapTrackerRepository,
    private val dispatcher: DispatchersProvider
) {
    suspend operator fun invoke() {
        // withContext makes the caller wait until clearInMemory has returned before it continues.
        withContext(dispatcher.io) {
            inMemoryMapTrackerRepository.clearInMemory()
        }
    }
}
