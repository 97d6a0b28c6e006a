/*
 * Runs a tracker reset on the io dispatcher and maps the repository's text reply to a success
 * flag; a failed Result passes through untouched.
 */
package ixvatro.domain.usecases.tracker

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.TrackerRepository
import ixvatro.util.dispatcher.DispatchersProvider

class TroubleshootResetTrackerUseCase @Inject constructor(
    private val trackerRepository: TrackerRepository,
    private val dispatcher: DispatchersProvider
) {
    suspend operator fun invoke(
        deviceNumber: String
    ): Result<Boolean> = withContext(dispatcher.io) {
        return@withContext trackerRepository.troubleshootResetTracker(deviceNumber)
            .map {
                // True unless the reply contains "Error", matched case-sensitively.
                !it.contains("Error")
            }
    }
}
