/*
 * Declares suspend Retrofit endpoints that assign a camera accessory to a tracker, list a
 * company's accessories and remove such an assignment. Each call resolves to a NetworkResponse
 * that holds either the typed success body or a ResponseErrorMessage.
 */
package ixvatro.data.webservice.authorized.camera

import com.haroldadmin.cnradapter.NetworkResponse
import ixvatro.data.webservice.authorized.camera.body.AssignCameraToTrackerBody
import ixvatro.data.webservice.authorized.camera.response.AssignCameraToTrackerResponse
import ixvatro.data.webservice.authorized.camera.response.GetAllCompanyCamerasResponse
import ixvatro.data.webservice.authorized.camera.response.UnAssignCameraToTrackerResponse
import ixvatro.data.webservice.base.Api
import ixvatro.data.webservice.base.enums.ApiType
import ixvatro.data.webservice.base.model.error.ResponseErrorMessage
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CameraApi {

  @Api(ApiType.APP)
  @POST("accessories/{accesory_id}/trackers")
  suspend fun assignCameraToTracker(
    @Path("accesory_id") accesory_id: Long,
    @Body body: AssignCameraToTrackerBody
  ): NetworkResponse<AssignCameraToTrackerResponse, ResponseErrorMessage>

  @Api(ApiType.APP)
  @GET("accessories/{companyId}")
  suspend fun getAllCompanyCameras(
    @Path("companyId") companyId: Long
  ): NetworkResponse<GetAllCompanyCamerasResponse, ResponseErrorMessage>

  @Api(ApiType.APP)
  @DELETE("accessories/{accesory_id}/trackers/{trackerId}")
  suspend fun unAssignCameraToTracker(
    @Path("accesory_id") accesory_id: Long,
    @Path("trackerId") trackerId: Long
  ): NetworkResponse<UnAssignCameraToTrackerResponse, ResponseErrorMessage>
}
