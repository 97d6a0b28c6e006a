/*
 * Creates a customer group by handing the name and color to the customer repository on the
 * injected IO dispatcher.
 */
package ixvatro.domain.usecases.customer

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.customer.CustomerGroupDomain
import ixvatro.domain.repositories.CustomerRepository
import ixvatro.util.dispatcher.DispatchersProvider

class CreateCustomerGroupUseCase @Inject constructor(
    private val customerRepository: CustomerRepository,
    private val dispatcher: DispatchersProvider
) {

    suspend operator fun invoke(
        name: String,
        color: String
    ): Result<CustomerGroupDomain> = withContext(dispatcher.io) {
        // Name and color pass through unchecked, and any Result, success or failure, comes
        // straight from the repository.
        customerRepository.createCustomerGroup(name, color)
    }
}
