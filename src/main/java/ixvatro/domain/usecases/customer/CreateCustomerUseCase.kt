/*
 * Creates a customer from a CreateCustomerDomain request, runs the repository call on the IO
 * dispatcher and returns its Result.
 */
package ixvatro.domain.usecases.customer

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.customer.CreateCustomerDomain
import ixvatro.domain.model.customer.CustomerDomain
import ixvatro.domain.repositories.CustomerRepository
import ixvatro.util.dispatcher.DispatchersProvider

class CreateCustomerUseCase @Inject constructor(
    private val customerRepository: CustomerRepository,
    private val dispatcher: DispatchersProvider
) {

    /**
     * The operator form lets callers write useCase(customer), and withContext suspends the caller
     * until the repository call returns, so callers may invoke it from any coroutine context.
     */
    suspend operator fun invoke(customer: CreateCustomerDomain): Result<CustomerDomain> =
        withContext(dispatcher.io) {
            customerRepository.createCustomer(customer)
        }
}
