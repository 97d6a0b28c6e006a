/*
 * Runs the repository's camera-to-tracker assignment on the io dispatcher, so the caller suspends
 * instead of doing that work on its own context.
 */
package ixvatro.domain.usecases.camera

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.CameraRepository
import ixvatro.util.dispatcher.DispatchersProvider

class AssignCameraToTrackerUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val cameraRepository: CameraRepository
) {
    suspend operator fun invoke(accesory_id: Long, trackerId: Long) =
        withContext(dispatcher.io) {
            // The repository's result becomes the return value of invoke unchanged.
            cameraRepository.assignCameraToTracker(accesory_id, trackerId)
        }
}
