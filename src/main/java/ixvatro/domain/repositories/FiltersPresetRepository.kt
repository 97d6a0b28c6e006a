/*
 * Declares the store for filter presets: suspend setters that each update one filter list or the
 * date of the selected preset, reads and flows of the selected preset and of all presets, and
 * calls to insert, replace or clear presets. Which preset is selected is held in the mutable
 * selectedFilterPresetId.
 */
package ixvatro.domain.repositories

import kotlinx.coroutines.flow.Flow

import ixvatro.domain.model.date.DatePresetDomain
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.filters_preset.PresetCategoriesDomain
import ixvatro.domain.model.filters_preset.PresetItemDomain
import ixvatro.domain.model.user.UserRoleDomain

interface FiltersPresetRepository {
    suspend fun updateDrivers(selectedDrivers: List<Long>)

    suspend fun updateTrackers(trackers: List<Long>)

    suspend fun updateGroups(groups: List<Long>)

    suspend fun updateUserRoles(userRoles: List<UserRoleDomain>)

    /**
     * Alert types are given as strings, while the other filters take Long ids.
     */
    suspend fun updateAlertTypes(alertTypes: List<String>)

    suspend fun updateServiceTypes(serviceTypes: List<Long>)

    suspend fun updateTrackersType(trackersType: List<Long>)

    suspend fun updateTrackersStatus(trackersStatus: List<Long>)

    suspend fun updateDate(selectedDate: DatePresetDomain)

    suspend fun getSelectedFiltersPreset(): FiltersPresetDomain

    /**
     * Nullable, so observers must handle an emitted null.
     */
    val selectedFiltersPresetFlow: Flow<FiltersPresetDomain?>

    /**
     * A var, so callers set it directly rather than through a suspend call.
     */
    var selectedFilterPresetId: Int

    val presets: Flow<List<PresetItemDomain>>

    suspend fun getPresetCategories(): List<PresetCategoriesDomain>

    /**
     * Does delete and insert in one call, unlike insertFiltersPreset.
     */
    suspend fun deleteAndInsertPreset(preset: FiltersPresetDomain)

    suspend fun insertFiltersPreset(preset: FiltersPresetDomain)

    suspend fun clearAllFilters()
}
