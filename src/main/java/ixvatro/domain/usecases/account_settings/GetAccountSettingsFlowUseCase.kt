package ixvatro.domain.usecases.account_settings

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

import ixvatro.domain.model.account_settings.AccountSettingsDomain
import ixvatro.domain.repositories.AccountSettingsRepository

/**
 * Use case class which encapsulates logic to get an [AccountSettingsDomain]
 */
class GetAccountSettingsFlowUseCase @Inject constructor(
    private val accountSettingsRepository: AccountSettingsRepository,
) {
    /**
     * Consecutive equal settings are dropped by equals, so collectors are not re-notified when the
     * repository re-emits unchanged settings. Nothing is emitted while no settings are stored.
     */
    operator fun invoke(): Flow<AccountSettingsDomain> {
        return accountSettingsRepository.accountSettingsFlow.filterNotNull().distinctUntilChanged()
    }
}
