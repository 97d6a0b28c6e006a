/*
 * Runs the vehicle-assignment lookup on the io dispatcher: it reads the account info, settles
 * which group ids to send based on the user role, then returns the tracker repository's Result
 * unchanged.
 */
package ixvatro.domain.usecases.tracker

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.general.UserRole
import ixvatro.domain.model.tracker.VehicleAssignmentsDomain
import ixvatro.domain.repositories.TrackerRepository
import ixvatro.domain.repositories.UserRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetVehicleAssignmentsUseCase @Inject constructor(
    private val trackerRepository: TrackerRepository,
    private val dispatcher: DispatchersProvider,
    private val userRepository: UserRepository
) {
    /**
     * Without a groups filter, restricted roles fall back to all fleets of the account.
     */
    suspend operator fun invoke(
        vehiclesFilter: List<Long>,
        groupsFilter: List<Long>
    ): Result<List<VehicleAssignmentsDomain>> = withContext(dispatcher.io) {
        val userInfo = userRepository.getAccountInfo()
        // A local var is needed because the parameter cannot be reassigned.
        var selectedGroups = groupsFilter
        // Only DRIVER, INVALID, LIMITED and LIMITED_NO_GROUP get the fleet fallback; every other
        // role falls into else and sends the caller's filter as given, even when it is empty.
        when (userInfo.userRole) {
            UserRole.DRIVER,
            UserRole.INVALID -> {
                if (selectedGroups.isEmpty()) {
                    selectedGroups = userInfo.fleets.map { it.fleetId }
                }
            }
            UserRole.LIMITED,
            UserRole.LIMITED_NO_GROUP -> {
                if (selectedGroups.isEmpty()) {
                    // A non-empty filter is kept; for example, an empty filter on an account with
                    // fleets 3 and 7 becomes [3, 7].
                    selectedGroups = userInfo.fleets.map { it.fleetId }
                }
            }
            else -> {}
        }
        trackerRepository.getVehicleAssignments(vehiclesFilter, selectedGroups)
    }
}
