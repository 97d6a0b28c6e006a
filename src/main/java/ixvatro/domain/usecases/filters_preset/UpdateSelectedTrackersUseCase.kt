/*
 * Stores the tracker filter as the driverId of each checked entry, so the stored filter is keyed
 * by driverId. The write runs on the IO dispatcher.
 */
package ixvatro.domain.usecases.filters_preset

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.tracker.TrackerFilterDomain
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.util.dispatcher.DispatchersProvider

class UpdateSelectedTrackersUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider,
) {
    suspend operator fun invoke(trackers: List<TrackerFilterDomain>) {
        withContext(dispatcher.io) {
            // Example: entries for drivers 7, 8 and 9 with 8 checked store [8]. If two entries
            // share a driverId and both are checked, that id is stored twice.
            val selected = trackers.filter { it.isSelected }.map { it.driverId }
            // As for groups and drivers, selecting every item or none stores an empty list: no
            // filter.
            if (trackers.size == selected.size || selected.isEmpty()) {
                filtersPresetRepository.updateTrackers(emptyList())
            } else {
                filtersPresetRepository.updateTrackers(selected)
            }
        }
    }
}
