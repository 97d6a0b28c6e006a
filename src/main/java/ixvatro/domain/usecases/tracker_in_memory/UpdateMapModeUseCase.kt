/*
 * Stores a new map mode in the in-memory repository, switching to the IO dispatcher before the
 * call.
 */
package ixvatro.domain.usecases.tracker_in_memory

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.general.MapMode
import ixvatro.domain.repositories.InMemoryMapTrackerRepository
import ixvatro.util.dispatcher.DispatchersProvider

class UpdateMapModeUseCase @Inject constructor(
    private val inMemoryMapTrackerRepository: InMemoryMapTrackerRepository,
    private val dispatcher: DispatchersProvider
) {
    /**
     * The caller suspends until updateMapMode returns, so any step after this call runs only once
     * the repository has been given the new mode.
     */
    suspend operator fun invoke(mapMode: MapMode) {
        withContext(dispatcher.io) {
            inMemoryMapTrackerRepository.updateMapMode(mapMode)
        }
    }
}
