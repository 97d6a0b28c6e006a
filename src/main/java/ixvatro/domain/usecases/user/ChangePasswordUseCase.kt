/*
 * Forwards a password change, with the old password and the new one entered twice, to the user
 * repository on the provider's io dispatcher.
 */
package ixvatro.domain.usecases.user

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.domain.repositories.UserRepository
import ixvatro.util.dispatcher.DispatchersProvider

class ChangePasswordUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(
        oldPassword: String,
        newPassword: String,
        newPassword2: String
    )  = withContext(dispatcher.io) {
        // Nothing here compares newPassword with newPassword2; any such check belongs to the
        // repository.
        userRepository.changePassword(oldPassword, newPassword, newPassword2)
    }
}
