/*
 * Saves a new user name and a name through the repository on the IO dispatcher and returns its
 * Result unchanged.
 */
package ixvatro.domain.usecases.user

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.UserRepository
import ixvatro.util.dispatcher.DispatchersProvider

class SaveAccountInfoUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(
        newUserName: String,
        name: String
    ): Result<String> = withContext(dispatcher.io) {
        // Both arguments are Strings, so swapping them still compiles but saves the wrong values.
        userRepository.saveAccountInfo(newUserName, name)
    }
}
