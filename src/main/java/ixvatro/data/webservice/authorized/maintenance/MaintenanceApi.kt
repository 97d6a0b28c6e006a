/*
 * Declares Retrofit suspend endpoints for maintenance reminders. They list the active reminders
 * filtered by tracker group, tracker and service type, list the service types, and post a
 * completed reminder. Each call returns a NetworkResponse that holds either the parsed body or a
 * ResponseErrorMessage.
 */
package ixvatro.data.webservice.authorized.maintenance

import com.haroldadmin.cnradapter.NetworkResponse
import ixvatro.data.model.maintenance.ActiveReminderData
import ixvatro.data.model.maintenance.ServiceTypeData
import ixvatro.data.webservice.authorized.maintenance.body.CompleteReminderBody
import ixvatro.data.webservice.base.Api
import ixvatro.data.webservice.base.enums.ApiType
import ixvatro.data.webservice.base.model.StatusCodeResponse
import ixvatro.data.webservice.base.model.error.ResponseErrorMessage
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MaintenanceApi {

  /**
   * Retrofit turns each List parameter into one repeated query parameter per element, so an empty
   * list sends no filter of that name.
   */
  @GET("v1/maintenance/activeReminders")
  @Api(ApiType.APP)
  suspend fun getActiveReminders(
    @Query("trackerGroup") trackerGroup: List<Long>,
    @Query("trackerId") trackerId: List<Long>,
    @Query("serviceType") serviceType: List<Long>
  ): NetworkResponse<List<ActiveReminderData>, ResponseErrorMessage>

  @GET("v1/maintenance/serviceTypes")
  @Api(ApiType.APP)
  suspend fun getServiceTypes(): NetworkResponse<List<ServiceTypeData>, ResponseErrorMessage>

  @POST("maintenance/completeReminder")
  @Api(ApiType.APP)
  suspend fun completeReminder(
    @Body body: CompleteReminderBody
  ): NetworkResponse<StatusCodeResponse, ResponseErrorMessage>
}
