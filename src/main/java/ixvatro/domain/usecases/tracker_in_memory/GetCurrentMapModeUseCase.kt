/*
 * Returns the in-memory repository's map-mode StateFlow itself, with no dispatcher switch; a
 * StateFlow always holds a value, so a new collector gets the current mode at once.
 */
package ixvatro.domain.usecases.tracker_in_memory

import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import ixvatro.domain.model.general.MapMode
import ixvatro.domain.repositories.InMemoryMapTrackerRepository

class GetCurrentMapModeUseCase @Inject constructor(
    private val inMemoryMapTrackerRepository: InMemoryMapTrackerRepository
) {
    operator fun invoke(): StateFlow<MapMode> {
        return inMemoryMapTrackerRepository.currentMapMode
    }
}
