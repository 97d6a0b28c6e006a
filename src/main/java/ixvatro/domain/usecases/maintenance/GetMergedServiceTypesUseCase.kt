/*
 * Fetches the service type list on the IO dispatcher and marks each entry as selected when its id
 * is in the currently selected filters preset. The preset is read only after the list loads
 * successfully. A failed load is returned unchanged.
 */
package ixvatro.domain.usecases.maintenance

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.maintenance.ServiceTypeDomain
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.domain.repositories.MaintenanceRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetMergedServiceTypesUseCase @Inject constructor(
    private val maintenanceRepository: MaintenanceRepository,
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider
) {
    suspend operator fun invoke() = withContext(dispatcher.io) {
        val serviceTypeList = maintenanceRepository.getServiceTypes()
        if (serviceTypeList.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was just checked.
            val serviceTypesDomain = serviceTypeList.getOrThrow()
            val filtersPresetModel = filtersPresetRepository.getSelectedFiltersPreset()
            Result.success(toServiceTypeList(filtersPresetModel, serviceTypesDomain))
        } else {
            serviceTypeList
        }
    }

    private fun toServiceTypeList(
        filtersPresetModel: FiltersPresetDomain,
        serviceTypesDomain: List<ServiceTypeDomain>
    ): List<ServiceTypeDomain> {
        val selectedServiceGroup = filtersPresetModel.selectedServiceTypes
        return serviceTypesDomain.map {
            // Every entry's flag is overwritten. With preset ids [2, 4], types 1, 2 and 3 become
            // false, true and false.
            it.copy(isSelected = selectedServiceGroup.contains(it.serviceTypeId))
        }
    }
}
