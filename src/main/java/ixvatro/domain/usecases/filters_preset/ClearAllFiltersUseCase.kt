/*
 * Clears every stored filter through the repository in one call. The work runs on the IO
 * dispatcher, and the call suspends until the clearing has finished.
 */
package ixvatro.domain.usecases.filters_preset

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.util.dispatcher.DispatchersProvider

class ClearAllFiltersUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider,
) {
    suspend operator fun invoke() {
        withContext(dispatcher.io) {
            filtersPresetRepository.clearAllFilters()
        }
    }
}
