/*
 * Deletes a customer location by id through the repository, moving the work onto the injected IO
 * dispatcher.
 */
package ixvatro.domain.usecases.customer

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.CustomerRepository
import ixvatro.util.dispatcher.DispatchersProvider

class DeleteCustomerLocationUseCase @Inject constructor(
    private val customerRepository: CustomerRepository,
    private val dispatcher: DispatchersProvider
) {

    suspend operator fun invoke(customerLocationId: Long): Result<String> =
        withContext(dispatcher.io) {
            // The id is not checked here, and the String in a successful Result is whatever the
            // repository returns.
            customerRepository.deleteCustomerLocation(customerLocationId)
        }
}
