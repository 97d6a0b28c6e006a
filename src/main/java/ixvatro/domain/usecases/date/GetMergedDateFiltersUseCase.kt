/*
 * Combines the static date presets with the user's saved selection on the io dispatcher, so a
 * custom range shown in the list keeps its real dates.
 */
package ixvatro.domain.usecases.date

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.date.DatePresetDomain
import ixvatro.domain.repositories.DateRepository
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetMergedDateFiltersUseCase @Inject constructor(
    private val dateRepository: DateRepository,
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider,
) {
    /**
     * The date presets, with the preset's selected date in place of the entry of the same filter
     * (so a custom range keeps its dates), and the index of that entry (0 when none matches).
     */
    suspend operator fun invoke(): Pair<List<DatePresetDomain>, Int> = withContext(dispatcher.io) {
        // Read first, so each call reflects the currently saved selection.
        val selectedDate = filtersPresetRepository.getSelectedFiltersPreset().selectedDate
        val datePresets = dateRepository.getDatePresets().map { preset ->
            if (preset.dateFilter == selectedDate.dateFilter) selectedDate else preset
        }
        // With presets [A, B, C] and a saved filter B, the result is 1. A saved filter that
        // matches none leaves the list unchanged and gives -1, which is then raised.
        val selectedIndex = datePresets.indexOfFirst { it.dateFilter == selectedDate.dateFilter }
        datePresets to selectedIndex.coerceAtLeast(0)
    }
}
