/*
 * Declares the signed-in user's endpoints as Retrofit suspend functions. Each returns a
 * NetworkResponse that holds either the decoded success body or a ResponseErrorMessage, so callers
 * branch on the result type instead of on HTTP status codes. Every method carries an @Api tag
 * naming an ApiType: changeEmail is the only one tagged PORTAL_SHARED, and the rest are APP. The
 * v2/user-data path is read with GET and written with POST, and both decode into UserDataResponse.
 */
package ixvatro.data.webservice.authorized.user

import com.haroldadmin.cnradapter.NetworkResponse
import ixvatro.data.model.user.DriversAssignedVehiclesData
import ixvatro.data.model.user.GroupData
import ixvatro.data.webservice.authorized.user.body.ChangeEmailBody
import ixvatro.data.webservice.authorized.user.body.ChangePasswordBody
import ixvatro.data.webservice.authorized.user.body.PostUserDataBody
import ixvatro.data.webservice.authorized.user.body.SaveAccountInfoBody
import ixvatro.data.webservice.authorized.user.body.UpdateUserPreferenceBody
import ixvatro.data.webservice.authorized.user.response.ChangeEmailResponse
import ixvatro.data.webservice.authorized.user.response.UserDataResponse
import ixvatro.data.webservice.base.Api
import ixvatro.data.webservice.base.enums.ApiType
import ixvatro.data.webservice.base.model.EmptyBody
import ixvatro.data.webservice.base.model.ResponseTypeResponse
import ixvatro.data.webservice.base.model.error.ResponseErrorMessage
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApi {

    @POST("setup/accountEmail")
    @Api(ApiType.PORTAL_SHARED)
    suspend fun changeEmail(
            @Body body: ChangeEmailBody): NetworkResponse<ChangeEmailResponse, ResponseErrorMessage>

    @POST("password/change")
    @Api(ApiType.APP)
    suspend fun changePassword(
            @Body body: ChangePasswordBody): NetworkResponse<ResponseTypeResponse, ResponseErrorMessage>

    @GET("v2/user-data")
    @Api(ApiType.APP)
    suspend fun getUserData(): NetworkResponse<UserDataResponse, ResponseErrorMessage>

    @GET("groups")
    @Api(ApiType.APP)
    suspend fun getGroups(): NetworkResponse<List<GroupData>, ResponseErrorMessage>

    /**
     * Retrofit expands each List query into one repeated parameter per element, so groups [3, 7]
     * become groups=3&groups=7. An empty list adds no parameter at all.
     */
    @GET("v1/driversAndAssignedVehicles")
    @Api(ApiType.APP)
    suspend fun getDriversAndAssignedVehicles(
            @Query("groups") groups: List<Long>,
            @Query("drivers") drivers: List<Long>): NetworkResponse<List<DriversAssignedVehiclesData>, ResponseErrorMessage>

    /**
     * The Unit success type discards any reply body, so callers learn only whether the call
     * succeeded or what error came back.
     */
    @POST("preferences/update-preference")
    @Api(ApiType.APP)
    suspend fun updateUserPreference(
            @Body body: UpdateUserPreferenceBody): NetworkResponse<Unit, ResponseErrorMessage>

    @POST("login/saveAccountInfo")
    @Api(ApiType.APP)
    suspend fun saveAccountInfo(
            @Body body: SaveAccountInfoBody): NetworkResponse<ResponseTypeResponse, ResponseErrorMessage>

    /**
     * Defaulting to EmptyBody.empty lets callers invoke this with no arguments;
     * unregisterNotifications has the same shape for the reverse call.
     */
    @POST("notifications/register")
    @Api(ApiType.APP)
    suspend fun registerNotifications(
            @Body body: EmptyBody = EmptyBody.empty): NetworkResponse<ResponseTypeResponse, ResponseErrorMessage>

    @POST("v2/user-data")
    @Api(ApiType.APP)
    suspend fun postUserData(
            @Body body: PostUserDataBody): NetworkResponse<UserDataResponse, ResponseErrorMessage>

    @POST("notifications/unregister")
    @Api(ApiType.APP)
    suspend fun unregisterNotifications(
            @Body body: EmptyBody = EmptyBody.empty): NetworkResponse<ResponseTypeResponse, ResponseErrorMessage>
}
