package ixvatro.domain.usecases.setup

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.setup.DriverFobDomain
import ixvatro.domain.repositories.TrackerSetupRepository
import ixvatro.util.dispatcher.DispatchersProvider

/**
 * A use case class for creating a driver tag. This class is responsible for calling the appropriate repository method
 * to create a driver tag and returning the result.
 */
class CreateDriverTagUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val setupRepository: TrackerSetupRepository
) {

    /**
     * Invokes the use case to create a driver tag.
     *
     * @param serialNumber The serial number of the driver tag.
     * @return A [Result] wrapping a [DriverFobDomain] representing the driver tag.
     */
    suspend operator fun invoke(serialNumber: String): Result<DriverFobDomain> =
        withContext(dispatcher.io) {
            // serialNumber is passed as given, with no trimming or empty check here. The
            // repository call runs on the io dispatcher, and its Result is returned unchanged.
            setupRepository.createDriverTag(serialNumber)
        }
}
