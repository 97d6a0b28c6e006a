/*
 * Looks up customer locations for the selected groups and customers on the IO dispatcher,
 * normalising both selection lists before one repository call.
 */
package ixvatro.domain.usecases.customer

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.CustomerRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetCustomerLocationUseCase @Inject constructor(
    private val customerRepository: CustomerRepository,
    private val dispatcher: DispatchersProvider,
) {
    suspend operator fun invoke(groups: List<Long>, customers: List<Long>) = withContext(dispatcher.io) {
        // An empty selection is passed to the repository as null
        val groupList = if (groups.isNotEmpty()) groups else null
        val customerList = if (customers.isNotEmpty()) customers else null
        // For example, groups [] with customers [7, 9] become null and [7, 9], because each list
        // is checked on its own.
        customerRepository.getCustomerLocations(groupList, customerList)
    }
}
