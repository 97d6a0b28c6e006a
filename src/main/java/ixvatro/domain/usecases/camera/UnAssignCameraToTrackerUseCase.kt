/*
 * Runs the repository's camera-to-tracker unassignment on the io dispatcher, taking the same
 * accesory_id and trackerId pair as the assignment use case.
 */
package ixvatro.domain.usecases.camera

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.CameraRepository
import ixvatro.util.dispatcher.DispatchersProvider

class UnAssignCameraToTrackerUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val cameraRepository: CameraRepository
) {
    suspend operator fun invoke(accesory_id: Long, trackerId: Long) =
        withContext(dispatcher.io) {
            // The return type and value come straight from the repository call.
            cameraRepository.unAssignCameraToTracker(accesory_id, trackerId)
        }
}
