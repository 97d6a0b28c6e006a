/*
 * Stores the chosen deployment type through the auth repository, synchronously on the caller's
 * thread, without a dispatcher switch.
 */
package ixvatro.domain.usecases.auth

import javax.inject.Inject

import ixvatro.domain.model.general.DeploymentType
import ixvatro.domain.repositories.AuthRepository

class SetDeploymentTypeUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {

    operator fun invoke(type: DeploymentType) {
        authRepository.setDeploymentType(type)
    }
}
