/*
 * Fetches alerts for a date range on the I/O dispatcher, first narrowing the query by the role and
 * service tier that UserRepository reports. The account info is read again on every call. A second
 * method forwards video requests to the repository unchanged.
 */
package ixvatro.domain.usecases.alert

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.data.model.alert.AlertCodeType
import ixvatro.domain.model.alert.AlertsDomain
import ixvatro.domain.model.alert.AlertsVideosDomain
import ixvatro.domain.model.alert.GetAlertsDomain
import ixvatro.domain.model.alert.GetAlertsVideosDomain
import ixvatro.domain.model.general.UserRole
import ixvatro.domain.model.user.ServiceTier
import ixvatro.domain.repositories.AlertRepository
import ixvatro.domain.repositories.UserRepository
import ixvatro.util.dispatcher.DispatchersProvider

/**
 * Use case class which encapsulates logic to get a list of [AlertsDomain].
 */
class GetAlertsUseCase @Inject constructor(
    private val alertRepository: AlertRepository,
    private val dispatcher: DispatchersProvider,
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(
        startDate: Long,
        endDate: Long,
        id: Long
    ): Result<List<AlertsDomain>> = withContext(dispatcher.io) {

        // The base query allows up to 1000 results across six alert codes, and every id list stays
        // empty until the role branch fills it.
        val filter = GetAlertsDomain(
            startDate = startDate,
            endDate = endDate,
            limit = 1000L,
            alertTypeCodes = listOf(
                AlertCodeType.HARSH_BRAKING.code,
                AlertCodeType.IDLE.code,
                AlertCodeType.SPEEDING.code,
                AlertCodeType.HIGH_SPEED.code,
                AlertCodeType.UNAUTHORIZED_USE.code,
                AlertCodeType.RAPID_ACCELERATION.code,
            ),
            fleetIds = listOf(),
            vehicleDriverIds = listOf(),
            appDriverIds = listOf()
        )

        val user = userRepository.getAccountInfo()
        val isMotoSafety = user.serviceTier == ServiceTier.MOTO_SAFETY.value
        val updatedFilter = when (user.userRole) {
            // With tier MOTO_SAFETY the id goes into appDriverIds, otherwise into
            // vehicleDriverIds; the unused list becomes null, not empty.
            UserRole.DRIVER, UserRole.INVALID -> {
                filter.copy(
                    vehicleDriverIds = if (isMotoSafety) null else listOf(id),
                    appDriverIds = if (isMotoSafety) listOf(id) else null
                )
            }
            // Managers keep the base filter's empty lists.
            UserRole.MANAGER -> {
                filter.copy(
                    fleetIds = filter.fleetIds,
                    appDriverIds = filter.appDriverIds
                )
            }
            // fleetIds is always empty at this point, so ifEmpty swaps in every fleet on the
            // account; for example, fleets 3 and 7 give [3, 7].
            UserRole.LIMITED, UserRole.LIMITED_NO_GROUP -> {
                filter.copy(
                    fleetIds = filter.fleetIds.ifEmpty { user.fleets.map { it.fleetId } },
                    appDriverIds = filter.appDriverIds
                )
            }
        }

        // The repository's Result is returned as is, and exceptions from getAccountInfo are not
        // caught.
        return@withContext alertRepository.getAlerts(updatedFilter)
    }

    suspend fun invokeAlertVideos(params: GetAlertsVideosDomain): Result<List<AlertsVideosDomain>> =
        withContext(dispatcher.io) {
            alertRepository.getAlertsVideos(params)
        }
}
