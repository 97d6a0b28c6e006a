/*
 * Builds a flat list for a filter screen. For each preset category from the repository, it adds a
 * Category header and then one Filter row per filter type in that category. Each row carries a
 * subtitle that summarizes the currently selected preset's value for that type. Both repository
 * reads run on the IO dispatcher before the list is assembled.
 */
package ixvatro.domain.usecases.filters_preset

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.filters_preset.FiltersTypeDomain
import ixvatro.domain.model.filters_preset.GlobalFilterPresetDomain
import ixvatro.domain.model.filters_preset.PresetFilterTypeDomain
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetSelectedGlobalFilterPresetUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider
) {

    suspend operator fun invoke(): List<GlobalFilterPresetDomain> = withContext(dispatcher.io) {
        val presetCategories = filtersPresetRepository.getPresetCategories()
        // The selected preset is read once and shared by the subtitle of every filter row.
        val filterPreset = filtersPresetRepository.getSelectedFiltersPreset()
        val list = mutableListOf<GlobalFilterPresetDomain>()
        // Each header goes directly before its own filters, so rows belong to the nearest
        // preceding Category. For example, categories A[x, y] and B[z] yield A, x, y, B, z.
        presetCategories.forEach { category ->
            list.add(toCategory(category.title))
            category.filters.forEach { filter ->
                list.add(toFilter(filter, filterPreset))
            }
        }
        list
    }


    private fun toCategory(title: String): GlobalFilterPresetDomain.Category =
        GlobalFilterPresetDomain.Category(title)

    private fun toFilter(
        presetFilterType: PresetFilterTypeDomain,
        filterPreset: FiltersPresetDomain
    ): GlobalFilterPresetDomain.Filter =
        GlobalFilterPresetDomain.Filter(
            title = presetFilterType.title,
            subtitle = toSubtitle(presetFilterType.type, filterPreset),
            type = presetFilterType.type
        )

    /**
     * The subtitle starts as "All" and is replaced only when the matching selection is non-empty.
     * An empty selection reads "All", and three selected trackers read "3 selected".
     */
    private fun toSubtitle(type: FiltersTypeDomain, filterPreset: FiltersPresetDomain): String {
        var subtitle = "All"
        when (type) {
            // PRESETS and DATE_RANGE always replace the default, with the preset title and the
            // date's quickTitle, even when those are empty.
            FiltersTypeDomain.PRESETS -> {
                subtitle = filterPreset.title
            }
            FiltersTypeDomain.GROUPS -> {
                if (filterPreset.selectedGroups.isNotEmpty()) {
                    subtitle = "${filterPreset.selectedGroups.size} selected"
                }
            }
            FiltersTypeDomain.TRACKERS -> {
                if (filterPreset.selectedTrackers.isNotEmpty()) {
                    subtitle = "${filterPreset.selectedTrackers.size} selected"
                }
            }
            FiltersTypeDomain.DATE_RANGE -> {
                subtitle = filterPreset.selectedDate.quickTitle
            }
            FiltersTypeDomain.DRIVERS -> {
                if (filterPreset.selectedDrivers.isNotEmpty()) {
                    subtitle = "${filterPreset.selectedDrivers.size} selected"
                }
            }
            FiltersTypeDomain.ALERT_TYPE -> {
                if (filterPreset.selectedAlertTypes.isNotEmpty()) {
                    subtitle = "${filterPreset.selectedAlertTypes.size} selected"
                }
            }
            FiltersTypeDomain.TRACKER_TYPES -> {
                if (filterPreset.selectedTrackerType.isNotEmpty()) {
                    subtitle = "${filterPreset.selectedTrackerType.size} selected"
                }
            }
            FiltersTypeDomain.TRACKER_STATUS -> {
                if (filterPreset.selectedTrackerStatus.isNotEmpty()) {
                    subtitle = "${filterPreset.selectedTrackerStatus.size} selected"
                }
            }
        }
        return subtitle
    }
}
