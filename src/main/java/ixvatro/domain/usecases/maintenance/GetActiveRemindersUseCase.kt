/*
 * Loads active maintenance reminders on the IO dispatcher after adjusting the requested tracker
 * groups according to the account's role. The account info is read first, and the repository then
 * gets the adjusted group list, the tracker ids and the unchanged service types.
 */
package ixvatro.domain.usecases.maintenance

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.general.UserRole
import ixvatro.domain.model.maintenance.ActiveReminderDomain
import ixvatro.domain.repositories.MaintenanceRepository
import ixvatro.domain.repositories.UserRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetActiveRemindersUseCase @Inject constructor(
    private val maintenanceRepository: MaintenanceRepository,
    private val dispatcher: DispatchersProvider,
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(
        trackerGroup: List<Long>,
        trackerId: List<Long>,
        serviceType: List<Long>
    ): Result<List<ActiveReminderDomain>> =
        withContext(dispatcher.io) {
            // This is read before any filtering because the role picks the branch and the fleets
            // may replace the group list.
            val userInfo = userRepository.getAccountInfo()
            val trackerGroupValidated: List<Long>
            val trackerIdValidated: List<Long>

            // Both vals must be definitely assigned, so every branch sets both. Only the limited
            // branch changes a value.
            when (userInfo.userRole) {
                UserRole.DRIVER, UserRole.INVALID -> {
                    trackerGroupValidated = trackerGroup
                    trackerIdValidated = trackerId
                }

                // Example: a limited user with fleets 3 and 7 who passes no groups is queried for
                // groups [3, 7]. If they pass [5], the query uses [5] as given.
                UserRole.LIMITED, UserRole.LIMITED_NO_GROUP -> {
                    // Without a chosen group, limited users are restricted to their own fleets
                    trackerGroupValidated =
                        if (trackerGroup.isEmpty()) userInfo.fleets.map { it.fleetId }
                        else trackerGroup
                    trackerIdValidated = trackerId
                }

                UserRole.MANAGER -> {
                    trackerGroupValidated = trackerGroup
                    trackerIdValidated = trackerId
                }
            }

            maintenanceRepository.getActiveReminders(
                trackerGroupValidated,
                trackerIdValidated,
                serviceType
            )
        }
}
