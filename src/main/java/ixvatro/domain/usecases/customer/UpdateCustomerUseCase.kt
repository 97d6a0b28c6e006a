/*
 * Sends a customer update to the repository on the io dispatcher and returns the repository's
 * Result holding the updated customer.
 */
package ixvatro.domain.usecases.customer

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.customer.CustomerDomain
import ixvatro.domain.model.customer.UpdateCustomerDomain
import ixvatro.domain.repositories.CustomerRepository
import ixvatro.util.dispatcher.DispatchersProvider

class UpdateCustomerUseCase @Inject constructor(
    private val customerRepository: CustomerRepository,
    private val dispatcher: DispatchersProvider,
) {

    suspend operator fun invoke (
        customer: UpdateCustomerDomain
    ): Result<CustomerDomain> = withContext(dispatcher.io) {
        // The repository's Result is returned unchanged; nothing is validated or mapped in this
        // use case.
        customerRepository.updateCustomer(customer = customer)
    }

}
