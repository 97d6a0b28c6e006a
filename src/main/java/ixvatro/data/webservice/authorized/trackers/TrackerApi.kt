/*
 * Declares the Retrofit calls for listing trackers, looking up vehicle assignments for trackers or
 * tracker groups, assigning a driver to a vehicle, and resetting a tracker or filing a
 * troubleshooting ticket for it. Each call is a suspend function that returns a NetworkResponse,
 * which holds either the parsed success body or a typed error body. Callers branch on that result
 * rather than catching HTTP failures. Every call carries the same @Api(ApiType.APP) tag.
 */
package ixvatro.data.webservice.authorized.trackers

import com.haroldadmin.cnradapter.NetworkResponse
import ixvatro.data.model.tracker.TrackerData
import ixvatro.data.model.tracker.VehicleAssignmentsData
import ixvatro.data.webservice.authorized.trackers.body.AssignDriverToVehicleBody
import ixvatro.data.webservice.authorized.trackers.body.TroubleshootSendTicketBody
import ixvatro.data.webservice.authorized.trackers.response.AssignDriverToVehicleResponse
import ixvatro.data.webservice.authorized.trackers.response.TroubleshootResetTrackerResponse
import ixvatro.data.webservice.authorized.trackers.response.TroubleshootSendTicketResponse
import ixvatro.data.webservice.base.Api
import ixvatro.data.webservice.base.enums.ApiType
import ixvatro.data.webservice.base.model.error.AssignDriverErrorMessage
import ixvatro.data.webservice.base.model.error.ResponseErrorMessage
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TrackerApi {
    @Api(ApiType.APP)
    @GET("trackers")
    suspend fun getTrackers(): NetworkResponse<
            List<TrackerData>,
            ResponseErrorMessage
            >

    /**
     * Retrofit expands each list into one repeated query parameter per element, so an empty list
     * adds no parameter of that name.
     */
    @Api(ApiType.APP)
    @GET("v1/trackers/vehicleAssignments")
    suspend fun getVehicleAssignments(
        @Query("trackers") trackers: List<Long>,
        @Query("trackerGroups") trackerGroups: List<Long>
    ): NetworkResponse<
            List<VehicleAssignmentsData>,
            ResponseErrorMessage
            >

    /**
     * Failures on this call decode into AssignDriverErrorMessage instead of the shared
     * ResponseErrorMessage.
     */
    @Api(ApiType.APP)
    @POST("dispatch/assignDriverToVehicle")
    suspend fun assignDriverToVehicle(
        @Body body: AssignDriverToVehicleBody
    ): NetworkResponse<
            AssignDriverToVehicleResponse,
            AssignDriverErrorMessage
            >

    /**
     * Retrofit URL-encodes deviceNumber before placing it in the path.
     */
    @Api(ApiType.APP)
    @POST("v4/tracker/{deviceNumber}/reset")
    suspend fun troubleshootResetTracker(
        @Path("deviceNumber") deviceNumber: String
    ): NetworkResponse<
            TroubleshootResetTrackerResponse,
            ResponseErrorMessage
            >

    @Api(ApiType.APP)
    @POST("v4/tracker/{deviceNumber}/ticket")
    suspend fun troubleshootSendTicketRequest(
        @Path("deviceNumber") deviceNumber: String,
        @Body body: TroubleshootSendTicketBody
    ): NetworkResponse<
            TroubleshootSendTicketResponse,
            ResponseErrorMessage
            >
}
