/*
 * Domain contract for work-order operations, implemented over DispatchApi by
 * DispatchRepositoryImpl; every write returns the server's status code inside a Result.
 */
package ixvatro.domain.repositories

import ixvatro.domain.model.dispatch.SaveOrderDomain
import ixvatro.domain.model.dispatch.WorkOrderDomain

interface DispatchRepository {
    suspend fun getWorkOrders(): Result<List<WorkOrderDomain>>

    suspend fun markAsReceived(workOrderId: Long): Result<String>

    suspend fun markAsWorking(workOrderId: Long): Result<String>

    suspend fun markAsComplete(workOrderId: Long): Result<String>

    suspend fun markAsCancel(workOrderId: Long): Result<String>

    /**
     * driverId comes first here; both ids are Long, so swapping them would still compile.
     */
    suspend fun reassignJob(driverId: Long, workOrderId: Long): Result<String>

    suspend fun saveWorkOrder(saveOrderDomain: SaveOrderDomain): Result<String>
}
