/*
 * Returns the user's groups, each flagged as selected when its id appears in the currently
 * selected filters preset. The code fetches the groups on the IO dispatcher. It reads the preset
 * inside the mapping step, after the groups arrive, and converts each group with
 * toGroupFilterDomain.
 */
package ixvatro.domain.usecases.user

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.user.GroupDomain
import ixvatro.domain.model.user.GroupFilterDomain
import ixvatro.domain.model.user.toGroupFilterDomain
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.domain.repositories.UserRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetMergedGroupsUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider,
    private val userRepository: UserRepository
) {
    suspend operator fun invoke() = withContext(dispatcher.io) {
        userRepository.getGroups().map { groups ->
            val filtersPreset = filtersPresetRepository.getSelectedFiltersPreset()
            groups.toGroupsList(filtersPreset)
        }
    }

    private fun List<GroupDomain>.toGroupsList(
        filtersPresetDomain: FiltersPresetDomain
    ): List<GroupFilterDomain> {
        // Any group not in this list is marked unselected, so an empty preset selection yields all
        // groups unselected.
        val groupIds = filtersPresetDomain.selectedGroups
        // We generate a list of groups where the selected groups have the flag isSelected = true
        return this.map { it.toGroupFilterDomain(isSelected = groupIds.contains(it.groupId)) }
    }
}
