/*
 * Reads the account settings once, on demand, with the repository call running on the I/O
 * dispatcher from DispatchersProvider.
 */
package ixvatro.domain.usecases.account_settings

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.domain.model.account_settings.AccountSettingsDomain
import ixvatro.domain.repositories.AccountSettingsRepository
import ixvatro.util.dispatcher.DispatchersProvider

/**
 * Use case class which encapsulates logic to get an [AccountSettingsDomain]
 */
class GetAccountSettingsUseCase @Inject constructor(
    private val accountSettingsRepository: AccountSettingsRepository,
    private val dispatcher: DispatchersProvider,
) {
    suspend operator fun invoke(): AccountSettingsDomain {
        // Whatever the repository throws reaches the caller, because no Result wrapping or
        // catching is done here.
        return withContext(dispatcher.io) {
            accountSettingsRepository.getAccountSettings()
        }
    }
}
