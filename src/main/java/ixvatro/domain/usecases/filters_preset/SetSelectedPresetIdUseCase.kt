/*
 * Writes the id into the repository's selected-preset property synchronously. No range or
 * existence check happens here.
 */
package ixvatro.domain.usecases.filters_preset

import javax.inject.Inject
import ixvatro.domain.repositories.FiltersPresetRepository

class SetSelectedPresetIdUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository
) {
    /**
     * Later filter updates go to this preset.
     */
    operator fun invoke(id: Int) {
        filtersPresetRepository.selectedFilterPresetId = id
    }
}
