/*
 * Saves the group part of a filter preset on the IO dispatcher. Both branches clear the preset's
 * driver and tracker selections, so any call to this method resets those two filters.
 */
package ixvatro.domain.usecases.filters_preset

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.user.GroupFilterDomain
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.util.dispatcher.DispatchersProvider

class UpdateSelectedGroupsUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider,
) {
    suspend operator fun invoke(groups: List<GroupFilterDomain>) =
        withContext(dispatcher.io) {
            val selectedGroups = groups.filter { it.isSelected }

            val groupIds = selectedGroups.map { it.groupId }

            when {
                // A partial selection stores only the selected group ids; when all groups or none
                // are selected, an empty group list is stored instead. For example, 5 groups with
                // 2 selected stores those 2 ids, while 5 groups with 5 selected stores an empty
                // list.
                groups.size != groupIds.size && groupIds.isNotEmpty() -> {
                    filtersPresetRepository.updateGroups(groups = groupIds)
                    filtersPresetRepository.updateDrivers(listOf())
                    filtersPresetRepository.updateTrackers(listOf())
                }

                else -> {
                    filtersPresetRepository.updateGroups(listOf())
                    filtersPresetRepository.updateDrivers(listOf())
                    filtersPresetRepository.updateTrackers(listOf())
                }
            }
        }
}
