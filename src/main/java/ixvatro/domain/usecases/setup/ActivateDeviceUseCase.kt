package ixvatro.domain.usecases.setup

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.setup.ActivateDeviceDomain
import ixvatro.domain.repositories.TrackerSetupRepository
import ixvatro.util.dispatcher.DispatchersProvider

/**
 * A use case class for activating a tracker device. This class is responsible for calling the appropriate repository method
 * to activate a device and returning the result.
 */
class ActivateDeviceUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val setupRepository: TrackerSetupRepository
) {

    /**
     * Invokes the use case to activate a tracker device.
     *
     * @param activateDevice The device data needed for activation.
     * @return A [Result] wrapping a [Long], or null when the response carries none.
     */
    suspend operator fun invoke(activateDevice: ActivateDeviceDomain): Result<Long?> =
        withContext(dispatcher.io) {
            // The repository call runs on the io dispatcher, so callers may invoke this from the
            // main thread. The repository's Result<Long?> is returned unchanged, without mapping or
            // retry.
            setupRepository.activateDevice(activateDevice)
        }
}
