/*
 * Loads the company's cameras in two steps on the io dispatcher: it reads the company id from the
 * account info, then asks the camera repository for that company's cameras.
 */
package ixvatro.domain.usecases.camera

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.camera.CameraDomain
import ixvatro.domain.repositories.CameraRepository
import ixvatro.domain.repositories.UserRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetAllCompanyCamerasUseCase @Inject constructor(
    private val cameraRepository: CameraRepository,
    private val dispatcher: DispatchersProvider,
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(): Result<List<CameraDomain>> = withContext(dispatcher.io) {
        // If getAccountInfo throws, the exception propagates instead of becoming a failed Result.
        val companyId = userRepository.getAccountInfo().companyId
        cameraRepository.getAllCompanyCameras(companyId)
    }
}
