/*
 * Registers for notifications through the repository on the IO dispatcher and passes its
 * Result<String> back unchanged.
 */
package ixvatro.domain.usecases.user

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.UserRepository
import ixvatro.util.dispatcher.DispatchersProvider

class RegisterNotificationUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val userRepository: UserRepository,
) {
    suspend operator fun invoke(): Result<String> = withContext(dispatcher.io) {
        userRepository.registerNotifications()
    }
}
