/*
 * Saves edited user info through the tracker setup repository on the IO dispatcher, after
 * normalizing the phone number and attaching the current account's role.
 */
package ixvatro.domain.usecases.setup

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.setup.SaveUserInfoDomain
import ixvatro.domain.repositories.TrackerSetupRepository
import ixvatro.domain.repositories.UserRepository
import ixvatro.util.dispatcher.DispatchersProvider

class SaveUserInfoUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val setupRepository: TrackerSetupRepository,
    private val userRepository: UserRepository,
) {

    /**
     * Only the phone changes in the copy: a null phone stays null, and "(01) 23-45" becomes
     * "012345".
     */
    suspend operator fun invoke(userInfo: SaveUserInfoDomain): Result<String> = withContext(dispatcher.io) {
        // The phone number is stored with digits only.
        val saveInfo = userInfo.copy(
            driverPhone = userInfo.driverPhone?.filter { it.isDigit() }
        )
        setupRepository.saveUserInfo(saveInfo, userRepository.getAccountInfo().userRole)
    }
}
