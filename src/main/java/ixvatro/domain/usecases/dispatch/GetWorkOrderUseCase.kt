/*
 * Fetches all work orders on the io dispatcher, so a caller on the main thread can invoke it
 * directly.
 */
package ixvatro.domain.usecases.dispatch

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.dispatch.WorkOrderDomain
import ixvatro.domain.repositories.DispatchRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetWorkOrderUseCase @Inject constructor(
    private val dispatchRepository: DispatchRepository,
    private val dispatcher: DispatchersProvider,
) {
    /**
     * All work orders of the account, with their statuses.
     */
    suspend operator fun invoke(): Result<List<WorkOrderDomain>> = withContext(dispatcher.io) {
        // Failures arrive inside the Result from the repository; nothing here adds retries or
        // caching.
        dispatchRepository.getWorkOrders()
    }
}
