/*
 * Builds the tracker-type list for the filter screen, on the IO dispatcher. It reads the ids the
 * selected preset holds and marks the matching entries in TrackerRepository's full list.
 */
package ixvatro.domain.usecases.tracker

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.tracker.TrackerTypeDomain
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.domain.repositories.TrackerRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetMergedTrackerTypeUseCase @Inject constructor(
    private val trackerRepository: TrackerRepository,
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider,
) {
    /**
     * Every tracker type, marked selected when the selected preset holds its id.
     */
    suspend operator fun invoke(): List<TrackerTypeDomain> = withContext(dispatcher.io) {
        // Only ids are compared, so a preset entry matches even if its other fields differ. Each
        // contains check scans this list, which is linear in the number of selected ids.
        val selectedIds = filtersPresetRepository.getSelectedFiltersPreset()
            .selectedTrackerType.map { it.id }
        trackerRepository.getTrackersType().map { it.copy(isSelected = it.id in selectedIds) }
    }
}
