/*
 * Declares the Retrofit suspend POST calls a driver's app uses for work orders: loading orders
 * with their statuses, moving one order to cancelled, complete, received or working, reassigning
 * it to another driver, and saving one. Each call returns a NetworkResponse that carries either
 * the parsed success body or a ResponseErrorMessage, so callers branch on the result type for
 * server errors instead of reading raw HTTP responses.
 */
package ixvatro.data.webservice.authorized.dispatch

import com.haroldadmin.cnradapter.NetworkResponse
import ixvatro.data.webservice.authorized.dispatch.body.ReassignJobBody
import ixvatro.data.webservice.authorized.dispatch.body.SaveWorkOrderBody
import ixvatro.data.webservice.authorized.dispatch.body.WorkOrderIdBody
import ixvatro.data.webservice.authorized.dispatch.response.WorkOrderResponse
import ixvatro.data.webservice.base.Api
import ixvatro.data.webservice.base.enums.ApiType
import ixvatro.data.webservice.base.model.EmptyBody
import ixvatro.data.webservice.base.model.StatusCodeResponse
import ixvatro.data.webservice.base.model.error.ResponseErrorMessage
import retrofit2.http.Body
import retrofit2.http.POST

interface DispatchApi {
    /**
     * The body is a default parameter, so callers can invoke this with no arguments even though
     * the request is a POST.
     */
    @Api(ApiType.APP)
    @POST("workOder/getAppDriverWorkOrdersAndStatuses")
    suspend fun getWorkOrderAndStatus(
        @Body emptyBody: EmptyBody = EmptyBody.empty
    ): NetworkResponse<WorkOrderResponse, ResponseErrorMessage>

    /**
     * The cancel, complete, received and working calls all send the same WorkOrderIdBody, so the
     * endpoint path alone selects which status is applied.
     */
    @Api(ApiType.APP)
    @POST("workOder/cancelAppDriverWorkOrder")
    suspend fun markAsCancelJob(
        @Body body: WorkOrderIdBody
    ): NetworkResponse<StatusCodeResponse, ResponseErrorMessage>

    @Api(ApiType.APP)
    @POST("workOder/completeAppDriverWorkOrder")
    suspend fun markAsComplete(
        @Body body: WorkOrderIdBody
    ): NetworkResponse<StatusCodeResponse, ResponseErrorMessage>

    @Api(ApiType.APP)
    @POST("workOder/receivedAppDriverWorkOrder")
    suspend fun markAsReceived(
        @Body body: WorkOrderIdBody
    ): NetworkResponse<StatusCodeResponse, ResponseErrorMessage>

    @Api(ApiType.APP)
    @POST("workOder/workingAppDriverWorkOrder")
    suspend fun markAsWorking(
        @Body body: WorkOrderIdBody
    ): NetworkResponse<StatusCodeResponse, ResponseErrorMessage>


    /**
     * Sends the order id together with the id of the driver who should take it over.
     */
    @Api(ApiType.APP)
    @POST("workOder/reassignAppDriverWorkOrder")
    suspend fun reassignJob(
        @Body body: ReassignJobBody
    ): NetworkResponse<StatusCodeResponse, ResponseErrorMessage>


    /**
     * The reply holds only a StatusCodeResponse, so the caller gets no saved order object back
     * from this call.
     */
    @Api(ApiType.APP)
    @POST("workOder/saveAppDriverWorkOrder")
    suspend fun saveWorkOrder(
        @Body body: SaveWorkOrderBody
    ): NetworkResponse<StatusCodeResponse, ResponseErrorMessage>
}
