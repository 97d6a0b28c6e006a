/*
 * Sends a forgotten-password request by handing the uuid, email address and product to the auth
 * repository on the IO dispatcher, returning its Result unchanged.
 */
package ixvatro.domain.usecases.auth

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.domain.repositories.AuthRepository
import ixvatro.util.dispatcher.DispatchersProvider

class ForgotPasswordUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val dispatcher: DispatchersProvider
) {

    suspend operator fun invoke(
        uuid: String,
        emailAddress: String,
        product: String
    ): Result<String> = withContext(dispatcher.io) {
        authRepository.forgotPassword(uuid, emailAddress, product)
    }
}
