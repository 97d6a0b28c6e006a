/*
 * Stores the alert-type filter as the alert codes of the checked types, on the IO dispatcher. When
 * all types or none are checked the filter narrows nothing, so an empty list is written.
 */
package ixvatro.domain.usecases.filters_preset

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.alert.AlertTypeDomain
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.util.dispatcher.DispatchersProvider

class UpdateSelectedAlertTypesUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider,
) {
    suspend operator fun invoke(alertTypes: List<AlertTypeDomain>) {
        withContext(dispatcher.io) {
            // Example: for types A, B and C with A and C checked, two of three are selected, so
            // both codes are stored in input order.
            val selected = alertTypes.filter { it.isSelected }.map { it.alertCode }
            // As for groups and drivers, selecting every item or none stores an empty list: no
            // filter.
            if (alertTypes.size == selected.size || selected.isEmpty()) {
                filtersPresetRepository.updateAlertTypes(emptyList())
            } else {
                filtersPresetRepository.updateAlertTypes(selected)
            }
        }
    }
}
