/*
 * Fetches user setups from the tracker setup repository on the IO dispatcher. The list overload
 * filters by search term, fleets and role levels, while the single-driver overload runs the same
 * query for one fleet and one role level and then picks the matching driverId.
 */
package ixvatro.domain.usecases.setup

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.setup.UserSetupDomain
import ixvatro.domain.model.user.UserRoleDomain
import ixvatro.domain.repositories.TrackerSetupRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetUserSetupsUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val setupRepository: TrackerSetupRepository,
) {

    suspend operator fun invoke(
        searchTerm: String,
        fleetIds: List<Long>,
        userRoles: List<UserRoleDomain>,
    ): Result<List<UserSetupDomain>> = withContext(dispatcher.io) {
        // Each role is sent as its level, and a repository failure comes back as the failed
        // Result.
        setupRepository.getUserSetupsList(
            searchTerm,
            fleetIds,
            userRoles.map { it.userRole.level },
        )
    }

    // Looks up the setup belonging to the given driver; the value is null when none matches.
    suspend operator fun invoke(
        name: String,
        fleetId: Long,
        userRolesLevel: Long,
        driverId: Long,
    ): Result<UserSetupDomain?> = withContext(dispatcher.io) {
        // If several setups share the driver id, the first in list order is returned.
        setupRepository.getUserSetupsList(name, listOf(fleetId), listOf(userRolesLevel))
            .mapCatching { it.firstOrNull { driver -> driver.driverId == driverId } }
    }
}
