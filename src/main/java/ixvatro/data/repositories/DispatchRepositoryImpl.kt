/*
 * Turns dispatch API calls into Kotlin Result values for the domain layer. Each method builds a
 * request body from its arguments, awaits DispatchApi, and folds the four NetworkResponse cases
 * into success or failure. Server and network errors are converted by NetworkResponseMapper, while
 * an unknown error's throwable is returned unchanged. Every status-changing call ends in
 * toStatusCodeResult, so they all succeed with the server's statusCode string. No state is kept
 * between calls, so each method is exactly one request.
 */
package ixvatro.data.repositories

import com.haroldadmin.cnradapter.NetworkResponse

import javax.inject.Inject

import ixvatro.data.mapper.NetworkResponseMapper
import ixvatro.data.model.dispatch.toDomain
import ixvatro.data.webservice.authorized.dispatch.DispatchApi
import ixvatro.data.webservice.authorized.dispatch.body.ReassignJobBody
import ixvatro.data.webservice.authorized.dispatch.body.SaveWorkOrderBody
import ixvatro.data.webservice.authorized.dispatch.body.WorkOrderIdBody
import ixvatro.data.webservice.base.model.StatusCodeResponse
import ixvatro.data.webservice.base.model.error.ResponseErrorMessage
import ixvatro.domain.model.dispatch.SaveOrderDomain
import ixvatro.domain.model.dispatch.WorkOrderDomain
import ixvatro.domain.repositories.DispatchRepository

internal class DispatchRepositoryImpl @Inject constructor(
    private val dispatchApi: DispatchApi,
    private val responseMapper: NetworkResponseMapper
) : DispatchRepository {

    override suspend fun getWorkOrders(): Result<List<WorkOrderDomain>> {
        return when (val response = dispatchApi.getWorkOrderAndStatus()) {
            is NetworkResponse.Success -> Result.success(response.body.data.map { it.toDomain() })
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    /**
     * The four status calls differ only in endpoint: each wraps the bare id in WorkOrderIdBody,
     * and cancelling goes to markAsCancelJob.
     */
    override suspend fun markAsReceived(workOrderId: Long): Result<String> =
        dispatchApi.markAsReceived(WorkOrderIdBody(workOrderId)).toStatusCodeResult()

    override suspend fun markAsWorking(workOrderId: Long): Result<String> =
        dispatchApi.markAsWorking(WorkOrderIdBody(workOrderId)).toStatusCodeResult()

    override suspend fun markAsComplete(workOrderId: Long): Result<String> =
        dispatchApi.markAsComplete(WorkOrderIdBody(workOrderId)).toStatusCodeResult()

    override suspend fun markAsCancel(workOrderId: Long): Result<String> =
        dispatchApi.markAsCancelJob(WorkOrderIdBody(workOrderId)).toStatusCodeResult()

    /**
     * Arguments are passed by name because this method takes driverId first while the body is
     * written workOrderId first; both are Long, so order mistakes would compile.
     */
    override suspend fun reassignJob(driverId: Long, workOrderId: Long): Result<String> =
        dispatchApi.reassignJob(
            ReassignJobBody(workOrderId = workOrderId, driverId = driverId)
        ).toStatusCodeResult()

    /**
     * Every field is copied as it stands from SaveOrderDomain; nothing is trimmed or validated
     * before the request.
     */
    override suspend fun saveWorkOrder(saveOrderDomain: SaveOrderDomain): Result<String> =
        dispatchApi.saveWorkOrder(
            SaveWorkOrderBody(
                driverId = saveOrderDomain.driverId,
                subject = saveOrderDomain.subject,
                notes = saveOrderDomain.notes,
                street1 = saveOrderDomain.street1,
                street2 = saveOrderDomain.street2,
                city = saveOrderDomain.city,
                stateCode = saveOrderDomain.stateCode,
                postalCode = saveOrderDomain.postalCode
            )
        ).toStatusCodeResult()

    /**
     * Shared by every call whose body is StatusCodeResponse. The when covers all four
     * NetworkResponse cases; success carries body.statusCode as the value, so callers receive the
     * server's code string rather than a boolean.
     */
    private fun NetworkResponse<StatusCodeResponse, ResponseErrorMessage>.toStatusCodeResult(): Result<String> =
        when (this) {
            is NetworkResponse.Success -> Result.success(body.statusCode)
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(this))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(error))
            is NetworkResponse.UnknownError -> Result.failure(error)
        }
}
