/*
 * Declares the Retrofit endpoints for sign-in, session refresh and the forgotten-password flow as
 * suspend calls. Each call returns a NetworkResponse holding either the decoded success body or a
 * typed error body, so callers branch on the result instead of catching HTTP errors. The paths
 * begin with a slash, so Retrofit resolves them against the host root and not the base URL's path.
 */
package ixvatro.data.webservice.unauthorized

import com.haroldadmin.cnradapter.NetworkResponse

import ixvatro.data.webservice.base.Api
import ixvatro.data.webservice.base.enums.ApiType
import ixvatro.data.webservice.base.model.EmptyBody
import ixvatro.data.webservice.base.model.StatusCodeResponse
import ixvatro.data.webservice.base.model.error.LoginErrorResponse
import ixvatro.data.webservice.base.model.error.ResponseErrorMessage
import ixvatro.data.webservice.unauthorized.body.ChangePasswordBody
import ixvatro.data.webservice.unauthorized.body.ForgotPasswordBody
import ixvatro.data.webservice.unauthorized.body.GetAuthBody
import ixvatro.data.webservice.unauthorized.response.ForgotPasswordResponse
import ixvatro.data.webservice.unauthorized.response.GetAuthResponse
import ixvatro.data.webservice.unauthorized.response.RefreshCookieResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {

    // === AUTH ===
    @Api(ApiType.AUTH)
    @POST("/authentication/mobile/v2/login")
    suspend fun getAuth(
        @Body body: GetAuthBody
    ): NetworkResponse<GetAuthResponse, LoginErrorResponse>

    // === REFRESH ===
    @Api(ApiType.REFRESH)
    @POST("/authentication/mobile/v2/refresh")
    suspend fun refreshCookie(
        @Body body: EmptyBody = EmptyBody.empty
    ): NetworkResponse<RefreshCookieResponse, ResponseErrorMessage>

    // === PASSWORD ===
    @Api(ApiType.AUTH)
    @POST("/authentication/password/generateForgot")
    suspend fun forgotPassword(
        @Body body: ForgotPasswordBody
    ): NetworkResponse<ForgotPasswordResponse, LoginErrorResponse>

    /**
     * The AUTH endpoints share LoginErrorResponse as their error type, unlike refresh, which
     * reports failures as ResponseErrorMessage and defaults its body to EmptyBody.empty so callers
     * can omit it.
     */
    @Api(ApiType.AUTH)
    @POST("/authentication/password/changeForgot")
    suspend fun changePassword(
        @Body body: ChangePasswordBody
    ): NetworkResponse<StatusCodeResponse, LoginErrorResponse>
}
