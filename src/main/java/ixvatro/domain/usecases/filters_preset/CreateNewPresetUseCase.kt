/*
 * Saves a copy of the currently selected filters preset under the given name and a random id, then
 * makes that copy the selected preset, all on the IO dispatcher.
 */
package ixvatro.domain.usecases.filters_preset

import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.util.dispatcher.DispatchersProvider

class CreateNewPresetUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider
) {

    suspend operator fun invoke(name: String) {
        withContext(dispatcher.io) {
            // Random.nextInt excludes UNTIL, so new ids fall in 2..99999998.
            val id = Random.nextInt(FROM, UNTIL)
            val newPreset =
                filtersPresetRepository.getSelectedFiltersPreset().copy(id = id, title = name)
            filtersPresetRepository.insertFiltersPreset(newPreset)
            // The selection switches only after the insert, so the new id is stored first.
            filtersPresetRepository.selectedFilterPresetId = id
        }
    }

    private companion object {
        const val FROM = 2
        const val UNTIL = 99999999
    }
}
