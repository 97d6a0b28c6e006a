/*
 * Runs an email change through the user repository on the provider's io dispatcher, so the
 * repository call does not run on the caller's dispatcher.
 */
package ixvatro.domain.usecases.user

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.domain.repositories.UserRepository
import ixvatro.util.dispatcher.DispatchersProvider

class ChangeEmailUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val userRepository: UserRepository
) {
    /**
     * The return type is inferred from changeEmail, so whatever it returns reaches the caller
     * unchanged.
     */
    suspend operator fun invoke(newEmail: String) = withContext(dispatcher.io) {
        userRepository.changeEmail(newEmail)
    }
}
