/*
 * Loads the alert types on the IO dispatcher and marks each one as selected or not, based on the
 * currently selected filters preset.
 */
package ixvatro.domain.usecases.alert

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.domain.model.alert.AlertTypeDomain
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.repositories.AlertRepository
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetMergedAlertTypesUseCase @Inject constructor(
    private val alertRepository: AlertRepository,
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider
) {
    suspend operator fun invoke(): Result<List<AlertTypeDomain>> = withContext(dispatcher.io) {
        // The preset is read only when loading succeeds, and a failed Result passes through map
        // unchanged.
        alertRepository.loadAlertTypes().map {
            filtersPresetRepository.getSelectedFiltersPreset().toAlertTypesList(it)
        }
    }

    // Marks each alert type as selected when its code is in the preset's selection.
    private fun FiltersPresetDomain.toAlertTypesList(
        alertTypeDomain: List<AlertTypeDomain>
    ): List<AlertTypeDomain> = alertTypeDomain.map {
        // Example: if the preset selects code A, types A and B come back with A selected and B
        // not.
        it.copy(isSelected = this.selectedAlertTypes.contains(it.alertCode))
    }
}
