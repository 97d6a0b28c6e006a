/*
 * Stores the tracker-status filter as the ids of the checked status entries, with the repository
 * write moved to the IO dispatcher.
 */
package ixvatro.domain.usecases.filters_preset

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.tracker.TrackerStatusDomain
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.util.dispatcher.DispatchersProvider

class UpdateSelectedTrackersStatusUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider,
) {
    suspend operator fun invoke(trackersStatus: List<TrackerStatusDomain>) {
        withContext(dispatcher.io) {
            // GetMergedTrackersStatusUseCase marks only the entries whose ids the selected preset
            // holds. So a stored empty list reads back as nothing checked, even when every status
            // was checked here.
            val selected = trackersStatus.filter { it.isSelected }.map { it.id }
            // As for groups and drivers, selecting every item or none stores an empty list: no
            // filter.
            if (trackersStatus.size == selected.size || selected.isEmpty()) {
                filtersPresetRepository.updateTrackersStatus(emptyList())
            } else {
                filtersPresetRepository.updateTrackersStatus(selected)
            }
        }
    }
}
