/*
 * Builds the tracker-status list for the filter screen, on the IO dispatcher. It reads the ids the
 * selected preset holds and marks the matching entries in TrackerRepository's full list.
 */
package ixvatro.domain.usecases.tracker

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.tracker.TrackerStatusDomain
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.domain.repositories.TrackerRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetMergedTrackersStatusUseCase @Inject constructor(
    private val trackerRepository: TrackerRepository,
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider,
) {
    /**
     * Every tracker status, marked selected when the selected preset holds its id.
     */
    suspend operator fun invoke(): List<TrackerStatusDomain> = withContext(dispatcher.io) {
        // Only ids are compared. An empty selection, which the update use case writes for
        // all-or-none, leaves every status unselected, and copy overrides any flag the repository
        // set.
        val selectedIds = filtersPresetRepository.getSelectedFiltersPreset()
            .selectedTrackerStatus.map { it.id }
        trackerRepository.getTrackersStatus().map { it.copy(isSelected = it.id in selectedIds) }
    }
}
