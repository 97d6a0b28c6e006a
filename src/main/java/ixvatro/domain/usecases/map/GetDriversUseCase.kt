/*
 * Loads the driver list on the IO dispatcher and, when the account's role is DRIVER, narrows it to
 * drivers with the account's fleetId; any other role gets every driver, and a failed fetch is
 * returned unchanged.
 */
package ixvatro.domain.usecases.map

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.general.UserRole
import ixvatro.domain.model.map.DriverDomain
import ixvatro.domain.repositories.MapRepository
import ixvatro.domain.repositories.UserRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetDriversUseCase @Inject constructor(
    private val mapRepository: MapRepository,
    private val dispatcher: DispatchersProvider,
    private val userRepository: UserRepository
) {

    suspend operator fun invoke(): Result<List<DriverDomain>> {
        return withContext(dispatcher.io) {
            // fleetId is read before the fetch, while the role is read again at the filter, so
            // getAccountInfo is called twice.
            val fleetId = userRepository.getAccountInfo().fleetId
            val driversDomainList = mapRepository.getDrivers()

            if (driversDomainList.isSuccess) {
                var allDrivers = driversDomainList.getOrThrow()

                if (userRepository.getAccountInfo().userRole == UserRole.DRIVER) {
                    //filter out drivers from other fleets
                    allDrivers = allDrivers.filter { it.fleetId == fleetId }
                }
                return@withContext Result.success(allDrivers)
            }
            // Reached only on failure, so the failed Result passes through with its exception.
            return@withContext driversDomainList
        }
    }
}
