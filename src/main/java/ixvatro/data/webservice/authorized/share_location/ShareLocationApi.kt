/*
 * Declares the suspend Retrofit calls for sharing a driver's location: searching geofence
 * summaries, creating a share link, listing a driver's active links and disabling one. Each call
 * yields a NetworkResponse that holds either the typed body or a ResponseErrorMessage, and each
 * one carries an ApiType tag through the Api annotation.
 */
package ixvatro.data.webservice.authorized.share_location

import com.haroldadmin.cnradapter.NetworkResponse
import ixvatro.data.model.share_location.SharedLocationData
import ixvatro.data.model.share_location.SharedLocationGeofenceItemData
import ixvatro.data.webservice.authorized.share_location.body.CreateShareLocationLinkBody
import ixvatro.data.webservice.authorized.share_location.response.CreateShareLocationLinkResponse
import ixvatro.data.webservice.base.Api
import ixvatro.data.webservice.base.enums.ApiType
import ixvatro.data.webservice.base.model.error.ResponseErrorMessage
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ShareLocationApi {

    /**
     * This is the only call tagged ApiType.APP; the other three use PORTAL_SHARED.
     */
    @GET("/v1/geofences/summary")
    @Api(ApiType.APP)
    suspend fun getGeofencesList(
        @Query("search") search: String
    ): NetworkResponse<List<SharedLocationGeofenceItemData>, ResponseErrorMessage>

    @POST("/ixvatro/map/sharelocation/createShareLocationLink")
    @Api(ApiType.PORTAL_SHARED)
    suspend fun createShareLocationLink(
        @Body body: CreateShareLocationLinkBody
    ): NetworkResponse<CreateShareLocationLinkResponse, ResponseErrorMessage>

    /**
     * The driverId fills the path segment, so 42 requests /links/active/42.
     */
    @GET("/ixvatro/map/sharelocation/links/active/{driverId}")
    @Api(ApiType.PORTAL_SHARED)
    suspend fun getActiveSharedLocationLinksForTracker(
        @Path("driverId") driverId: Long
    ): NetworkResponse<List<SharedLocationData>, ResponseErrorMessage>

    /**
     * This is sent as a PUT with no request body, and its success value is Unit, so callers learn
     * only whether the call succeeded.
     */
    @PUT("/ixvatro/map/sharelocation/links/disable/{locationId}")
    @Api(ApiType.PORTAL_SHARED)
    suspend fun removeLink(
        @Path("locationId") locationId: Long
    ): NetworkResponse<Unit, ResponseErrorMessage>
}
