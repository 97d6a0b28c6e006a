/*
 * Stores the tracker-type filter, written on the IO dispatcher. It stores the ids of the checked
 * types, or an empty list when all or none are checked.
 */
package ixvatro.domain.usecases.filters_preset

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.tracker.TrackerTypeDomain
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.util.dispatcher.DispatchersProvider

class UpdateSelectedTrackersTypeUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider,
) {
    suspend operator fun invoke(trackersType: List<TrackerTypeDomain>) {
        withContext(dispatcher.io) {
            // Because all-checked is stored as an empty list, GetMergedTrackerTypeUseCase later
            // finds no ids and returns every type unchecked. Checking one of three stores just
            // that id.
            val selected = trackersType.filter { it.isSelected }.map { it.id }
            // As for groups and drivers, selecting every item or none stores an empty list: no
            // filter.
            if (trackersType.size == selected.size || selected.isEmpty()) {
                filtersPresetRepository.updateTrackersType(emptyList())
            } else {
                filtersPresetRepository.updateTrackersType(selected)
            }
        }
    }
}
