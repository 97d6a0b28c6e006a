package ixvatro.domain.usecases.setup

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.setup.TrackerSetupDomain
import ixvatro.domain.repositories.TrackerSetupRepository
import ixvatro.util.dispatcher.DispatchersProvider

/**
 * Use case for retrieving trackers for setup.
 * Provides filtering and pagination options.
 */
class GetSetupTrackersUseCase @Inject constructor(
    private val trackerSetupRepository: TrackerSetupRepository,
    private val dispatcher: DispatchersProvider
) {
    /**
     * Get trackers for setup with optional filtering and pagination.
     *
     * @param groupIds List of group IDs to filter by
     * @param search Search term
     * @param offset Pagination offset
     * @param limit Maximum number of results to return
     * @param isCameraSetup Filter by camera assignability
     * @return Result containing filtered setup trackers
     */
    suspend operator fun invoke(
        groupIds: List<Long> = emptyList(),
        search: String? = null,
        offset: Int? = 0,
        limit: Int? = null,
        isCameraSetup: Boolean? = null
    ): Result<List<TrackerSetupDomain>> {
        // The repository call runs on the IO dispatcher so callers on the main thread are not
        // blocked. The caller still suspends until the repository returns.
        return withContext(dispatcher.io) {
            // All arguments pass through unchanged, and the repository's Result is returned as is.
            // Offset defaults to 0, groupIds to an empty list (no group filter) and every other
            // filter to null.
            trackerSetupRepository.getTrackersForSetup(
                groupIds = groupIds,
                search = search,
                offset = offset,
                limit = limit,
                isCameraAssignable = isCameraSetup
            )
        }
    }
}
