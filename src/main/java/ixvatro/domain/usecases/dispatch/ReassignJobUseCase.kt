/*
 * Reassigns a work order through DispatchRepository on the io dispatcher, taking nullable ids so
 * that values from optional fields can be passed without checks.
 */
package ixvatro.domain.usecases.dispatch

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.DispatchRepository
import ixvatro.util.dispatcher.DispatchersProvider

class ReassignJobUseCase @Inject constructor(
    private val dispatchRepository: DispatchRepository,
    private val dispatcher: DispatchersProvider,
) {
    /**
     * Gives the work order to another driver. Without both ids nothing is sent and a failure is
     * returned.
     */
    suspend operator fun invoke(driverId: Long?, workOrderId: Long?): Result<String> =
        withContext(dispatcher.io) {
            // Both ids must be present. For example, driverId 7 with a null workOrderId sends
            // nothing and returns the failure below.
            if (driverId != null && workOrderId != null) {
                // Named arguments match the repository's parameters, because both are Long and a
                // swapped order would still compile.
                dispatchRepository.reassignJob(driverId = driverId, workOrderId = workOrderId)
            } else {
                Result.failure(IllegalArgumentException("No driver id or work order id"))
            }
        }
}
