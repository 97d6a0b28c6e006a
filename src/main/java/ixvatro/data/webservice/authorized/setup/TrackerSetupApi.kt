/*
 * Declares the Retrofit endpoints for user setup, driver tags, device activation and tracker
 * setup. Each method is a suspend function that returns a NetworkResponse, whose success type is
 * the parsed body and whose error type is the decoded error body, so HTTP failures arrive as a
 * value rather than as an exception. Every method carries an @Api tag naming an ApiType. The two
 * NETSUITE methods decode errors as NetsuiteResponseErrorMessage, and all the others use
 * ResponseErrorMessage.
 */
package ixvatro.data.webservice.authorized.setup

import com.haroldadmin.cnradapter.NetworkResponse
import ixvatro.data.model.setup.TrackerSetupData
import ixvatro.data.webservice.authorized.setup.body.ActivateDeviceBody
import ixvatro.data.webservice.authorized.setup.body.AssignDriverToTagBody
import ixvatro.data.webservice.authorized.setup.body.CreateDriverTagBody
import ixvatro.data.webservice.authorized.setup.body.DeleteUserBody
import ixvatro.data.webservice.authorized.setup.body.GetDriverFobsBody
import ixvatro.data.webservice.authorized.setup.body.GetUserSetupBody
import ixvatro.data.webservice.authorized.setup.body.SaveUserInfoBody
import ixvatro.data.webservice.authorized.setup.body.UpdateTrackerSetupDetailsBody
import ixvatro.data.webservice.authorized.setup.body.VerifyActivationCodeBody
import ixvatro.data.webservice.authorized.setup.response.ActivateDeviceResponse
import ixvatro.data.webservice.authorized.setup.response.AssignDriverToTagResponse
import ixvatro.data.webservice.authorized.setup.response.CreateDriverTagResponse
import ixvatro.data.webservice.authorized.setup.response.DeleteUserResponse
import ixvatro.data.webservice.authorized.setup.response.GetDriverFobsResponse
import ixvatro.data.webservice.authorized.setup.response.GetUserSetupResponse
import ixvatro.data.webservice.authorized.setup.response.SaveUserInfoResponse
import ixvatro.data.webservice.authorized.setup.response.VerifyActivationCodeResponse
import ixvatro.data.webservice.base.Api
import ixvatro.data.webservice.base.enums.ApiType
import ixvatro.data.webservice.base.model.error.NetsuiteResponseErrorMessage
import ixvatro.data.webservice.base.model.error.ResponseErrorMessage
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * None of these paths has a leading slash, so Retrofit resolves each one relative to the base
 * URL's path rather than replacing that path.
 */
interface TrackerSetupApi {

    /**
     * Retrofit URL-encodes the limited string into the last path segment, so a value that contains
     * a slash does not add an extra segment.
     */
    @Api(ApiType.PORTAL_SHARED)
    @POST("setup/user-info/{limited}")
    suspend fun saveUserInfo(
            @Body saveUserInfoApiBody: SaveUserInfoBody,
            @Path("limited") limited: String
    ): NetworkResponse<SaveUserInfoResponse, ResponseErrorMessage>

    @Api(ApiType.PORTAL_SHARED)
    @POST("setup/deleteUser")
    suspend fun deleteUser(@Body deleteUserBody: DeleteUserBody):
            NetworkResponse<DeleteUserResponse, ResponseErrorMessage>

    @Api(ApiType.PORTAL_SHARED)
    @POST("setup/getUserSetupData")
    suspend fun getUserSetupData(@Body getUserSetupBody: GetUserSetupBody):
            NetworkResponse<GetUserSetupResponse, ResponseErrorMessage>

    @Api(ApiType.NETSUITE)
    @POST("eld/activateDevice")
    suspend fun activateDevice(@Body activateDeviceBody: ActivateDeviceBody):
            NetworkResponse<ActivateDeviceResponse, NetsuiteResponseErrorMessage>

    @Api(ApiType.NETSUITE)
    @POST("verifyActivationCode")
    suspend fun verifyActivationCode(
        @Body verifyActivationCodeBody: VerifyActivationCodeBody
    ): NetworkResponse<VerifyActivationCodeResponse, NetsuiteResponseErrorMessage>

    /**
     * The driver-tag search is a POST that carries its filter in the body, not a GET with query
     * parameters.
     */
    @Api(ApiType.PORTAL_SHARED)
    @POST("setup/driver-tags/search")
    suspend fun getDriverFobs(@Body getDriverFobsBody: GetDriverFobsBody):
            NetworkResponse<GetDriverFobsResponse, ResponseErrorMessage>

    @Api(ApiType.PORTAL_SHARED)
    @POST("setup/driver-tags")
    suspend fun createDriverTag(@Body createDriverTagBody: CreateDriverTagBody):
            NetworkResponse<CreateDriverTagResponse, ResponseErrorMessage>

    /**
     * The Kotlin parameter is named tagId, but it fills the driverAccessoryId placeholder; the PUT
     * sends the whole AssignDriverToTagBody for that tag.
     */
    @Api(ApiType.PORTAL_SHARED)
    @PUT("setup/driver-tags/{driverAccessoryId}")
    suspend fun assignDriverToTag(
        @Body assignDriverToTagBody: AssignDriverToTagBody,
        @Path("driverAccessoryId") tagId: Long
    ): NetworkResponse<AssignDriverToTagResponse, ResponseErrorMessage>

    /**
     * The get, update and list calls all use TrackerSetupData as the success type, so the PATCH
     * answer has the same shape as the GET answer for the same trackerId.
     */
    @Api(ApiType.APP)
    @GET("v1/setup/tracker/{trackerId}")
    suspend fun getTrackerSetupDetails(
        @Path("trackerId") trackerId: Long
    ): NetworkResponse<TrackerSetupData, ResponseErrorMessage>

    @Api(ApiType.APP)
    @PATCH("v1/setup/tracker/{trackerId}")
    suspend fun updateTrackerSetupDetails(
        @Path("trackerId") trackerId: Long,
        @Body updateTrackerSetupDetailsBody: UpdateTrackerSetupDetailsBody
    ): NetworkResponse<TrackerSetupData, ResponseErrorMessage>

    /**
     * Retrofit repeats groupId once per list element, so listOf(3, 7) becomes groupId=3&groupId=7,
     * and an empty list sends no groupId. A null search, offset, limit or isCameraAssignable is
     * left out of the URL entirely, while true becomes isFilterByCameraAssignable=true.
     */
    @Api(ApiType.APP)
    @GET("v1/setup/trackers")
    suspend fun getTrackersForSetup(
        @Query("groupId") groupIds: List<Long>,
        @Query("search") search: String?,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("isFilterByCameraAssignable") isCameraAssignable: Boolean?
    ): NetworkResponse<List<TrackerSetupData>, ResponseErrorMessage>
}
