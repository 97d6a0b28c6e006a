package ixvatro.domain.usecases.share_location

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.share_location.SharedLocationDomain
import ixvatro.domain.repositories.ShareLocationRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetActiveLinksUseCase @Inject constructor(
    private val shareLocationRepository: ShareLocationRepository,
    private val dispatcher: DispatchersProvider
) {
    suspend operator fun invoke(driverId: Long): Result<List<SharedLocationDomain>> = withContext(dispatcher.io) {
        // The driverId argument is passed on with no lookup or conversion, and the call runs on
        // dispatcher.io.
        shareLocationRepository.getActiveSharedLocationLinksForTracker(driverId = driverId)
    }
}
