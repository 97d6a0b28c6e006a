/*
 * Marks a work order received through DispatchRepository on the io dispatcher; the id is nullable
 * so that WorkOrderDomain.workOrderId can be passed straight in.
 */
package ixvatro.domain.usecases.dispatch

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.DispatchRepository
import ixvatro.util.dispatcher.DispatchersProvider

class MarkAsReceivedUseCase @Inject constructor(
    private val dispatchRepository: DispatchRepository,
    private val dispatcher: DispatchersProvider,
) {
    /**
     * Without a work order id nothing is sent and a failure is returned.
     */
    suspend operator fun invoke(workOrderId: Long?): Result<String> = withContext(dispatcher.io) {
        // let runs only for a non-null id, and markAsReceived returns a non-null Result, so the
        // elvis branch is reached only when the id is null.
        workOrderId?.let { dispatchRepository.markAsReceived(it) }
            ?: Result.failure(IllegalArgumentException("No work order id"))
    }
}
