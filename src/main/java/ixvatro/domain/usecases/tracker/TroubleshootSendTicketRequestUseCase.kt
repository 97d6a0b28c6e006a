/*
 * Files a troubleshooting ticket for a device on the io dispatcher, passing the caller's
 * description plus a fixed text as the third argument, and returns the repository's Result
 * unchanged.
 */
package ixvatro.domain.usecases.tracker

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.TrackerRepository
import ixvatro.util.dispatcher.DispatchersProvider

class TroubleshootSendTicketRequestUseCase @Inject constructor(
    private val trackerRepository: TrackerRepository,
    private val dispatcher: DispatchersProvider
) {
    suspend operator fun invoke(
        deviceNumber: String,
        caseDescription: String
    ): Result<String> = withContext(dispatcher.io) {
        trackerRepository.troubleshootSendTicketRequest(
            deviceNumber,
            caseDescription,
            "Offline/Not Active"
        )
    }
}
