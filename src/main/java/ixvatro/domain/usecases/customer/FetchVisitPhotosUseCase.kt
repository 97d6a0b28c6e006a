/*
 * Fetches the photo strings for one visit, switching to the IO dispatcher for the repository call.
 */
package ixvatro.domain.usecases.customer

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.CustomerRepository
import ixvatro.util.dispatcher.DispatchersProvider

class FetchVisitPhotosUseCase @Inject constructor(
    private val customerRepository: CustomerRepository,
    private val dispatcher: DispatchersProvider
) {
    suspend operator fun invoke(visitId: Long): Result<List<String>> {
        return withContext(dispatcher.io) {
            // An empty list or a failed Result is passed back unchanged, with no filtering or
            // retry added here.
            customerRepository.fetchVisitPhotos(visitId)
        }
    }

}
