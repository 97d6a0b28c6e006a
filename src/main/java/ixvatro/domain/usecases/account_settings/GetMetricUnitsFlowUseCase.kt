package ixvatro.domain.usecases.account_settings

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

import ixvatro.domain.repositories.AccountSettingsRepository

/**
 * Use case class which encapsulates logic to observe whether metric units are used
 */
class GetMetricUnitsFlowUseCase @Inject constructor(
    private val accountSettingsRepository: AccountSettingsRepository,
) {
    /**
     * A repeated value is emitted once, so observers react only when the unit choice actually
     * flips.
     */
    operator fun invoke(): Flow<Boolean> {
        return accountSettingsRepository.metricUnitsFlow.distinctUntilChanged()
    }
}
