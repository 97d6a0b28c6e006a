/*
 * Passes a refresh request with its isClear flag to the in-memory repository on the IO dispatcher.
 */
package ixvatro.domain.usecases.tracker_in_memory

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.InMemoryMapTrackerRepository
import ixvatro.util.dispatcher.DispatchersProvider

class SendRefreshActionUseCase @Inject constructor(
    private val inMemoryMapTrackerRepository: InMemoryMapTrackerRepository,
    private val dispatcher: DispatchersProvider
) {
    /**
     * isClear is handed on unchanged; what it changes is decided by the repository's refresh, and
     * the caller suspends until that call returns.
     */
    suspend operator fun invoke(isClear: Boolean) {
        withContext(dispatcher.io) {
            inMemoryMapTrackerRepository.refresh(isClear)
        }
    }
}
