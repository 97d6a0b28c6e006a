/*
 * Fetches the user's data on the IO dispatcher and, when the fetch succeeds, stores the account
 * settings and account info, then saves the server URL and netsuiteId. A failed fetch is returned
 * unchanged.
 */
package ixvatro.domain.usecases.user

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.user.UserDomain
import ixvatro.domain.model.user.toAccountInfo
import ixvatro.domain.model.user.toAccountSettings
import ixvatro.domain.repositories.AccountSettingsRepository
import ixvatro.domain.repositories.UserRepository
import ixvatro.util.dispatcher.DispatchersProvider

public class GetUserDataUseCase @Inject constructor(
	private val dispatcher: DispatchersProvider,
	private val userRepository: UserRepository,
	private val accountSettingsRepository: AccountSettingsRepository,
) {

	public suspend operator fun invoke(): Result<Unit> {
		return withContext(dispatcher.io) {
			userRepository
				.getUserData()
				.map { userDomain ->
					insertInfoToDb(userDomain)
					userRepository.setServerUrl(userDomain.server)
					userRepository.setNetSuiteId(userDomain.netsuiteId)
				}
		}
	}

	/**
	 * Both records are mapped from the same UserDomain, and the settings are written first.
	 */
	private suspend fun insertInfoToDb(userDomain : UserDomain) {
		accountSettingsRepository.updateAccountSettings(userDomain.toAccountSettings())
		userRepository.updateAccountInfo(userDomain.toAccountInfo())
	}
}
