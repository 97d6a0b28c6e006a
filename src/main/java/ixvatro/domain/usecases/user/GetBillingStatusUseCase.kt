/*
 * Fetches the billing status from the user repository on the provider's io dispatcher and returns
 * it unchanged.
 */
package ixvatro.domain.usecases.user

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.domain.repositories.UserRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetBillingStatusUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val userRepository: UserRepository
) {
    /**
     * Exceptions thrown by the repository are not caught here and reach the caller through
     * withContext.
     */
    suspend operator fun invoke() = withContext(dispatcher.io) {
        userRepository.getBillingStatus()
    }
}
