/*
 * Fetches one page of customer filter values from the repository on the IO dispatcher.
 */
package ixvatro.domain.usecases.customer

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.CustomerRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetCustomerFilterValuesUseCase @Inject constructor(
    private val customerRepository: CustomerRepository,
    private val dispatcher: DispatchersProvider,
) {
    /**
     * Arguments pass through unchanged, so null groups or null search text reach the repository as
     * null.
     */
    suspend operator fun invoke(
        groups: List<Long>?,
        search: String?,
        page: Int,
    ) = withContext(dispatcher.io) {
        customerRepository.getCustomerFilterValues(groups, search, page)
    }
}
