/*
 * Saves the service-type filter. The ids of the checked entries go to the repository on the IO
 * dispatcher, or an empty list when the choice narrows nothing.
 */
package ixvatro.domain.usecases.filters_preset

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.maintenance.ServiceTypeDomain
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.util.dispatcher.DispatchersProvider

class UpdateSelectedServiceTypesUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider,
) {
    suspend operator fun invoke(serviceTypes: List<ServiceTypeDomain>) {
        withContext(dispatcher.io) {
            // Example: with four service types, ids 1 to 4, checking 2 and 4 stores [2, 4].
            // Checking all four stores [], and so does checking none or passing an empty list.
            val selected = serviceTypes.filter { it.isSelected }.map { it.serviceTypeId }
            // As for groups and drivers, selecting every item or none stores an empty list: no
            // filter.
            if (serviceTypes.size == selected.size || selected.isEmpty()) {
                filtersPresetRepository.updateServiceTypes(emptyList())
            } else {
                filtersPresetRepository.updateServiceTypes(selected)
            }
        }
    }
}
