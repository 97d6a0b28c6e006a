/*
 * Declares sign-in, cookie refresh and password change or reset calls, each returning a Result,
 * plus one synchronous setter for the deployment type kept in local storage.
 */
package ixvatro.domain.repositories

import ixvatro.domain.model.auth.AuthDomain
import ixvatro.domain.model.general.DeploymentType

interface AuthRepository {
    // APIs
    suspend fun getAuth(
        username: String,
        password: String,
    ): Result<AuthDomain>
    /**
     * Result<Unit> reports only success or failure.
     */
    suspend fun refreshCookie(): Result<Unit>
    suspend fun changePassword(
        uuid: String,
        code: String,
        password: String,
    ): Result<String>
    suspend fun forgotPassword(
        uuid: String,
        emailAddress: String,
        product: String,
    ): Result<String>

    // Local Storage
    fun setDeploymentType(type: DeploymentType)
}
