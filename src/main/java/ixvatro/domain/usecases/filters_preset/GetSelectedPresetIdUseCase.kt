/*
 * Reads the selected preset id straight from a repository property, synchronously and without a
 * dispatcher switch.
 */
package ixvatro.domain.usecases.filters_preset

import javax.inject.Inject
import ixvatro.domain.repositories.FiltersPresetRepository

class GetSelectedPresetIdUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository
) {
    operator fun invoke(): Int = filtersPresetRepository.selectedFilterPresetId
}
