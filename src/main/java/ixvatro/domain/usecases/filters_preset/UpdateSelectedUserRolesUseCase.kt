/*
 * Saves the selected user roles of a filter preset on the IO dispatcher, storing an empty list
 * when all roles or none are selected.
 */
package ixvatro.domain.usecases.filters_preset

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.user.UserRoleDomain
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.util.dispatcher.DispatchersProvider

class UpdateSelectedUserRolesUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider,
) {
    suspend operator fun invoke(userRoles: List<UserRoleDomain>) = withContext(dispatcher.io) {
        val selectedUserRoles = userRoles.filter { it.isSelected }

        when {
            // Unlike the group use case, this stores the selected role objects themselves, not
            // ids, and leaves other filters untouched; 3 roles with 1 selected stores that single
            // role.
            userRoles.size != selectedUserRoles.size && selectedUserRoles.isNotEmpty() ->
                filtersPresetRepository.updateUserRoles(userRoles = selectedUserRoles)

            else -> filtersPresetRepository.updateUserRoles(listOf())
        }
    }
}
