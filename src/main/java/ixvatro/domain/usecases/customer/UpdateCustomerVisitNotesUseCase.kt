/*
 * Replaces the notes on one customer visit through the repository, run on the io dispatcher, and
 * returns the repository's Result holding the visit.
 */
package ixvatro.domain.usecases.customer

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.customer.CustomerVisitDomain
import ixvatro.domain.repositories.CustomerRepository
import ixvatro.util.dispatcher.DispatchersProvider

class UpdateCustomerVisitNotesUseCase @Inject constructor(
    private val customerRepository: CustomerRepository,
    private val dispatcher: DispatchersProvider,
) {

    suspend operator fun invoke(
        visitId: Long,
        notes: String?,
    ): Result<CustomerVisitDomain> = withContext(dispatcher.io) {
        // A null notes value is forwarded as null; what it means for the stored notes is left to
        // the repository.
        customerRepository.updateVisitNotes(
            customerVisitId = visitId,
            notes = notes
        )
    }

}
