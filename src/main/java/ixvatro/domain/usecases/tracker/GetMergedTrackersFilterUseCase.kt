/*
 * Builds the tracker list for filtering by loading every tracker and the currently selected
 * filters preset. It keeps only trackers in the preset's groups and marks the trackers the preset
 * selects. invoke runs on the IO dispatcher, and toTrackerFilterList does the filtering and
 * mapping.
 */
package ixvatro.domain.usecases.tracker

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.tracker.TrackerDomain
import ixvatro.domain.model.tracker.TrackerFilterDomain
import ixvatro.domain.model.tracker.toTrackerFilterDomain
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.domain.repositories.TrackerRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetMergedTrackersFilterUseCase @Inject constructor(
    private val trackerRepository: TrackerRepository,
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider,
) {
    suspend operator fun invoke():
            Result<List<TrackerFilterDomain>> {
        return withContext(dispatcher.io) {
            trackerRepository.getTrackers()
                .map { toTrackerFilterList(filtersPresetRepository.getSelectedFiltersPreset(), it) }
        }
    }

    private fun toTrackerFilterList(filters: FiltersPresetDomain, trackers: List<TrackerDomain>):
            List<TrackerFilterDomain> {
        val selectedTrackers = filters.selectedTrackers
        val selectedGroups = filters.selectedGroups
        return trackers
            .filter { tracker ->
                if (selectedGroups.isEmpty()) {
                    true
                } else {
                    tracker.groupId in selectedGroups
                }
            }.map { tracker ->
                tracker.toTrackerFilterDomain(selectedTrackers.contains(tracker.driverId))
            }
    }
}
