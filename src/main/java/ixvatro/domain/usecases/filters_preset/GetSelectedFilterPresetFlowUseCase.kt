/*
 * Turns the repository's selected-preset flow into a stream of non-null presets. Null emissions
 * are dropped, and a preset equal to the one just before it is skipped, so collectors react only
 * to real changes.
 */
package ixvatro.domain.usecases.filters_preset

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.repositories.FiltersPresetRepository

/**
 * Holds no state. Each invoke builds a new operator chain over the same repository flow.
 */
class GetSelectedFilterPresetFlowUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository
) {
    /**
     * Emits the selected preset each time it changes; while no preset row exists nothing is
     * emitted.
     */
    operator fun invoke(): Flow<FiltersPresetDomain> =
        filtersPresetRepository.selectedFiltersPresetFlow
            .filterNotNull()
            .distinctUntilChanged()
}
