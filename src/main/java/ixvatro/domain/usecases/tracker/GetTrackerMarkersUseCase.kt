/*
 * Loads map markers for a filters preset on the IO dispatcher. It turns the preset into type
 * codes, status strings and group ids, queries the map repository, records single-account mode,
 * and returns cluster items that have usable coordinates.
 */
package ixvatro.domain.usecases.tracker

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.general.TrackerType
import ixvatro.domain.model.tracker.toTrackerClusterItem
import ixvatro.domain.repositories.AccountSettingsRepository
import ixvatro.domain.repositories.MapRepository
import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.model.TrackerClusterItem
import ixvatro.util.dispatcher.DispatchersProvider

class GetTrackerMarkersUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val mapRepository: MapRepository,
    private val accountSettingsRepository: AccountSettingsRepository,
) {
    suspend operator fun invoke(filtersPreset: FiltersPresetDomain): Result<List<TrackerClusterItem>> {
        return withContext(dispatcher.io) {
            // Each selected type's id is used as an index into TrackerType.entries, so ids must
            // match enum positions; each type expands to several device codes.
            val selectedCodes = filtersPreset.selectedTrackerType.map { TrackerType.getDeviceTypeCodes(TrackerType.entries[it.id.toInt()]) }.flatten()

            val selectedStatuses = filtersPreset.selectedTrackerStatus.map { statusInfo ->
                if (statusInfo.status == "Offline/Not Active") {
                    "Offline"
                } else {
                    statusInfo.status
                }
            }

            val selectedGroups = filtersPreset.selectedGroups

            // An empty selection sends no query parameter, so nothing is filtered on it.
            val res = mapRepository.getTrackerMarkers(groupIds = selectedGroups, trackerStatuses = selectedStatuses, trackerTypes = selectedCodes)

            if (res.isSuccess) {
                // This is set only on success, and is true only for exactly one marker with no
                // filters; it counts markers before the zero-coordinate filter below.
                accountSettingsRepository.updateSingleAccountMode(
                    isSingleMode = res.getOrThrow().size == 1 && selectedGroups.isEmpty() && selectedCodes.isEmpty() && selectedStatuses.isEmpty(),
                )
            }

            // Delays every result by 300 ms, whether the call succeeded or failed.
            delay(300)

            res.map { markers ->
                markers.map { marker -> marker.toTrackerClusterItem() }.filter { clusterItem -> clusterItem.location.latitude != 0.0 && clusterItem.location.longitude != 0.0 }
            }
        }
    }
}
