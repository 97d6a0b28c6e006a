/*
 * Posts the user's data through the repository and, only when that succeeds, saves the returned
 * user locally as account settings and account info, then stores its server URL and netsuiteId
 * before returning it, all on the IO dispatcher.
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

class PostUserDataUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val userRepository: UserRepository,
    private val accountSettingsRepository: AccountSettingsRepository,
) {
    suspend operator fun invoke(): Result<UserDomain> = withContext(dispatcher.io) {
        // A failed post skips every local write because map runs only on success, but an exception
        // thrown by a write inside map propagates instead of becoming a failure Result.
        userRepository.postUserData()
            .map { userInfo ->
                insertInfoToDb(userInfo)
                userRepository.setServerUrl(userInfo.server)
                userRepository.setNetSuiteId(userInfo.netsuiteId)
                userInfo
            }
    }

    private suspend fun insertInfoToDb(userDomain: UserDomain) {
        accountSettingsRepository.updateAccountSettings(userDomain.toAccountSettings())
        userRepository.updateAccountInfo(userDomain.toAccountInfo())
    }
}
