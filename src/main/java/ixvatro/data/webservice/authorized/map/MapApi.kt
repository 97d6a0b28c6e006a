/*
 * Declares the suspend calls a Retrofit client makes for map data: routes, drivers, tracker
 * markers and details, and the account message. Each call returns a NetworkResponse that holds
 * either the typed body or a ResponseErrorMessage, so failures arrive as a value to branch on
 * instead of as an exception.
 */
package ixvatro.data.webservice.authorized.map

import com.haroldadmin.cnradapter.NetworkResponse
import ixvatro.data.model.tracker.TrackerDetailsData
import ixvatro.data.webservice.authorized.map.body.GetDriverBody
import ixvatro.data.webservice.authorized.map.body.GetRoutesBody
import ixvatro.data.webservice.authorized.map.body.UpdateTrackerDetailsBody
import ixvatro.data.webservice.authorized.map.response.GetDriverResponse
import ixvatro.data.webservice.authorized.map.response.GetMOTDResponse
import ixvatro.data.webservice.authorized.map.response.GetRoutesResponse
import ixvatro.data.webservice.authorized.map.response.GetTrackerMarkersResponse
import ixvatro.data.webservice.base.Api
import ixvatro.data.webservice.base.enums.ApiType
import ixvatro.data.webservice.base.model.error.ResponseErrorMessage
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MapApi {

    @Api(ApiType.APP)
    @POST("map/getRoutes")
    suspend fun getRoutes(
        @Body
        body: GetRoutesBody
    ): NetworkResponse<GetRoutesResponse, ResponseErrorMessage>

    /**
     * Callers may omit the body and send the default platform and version.
     */
    @Api(ApiType.APP)
    @POST("dispatch/getDrivers")
    suspend fun getDrivers(
        @Body
        body: GetDriverBody = GetDriverBody()
    ): NetworkResponse<GetDriverResponse, ResponseErrorMessage>

    /**
     * Each list becomes one query parameter per element, e.g. groupIds [3, 7] gives
     * groupIds=3&groupIds=7, and an empty list adds none.
     */
    @Api(ApiType.APP)
    @GET("v1/map/trackerMarkers")
    suspend fun getTrackerMarkers(
        @Query("groupIds") groupIds: List<Long>,
        @Query("trackerStatuses") trackerStatuses: List<String>,
        @Query("trackerTypes") trackerTypes: List<String>,
    ): NetworkResponse<GetTrackerMarkersResponse, ResponseErrorMessage>

    @Api(ApiType.APP)
    @GET("v1/map/trackerDetail")
    suspend fun getTrackerDetails(
        @Query("trackerId") trackerId: Long
    ): NetworkResponse<TrackerDetailsData, ResponseErrorMessage>

    /**
     * The trackerId fills the path, e.g. 42 gives v1/map/tracker/42, and the reply is the same
     * TrackerDetailsData that getTrackerDetails reads.
     */
    @Api(ApiType.APP)
    @PATCH("v1/map/tracker/{trackerId}")
    suspend fun updateTrackerDetails(
        @Path("trackerId") trackerId: Long,
        @Body
        body: UpdateTrackerDetailsBody
    ): NetworkResponse<TrackerDetailsData, ResponseErrorMessage>

    @Api(ApiType.APP)
    @GET("v4/account-message")
    suspend fun getMOTD(): NetworkResponse<GetMOTDResponse, ResponseErrorMessage>

    /**
     * The messageId fills the path and no body is given, so Retrofit sends an empty one; success
     * is read as a String.
     */
    @Api(ApiType.APP)
    @POST("v4/account-message/{messageId}")
    suspend fun postUserTappedTargetMOTD(
        @Path("messageId") messageId: Long
    ): NetworkResponse<String, ResponseErrorMessage>
}
