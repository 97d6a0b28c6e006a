/*
 * Uploads a photo file for one customer visit through the repository on the io dispatcher and
 * returns the repository's Result holding a String.
 */
package ixvatro.domain.usecases.customer

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.general.FileDomain
import ixvatro.domain.repositories.CustomerRepository
import ixvatro.util.dispatcher.DispatchersProvider

class UploadPhotoForVisitUseCase @Inject constructor(
    private val customerRepository: CustomerRepository,
    private val dispatcher: DispatchersProvider,
) {

    suspend operator fun invoke(
        customerVisitId: Long,
        file: FileDomain,
    ): Result<String> = withContext(dispatcher.io) {

        // The String's meaning and any failure come straight from the repository; nothing is
        // checked or mapped here.
        return@withContext customerRepository.uploadPhotoForVisit(
            customerVisitId = customerVisitId,
            file = file,
        )

    }

}
