package ixvatro.domain.usecases.setup

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.setup.DriverFobDomain
import ixvatro.domain.repositories.TrackerSetupRepository
import ixvatro.util.dispatcher.DispatchersProvider

/**
 * A use case class for assigning a driver to a driver tag. This class is responsible for calling the appropriate repository method
 * to assign a driver to a driver tag and then returning the result.
 */
class AssignDriverToTagUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val setupRepository: TrackerSetupRepository
) {

    /**
     * Invokes the use case to assign a driver to a driver tag.
     *
     * @param appDriverId The ID of the driver.
     * @param driverAccessoryId The ID of the driver tag.
     * @return A [Result] wrapping a [DriverFobDomain] representing the driver tag.
     */
    suspend operator fun invoke(appDriverId: Long?, driverAccessoryId: Long): Result<DriverFobDomain> =
        withContext(dispatcher.io) {
            // appDriverId may be null and is passed on unchanged. No check is made here, so the
            // repository decides what a null driver means for the tag.
            setupRepository.assignDriverToTag(appDriverId, driverAccessoryId)
        }
}
