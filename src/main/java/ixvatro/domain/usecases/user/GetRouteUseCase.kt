package ixvatro.domain.usecases.user

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.general.UserRole
import ixvatro.domain.model.user.ServiceTier
import ixvatro.domain.repositories.MapRepository
import ixvatro.domain.repositories.UserRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetRouteUseCase @Inject constructor(
    private val mapRepository: MapRepository,
    private val dispatcher: DispatchersProvider,
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(
        id: Long?,
        startDateTime: Long,
        endDateTime: Long
    ) = withContext(dispatcher.io) {
        val accountInfo = userRepository.getAccountInfo()
        val isVideoService = accountInfo.serviceTier == ServiceTier.MOTO_SAFETY.value
        // At most one of driverId or vehicleId carries id. It is a vehicle id, except for driver or
        // invalid roles on the MOTO_SAFETY tier, where it is sent as a driver id. A null id
        // leaves both null.
        val (driverId, vehicleId) = when (accountInfo.userRole) {
            UserRole.MANAGER -> null to id
            UserRole.LIMITED, UserRole.LIMITED_NO_GROUP -> null to id
            UserRole.DRIVER, UserRole.INVALID -> {
                if (isVideoService) {
                    id to null
                } else {
                    null to id
                }
            }
        }
        mapRepository.getRoutes(
            driverId = driverId,
            trackerId = vehicleId,
            startDateTime = startDateTime,
            endDateTime = endDateTime
        )
    }
}
