/*
 * Loads the customer groups from the repository on the IO dispatcher and returns the repository
 * result as is, with no filtering or mapping.
 */
package ixvatro.domain.usecases.customer

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.CustomerRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetCustomerGroupUseCase @Inject constructor(
    private val customerRepository: CustomerRepository,
    private val dispatcher: DispatchersProvider,
) {
    suspend operator fun invoke() = withContext(dispatcher.io) {
        customerRepository.getCustomerGroups()
    }
}
