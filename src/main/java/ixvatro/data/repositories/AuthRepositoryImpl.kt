/*
 * Wraps the auth API calls and turns each NetworkResponse into a Kotlin Result. Each suspend
 * method builds a request body from its arguments where it sends one. It then branches on the four
 * NetworkResponse cases. Success bodies are cast to the expected response type and unwrapped.
 * Server and network errors become exceptions through NetworkResponseMapper, and unknown errors
 * pass their own throwable through. Only setDeploymentType touches shared state, by writing the
 * chosen type to AppSharedPreferences.
 */
package ixvatro.data.repositories

import com.haroldadmin.cnradapter.NetworkResponse
import javax.inject.Inject
import ixvatro.data.mapper.NetworkResponseMapper
import ixvatro.data.model.auth.toDomain
import ixvatro.data.preferences.AppSharedPreferences
import ixvatro.data.webservice.base.model.StatusCodeResponse
import ixvatro.data.webservice.unauthorized.AuthApi
import ixvatro.data.webservice.unauthorized.body.ChangePasswordBody
import ixvatro.data.webservice.unauthorized.body.ForgotPasswordBody
import ixvatro.data.webservice.unauthorized.body.GetAuthBody
import ixvatro.data.webservice.unauthorized.response.ForgotPasswordResponse
import ixvatro.data.webservice.unauthorized.response.GetAuthResponse
import ixvatro.domain.model.auth.AuthDomain
import ixvatro.domain.model.general.DeploymentType
import ixvatro.domain.repositories.AuthRepository

class AuthRepositoryImpl @Inject constructor(
    private val api: AuthApi,
    private val responseMapper: NetworkResponseMapper,
    private val pref: AppSharedPreferences
) : AuthRepository {

    override fun setDeploymentType(type: DeploymentType) {
        // Only stores the value in preferences; no request is made.
        pref.deploymentType = type
    }

    override suspend fun getAuth(username: String, password: String): Result<AuthDomain> =
        when (val result = api.getAuth(GetAuthBody(username, password))) {
            is NetworkResponse.Success -> {
                val data = result.body as GetAuthResponse
                Result.success(data.data.toDomain())
            }
            is NetworkResponse.ServerError -> {
                // The whole ServerError is handed over, so the mapper can read the server's error
                // payload when it builds the exception.
                Result.failure(responseMapper.toServerException(result))
            }
            is NetworkResponse.NetworkError -> {
                // Only the underlying I/O error is passed; the mapper wraps it in a network
                // exception.
                Result.failure(responseMapper.toNetworkException(result.error))
            }
            is NetworkResponse.UnknownError -> {
                // Unknown errors, such as parse failures, keep their original throwable without
                // remapping.
                Result.failure(result.error)
            }
        }

    override suspend fun forgotPassword(uuid: String, emailAddress: String, product: String): Result<String> =
        when (val result = api.forgotPassword(ForgotPasswordBody(uuid, emailAddress, product))) {
            is NetworkResponse.Success -> {
                val data = result.body as ForgotPasswordResponse
                // The result is the response's inner data string rather than the whole response
                // object.
                Result.success(data.data)
            }
            is NetworkResponse.ServerError -> {
                Result.failure(responseMapper.toServerException(result))
            }
            is NetworkResponse.NetworkError -> {
                Result.failure(responseMapper.toNetworkException(result.error))
            }
            is NetworkResponse.UnknownError -> {
                Result.failure(result.error)
            }
        }

    override suspend fun changePassword(uuid: String, code: String, password: String): Result<String> =
        when (val result = api.changePassword(ChangePasswordBody(uuid, code, password))) {
            is NetworkResponse.Success -> {
                val data = result.body as StatusCodeResponse
                // The status code comes from the response body, not from the HTTP status line.
                Result.success(data.statusCode)
            }
            is NetworkResponse.ServerError -> {
                Result.failure(responseMapper.toServerException(result))
            }
            is NetworkResponse.NetworkError -> {
                Result.failure(responseMapper.toNetworkException(result.error))
            }
            is NetworkResponse.UnknownError -> {
                Result.failure(result.error)
            }
        }

    override suspend fun refreshCookie(): Result<Unit> =
        when (val result = api.refreshCookie()) {
            is NetworkResponse.Success -> {
                // The success body is ignored; the call only signals that the cookie refresh
                // succeeded.
                Result.success(Unit)
            }
            is NetworkResponse.ServerError -> {
                Result.failure(responseMapper.toServerException(result))
            }
            is NetworkResponse.NetworkError -> {
                Result.failure(responseMapper.toNetworkException(result.error))
            }
            is NetworkResponse.UnknownError -> {
                Result.failure(result.error)
            }
        }
}
