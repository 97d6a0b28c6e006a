/*
 * Fetches one page of customers from the repository, filtered by optional group ids, customer ids
 * and search text, after switching to the io dispatcher.
 */
package ixvatro.domain.usecases.customer

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.customer.CustomerDomain
import ixvatro.domain.repositories.CustomerRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetCustomersUseCase @Inject constructor(
    private val customerRepository: CustomerRepository,
    private val dispatcher: DispatchersProvider,
) {

    suspend operator fun invoke(
        groups: List<Long>?,
        customers: List<Long>?,
        search: String?,
        page: Int,
    ): Result<List<CustomerDomain>> = withContext(dispatcher.io) {

        // Null filters and the page number go to the repository untouched, and its Result is
        // returned as is, with no checks or mapping here.
        return@withContext customerRepository.getCustomers(
            groups = groups,
            customers = customers,
            search = search,
            page = page,
        )
    }

}
