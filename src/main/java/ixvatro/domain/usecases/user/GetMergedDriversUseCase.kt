/*
 * Returns the drivers a user may filter on, each flagged as selected or not according to the
 * currently selected filters preset. The code reads the preset and the account info on the IO
 * dispatcher, then uses the user's role to choose which group ids to query. It fetches drivers
 * with their assigned vehicles for those groups and maps the repository result through
 * toDriversList.
 */
package ixvatro.domain.usecases.user

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.general.UserRole
import ixvatro.domain.model.user.DriverFilterDomain
import ixvatro.domain.model.user.DriversAssignedVehiclesDomain
import ixvatro.domain.model.user.toDriverFilterDomain
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.domain.repositories.UserRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetMergedDriversUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider,
    private val userRepository: UserRepository
) {
    suspend operator fun invoke() = withContext(dispatcher.io) {
        val filtersPreset = filtersPresetRepository.getSelectedFiltersPreset()
        val accountInfoDomain = userRepository.getAccountInfo()
        // Managers always use the preset's groups, even when that list is empty. Drivers and
        // invalid roles always use their own fleet ids. Limited roles fall back to fleet ids only
        // when no group is selected; for example, fleets 4 and 9 with no selection query [4, 9].
        val groupsToFetch = accountInfoDomain.userRole.let {
            when (it) {
                UserRole.MANAGER -> filtersPreset.selectedGroups
                UserRole.DRIVER, UserRole.INVALID -> accountInfoDomain.fleets.map { it.fleetId }
                UserRole.LIMITED, UserRole.LIMITED_NO_GROUP -> {
                    if (filtersPreset.selectedGroups.isNotEmpty()) {
                        filtersPreset.selectedGroups
                    } else {
                        accountInfoDomain.fleets.map { it.fleetId }
                    }
                }
            }
        }
        // The driver list is passed empty, so only the groups narrow the query and the selection
        // is applied afterwards.
        userRepository.getDriversAndAssignedVehicles(
            groups = groupsToFetch,
            drivers = emptyList()
        ).map { driversAndVehicles ->
            driversAndVehicles.toDriversList(filtersPreset)
        }
    }

    /**
     * Any driver whose id is absent from selectedDrivers gets isSelected false, so an empty
     * selection leaves every driver unselected.
     */
    private fun List<DriversAssignedVehiclesDomain>.toDriversList(
        filtersPreset: FiltersPresetDomain
    ): List<DriverFilterDomain> {
        val driverIds = filtersPreset.selectedDrivers
        // We generate a list of drivers where the selected drivers have the flag isSelected = true
        return this.map { it.toDriverFilterDomain().copy(isSelected = driverIds.contains(it.driverId)) }
    }
}
