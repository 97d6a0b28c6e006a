/*
 * Clears stored cookies through the user repository, switching to the provider's io dispatcher for
 * the call.
 */
package ixvatro.domain.usecases.user

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.domain.repositories.UserRepository
import ixvatro.util.dispatcher.DispatchersProvider

class ClearCookiesUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val userRepository: UserRepository
) {
    /**
     * The block body discards the repository's result, so a normal return always yields Unit,
     * unlike the expression-bodied use cases.
     */
    suspend operator fun invoke() {
        withContext(dispatcher.io) {
            userRepository.clearCookies()
        }
    }
}
