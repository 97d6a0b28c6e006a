/*
 * Turns a driver list with per-driver selection flags into the ids of the selected drivers and
 * passes them to the repository's updateDrivers on the IO dispatcher.
 */
package ixvatro.domain.usecases.filters_preset

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.user.DriverFilterDomain
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.util.dispatcher.DispatchersProvider

class UpdateSelectedDriversUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider
) {
    suspend operator fun invoke(drivers: List<DriverFilterDomain>) {
        withContext(dispatcher.io) {
            val selectedDrivers = drivers.filter { it.isSelected }.map { it.driverId }
            // Selecting every driver or none stores an empty list, which the subtitle logic shows
            // as "All". For example, 2 of 5 selected stores those 2 ids.
            if (drivers.size == selectedDrivers.size || selectedDrivers.isEmpty()) {
                filtersPresetRepository.updateDrivers(emptyList())
            } else {
                filtersPresetRepository.updateDrivers(selectedDrivers)

            }


        }
    }
}
