/*
 * Supplies user roles from the repository on the IO dispatcher in two ways: the whole list,
 * without DRIVER roles when the account's service tier equals the MOTO_SAFETY value, or a single
 * role chosen by a user type name. The name is mapped to a UserRole, and the first role is the
 * fallback when no role matches.
 */
package ixvatro.domain.usecases.user.user_role

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.general.UserRole
import ixvatro.domain.model.user.ServiceTier
import ixvatro.domain.model.user.UserRoleDomain
import ixvatro.domain.repositories.UserRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetUserRolesUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val dispatcher: DispatchersProvider,
) {

    suspend operator fun invoke(): List<UserRoleDomain> {
        return withContext(dispatcher.io) {

            val isMotoSafety =
                userRepository.getAccountInfo().serviceTier == ServiceTier.MOTO_SAFETY.value
            val roles = userRepository.getUserRoles()
            if (isMotoSafety) roles.filter { it.userRole != UserRole.DRIVER } else roles
        }
    }

    suspend operator fun invoke(userTypeName: String): UserRoleDomain {
        return withContext(dispatcher.io) {
            val roles = userRepository.getUserRoles()
            val currentUser = getUserRoleByType(userTypeName)
            // first() throws NoSuchElementException if the repository returns an empty list.
            roles.find { it.userRole == currentUser } ?: roles.first()
        }
    }

    /**
     * The match is exact and case-sensitive, so any other text, such as "driver", maps to MANAGER,
     * just like "Administrator".
     */
    private fun getUserRoleByType(userType: String): UserRole {
        return when (userType) {
            "Driver" -> UserRole.DRIVER
            "Limited" -> UserRole.LIMITED
            "Administrator" -> UserRole.MANAGER
            else -> UserRole.MANAGER
        }
    }
}
