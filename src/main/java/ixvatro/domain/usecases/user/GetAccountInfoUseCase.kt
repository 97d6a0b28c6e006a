/*
 * Fetches account info once from the user repository on the provider's io dispatcher, as a
 * one-shot read instead of a stream.
 */
package ixvatro.domain.usecases.user

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.domain.repositories.UserRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetAccountInfoUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val userRepository: UserRepository
) {
    /**
     * The return type is inferred from getAccountInfo, so changing that repository signature
     * changes this one too.
     */
    suspend operator fun invoke() = withContext(dispatcher.io) {
        userRepository.getAccountInfo()
    }
}
