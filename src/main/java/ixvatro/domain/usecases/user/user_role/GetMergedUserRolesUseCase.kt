/*
 * Loads every user role and marks which ones belong to the currently selected filters preset,
 * doing both repository reads on the IO dispatcher. The preset is read before the roles, and the
 * private extension rebuilds each role with isSelected taken from membership in the preset's
 * selected roles.
 */
package ixvatro.domain.usecases.user.user_role

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.user.UserRoleDomain
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.domain.repositories.UserRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetMergedUserRolesUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider,
) {

    suspend operator fun invoke(): List<UserRoleDomain> {
        return withContext(dispatcher.io) {
            val idleFiltersPreset = filtersPresetRepository.getSelectedFiltersPreset()
            val roles = userRepository.getUserRoles()
            idleFiltersPreset.toUserRoleDomain(roles)
        }
    }

    private fun FiltersPresetDomain.toUserRoleDomain(roles: List<UserRoleDomain>): List<UserRoleDomain> {
        val selectedRoles = selectedUserRoles
        // The result keeps the order and count of the repository's roles; the preset only sets
        // each role's flag.
        return roles.map { role ->
            role.copy(isSelected = selectedRoles.contains(role))
        }
    }
}
