/*
 * Fetches one page of customer visits from the repository on the IO dispatcher, with an optional
 * date range, optional ID filters, optional search text and a sort direction.
 */
package ixvatro.domain.usecases.customer

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.CustomerRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetCustomerVisitsUseCase @Inject constructor(
    private val customerRepository: CustomerRepository,
    private val dispatcher: DispatchersProvider,
) {
    suspend operator fun invoke(
        startDate: Long?,
        endDate: Long?,
        groups: List<Long>?,
        trackers: List<Long>?,
        drivers: List<Long>?,
        customers: List<Long>?,
        search: String?,
        isDescending: Boolean,
        page: Int,
    ) = withContext(dispatcher.io) {
        // Named arguments bind the four List<Long> filters by name, not by position, and every
        // value, null included, is forwarded unchanged.
        customerRepository.getCustomerVisits(
            startDate = startDate,
            endDate = endDate,
            groups = groups,
            trackers = trackers,
            drivers = drivers,
            customers = customers,
            search = search,
            isDescending = isDescending,
            page = page,
        )
    }
}
