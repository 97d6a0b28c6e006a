/*
 * Exposes the repository's preset list as a flow and drops emissions equal to the previous list,
 * so collectors react only to real changes.
 */
package ixvatro.domain.usecases.filters_preset

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import ixvatro.domain.model.filters_preset.PresetItemDomain
import ixvatro.domain.repositories.FiltersPresetRepository

class GetPresetsUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository
) {
    operator fun invoke(): Flow<List<PresetItemDomain>> =
        filtersPresetRepository.presets.distinctUntilChanged()
}
