/*
 * Declares suspend Retrofit calls for geofences, their notification settings, notification form
 * data and activity history. Each call returns a NetworkResponse whose error side is parsed as
 * ResponseErrorMessage. Each call also carries an Api tag naming an ApiType: the notification form
 * call is the only one tagged PORTAL_SHARED, and all the others use APP.
 */
package ixvatro.data.webservice.authorized.geofences

import com.haroldadmin.cnradapter.NetworkResponse

import ixvatro.data.model.geofence.CreateGeofenceData
import ixvatro.data.model.geofence.GeofenceActivitiesData
import ixvatro.data.model.geofence.GeofenceData
import ixvatro.data.model.geofence.GeofenceDriverData
import ixvatro.data.model.geofence.GeofenceNotificationData
import ixvatro.data.model.geofence.GeofenceSummaryData
import ixvatro.data.model.geofence.NotificationFormData
import ixvatro.data.webservice.authorized.geofences.body.CreateGeofenceBody
import ixvatro.data.webservice.authorized.geofences.body.GetFilteredGeofenceActivityBody
import ixvatro.data.webservice.authorized.geofences.body.UpdateGeofenceBody
import ixvatro.data.webservice.authorized.geofences.body.UpdateGeofenceNotificationBody
import ixvatro.data.webservice.base.Api
import ixvatro.data.webservice.base.enums.ApiType
import ixvatro.data.webservice.base.model.error.ResponseErrorMessage

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface GeofenceApi {
    // region Geofence ///////////////////////////////////////////////////////////////////////////
    @POST("v1/geofences")
    @Api(ApiType.APP)
    suspend fun createGeofence(@Body body: CreateGeofenceBody): NetworkResponse<CreateGeofenceData, ResponseErrorMessage>

    /**
     * The id path segment is filled from the geofence UUID string; deleteGeofence and
     * updateGeofence use the same pattern.
     */
    @GET("v1/geofences/{id}")
    @Api(ApiType.APP)
    suspend fun getGeofence(@Path("id") geofenceUUID: String): NetworkResponse<GeofenceData, ResponseErrorMessage>

    /**
     * Pages summaries by offset and limit; for example, offset 40 with limit 20 asks for the third
     * page of twenty.
     */
    @GET("v1/geofences/summary")
    @Api(ApiType.APP)
    suspend fun getGeofenceSummaries(
        @Query("offset") offset: Long,
        @Query("limit") limit: Long
    ): NetworkResponse<List<GeofenceSummaryData>, ResponseErrorMessage>

    /**
     * This uses the same summary path as the paged call, but sends only a search query, with no
     * offset or limit.
     */
    @GET("v1/geofences/summary")
    @Api(ApiType.APP)
    suspend fun getFilteredGeofenceSummaries(
        @Query("search") search: String
    ): NetworkResponse<List<GeofenceSummaryData>, ResponseErrorMessage>

    /**
     * Drivers come from the general users path rather than from a geofence path.
     */
    @GET("v1/users")
    @Api(ApiType.APP)
    suspend fun getGeofenceDrivers(): NetworkResponse<List<GeofenceDriverData>, ResponseErrorMessage>

    /**
     * A successful delete has no body to read, so the success type is Unit.
     */
    @DELETE("v1/geofences/{id}")
    @Api(ApiType.APP)
    suspend fun deleteGeofence(@Path("id") geofenceUUID: String): NetworkResponse<Unit, ResponseErrorMessage>

    /**
     * Unlike the other paths, this one has no v1 prefix. With no leading slash it still resolves
     * against the base URL, whereas the notification form path starts with a slash and so resolves
     * from the host root.
     */
    @GET("geofence-groups")
    @Api(ApiType.APP)
    suspend fun getGeofenceGroups(): NetworkResponse<List<String>, ResponseErrorMessage>

    /**
     * Sends the body for the geofence named by the UUID and returns GeofenceData as the success
     * body.
     */
    @PUT("v1/geofences/{id}")
    @Api(ApiType.APP)
    suspend fun updateGeofence(
        @Path("id") geofenceUUID: String,
        @Body body: UpdateGeofenceBody
    ): NetworkResponse<GeofenceData, ResponseErrorMessage>
    // endregion ---------------------------------------------------------------------------------

    // region Notification ///////////////////////////////////////////////////////////////////////
    @GET("v1/geofences/notifications/{geofenceUUID}")
    @Api(ApiType.APP)
    suspend fun getGeofenceNotification(
        @Path("geofenceUUID") geofenceUUID: String
    ): NetworkResponse<GeofenceNotificationData, ResponseErrorMessage>

    /**
     * Notification settings are keyed by a geofenceUUID path segment; the PUT returns the
     * resulting notification data.
     */
    @PUT("v1/geofences/notifications/{geofenceUUID}")
    @Api(ApiType.APP)
    suspend fun updateGeofenceNotification(
        @Path("geofenceUUID") geofenceUUID: String,
        @Body body: UpdateGeofenceNotificationBody
    ): NetworkResponse<GeofenceNotificationData, ResponseErrorMessage>
    // endregion ---------------------------------------------------------------------------------

    // region NotificationForm///////////////////////////////////////////////////////////////////////
    @GET("/ixvatro/map/loadNotificationFormData")
    @Api(ApiType.PORTAL_SHARED)
    suspend fun getNotificationFormData(): NetworkResponse<NotificationFormData, ResponseErrorMessage>
    // endregion ---------------------------------------------------------------------------------

    // region Activity ///////////////////////////////////////////////////////////////////////////
    @POST("v1/geofences/activity/all")
    @Api(ApiType.APP)
    suspend fun getFilteredGeofenceActivities(
        @Body body: GetFilteredGeofenceActivityBody
    ): NetworkResponse<List<GeofenceActivitiesData>, ResponseErrorMessage>
    // endregion ---------------------------------------------------------------------------------
}
