/*
 * Logs a user in through the auth repository on the IO dispatcher and, on success, updates the
 * stored user settings before returning the auth Result unchanged.
 */
package ixvatro.domain.usecases.auth

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.domain.model.auth.AuthDomain
import ixvatro.domain.model.general.DeploymentType
import ixvatro.domain.repositories.AuthRepository
import ixvatro.domain.repositories.UserRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetAuthUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val dispatcher: DispatchersProvider,
    private val userRepository: UserRepository
) {

    suspend operator fun invoke(
        username: String,
        password: String,
        serverMode: DeploymentType
    ): Result<AuthDomain> = withContext(dispatcher.io) {
        authRepository.getAuth(username, password).onSuccess {
            // A different user logs in: drop the previous user's stored preferences.
            if (userRepository.userEmail != username) {
                userRepository.clearPreferences()
                // This runs after the clear, so clearing cannot undo it, and serverMode is ignored
                // when the same user logs in again.
                authRepository.setDeploymentType(serverMode)
            }
            // This runs on every successful login, for the same user or a new one, so the stored
            // server URL follows the latest auth response.
            userRepository.setServerUrl(it.server)
        }
    }
}
