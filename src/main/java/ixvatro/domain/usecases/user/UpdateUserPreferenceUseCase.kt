/*
 * Sends an updated user preference to the repository on the IO dispatcher, so callers may invoke
 * it from the main thread.
 */
package ixvatro.domain.usecases.user

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.user.UserPreferenceDomain
import ixvatro.domain.repositories.UserRepository
import ixvatro.util.dispatcher.DispatchersProvider

class UpdateUserPreferenceUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(
        userPreferenceDomain: UserPreferenceDomain
    ): Result<Unit> = withContext(dispatcher.io) {
        // The Result<Unit> carries only success or the failure, with no updated preference to read
        // back.
        userRepository.updateUserPreference(userPreferenceDomain)
    }
}
