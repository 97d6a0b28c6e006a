/*
 * Moves the repository's work-order save onto the IO dispatcher and returns its Result<String> as
 * it comes. The caller resumes on its own context afterwards.
 */
package ixvatro.domain.usecases.dispatch

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.dispatch.SaveOrderDomain
import ixvatro.domain.repositories.DispatchRepository
import ixvatro.util.dispatcher.DispatchersProvider

class SaveWorkOrderUseCase @Inject constructor(
    private val dispatchRepository: DispatchRepository,
    private val dispatcher: DispatchersProvider,
) {
    /**
     * Creates a new work order for the driver in [saveOrderDomain].
     */
    suspend operator fun invoke(saveOrderDomain: SaveOrderDomain): Result<String> =
        withContext(dispatcher.io) {
            // A failure Result passes through unchanged. An exception thrown here instead is not
            // caught, and withContext rethrows it to the caller.
            dispatchRepository.saveWorkOrder(saveOrderDomain)
        }
}
