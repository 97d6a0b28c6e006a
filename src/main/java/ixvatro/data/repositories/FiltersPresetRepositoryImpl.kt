package ixvatro.data.repositories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ixvatro.data.model.date.DateFilterData
import ixvatro.data.model.date.DatePresetData
import ixvatro.data.model.date.toData
import ixvatro.data.model.filters_preset.PresetAlertTypesData
import ixvatro.data.model.filters_preset.PresetCategoriesData
import ixvatro.data.model.filters_preset.PresetClearData
import ixvatro.data.model.filters_preset.PresetDateFilterData
import ixvatro.data.model.filters_preset.PresetDriversFilterData
import ixvatro.data.model.filters_preset.PresetGroupsData
import ixvatro.data.model.filters_preset.PresetServiceTypeData
import ixvatro.data.model.filters_preset.PresetTrackersData
import ixvatro.data.model.filters_preset.PresetTrackersStatusData
import ixvatro.data.model.filters_preset.PresetTrackersTypeData
import ixvatro.data.model.filters_preset.PresetUserRolesData
import ixvatro.data.model.filters_preset.toDomain
import ixvatro.data.model.user.toData
import ixvatro.data.new_database.dao.FiltersPresetDao
import ixvatro.data.new_database.entity.toDomain
import ixvatro.data.new_database.entity.toEntity
import ixvatro.data.preferences.AppSharedPreferences
import ixvatro.domain.model.date.DatePresetDomain
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.filters_preset.PresetCategoriesDomain
import ixvatro.domain.model.filters_preset.PresetItemDomain
import ixvatro.domain.model.user.UserRoleDomain
import ixvatro.domain.repositories.FiltersPresetRepository
import javax.inject.Inject

internal class FiltersPresetRepositoryImpl @Inject constructor(
    private val filtersPresetDao: FiltersPresetDao,
    private val preferences: AppSharedPreferences,
) : FiltersPresetRepository {
    /**
     * Loads the preset for the stored id and maps it to domain; a row for that id must exist,
     * because the non-null assertion throws when the DAO returns null.
     */
    override suspend fun getSelectedFiltersPreset(): FiltersPresetDomain =
        filtersPresetDao
            .getSelectedFiltersPreset(preferences.selectedFilterPresetId)!!
            .toDomain()

    /**
     * The id is read each time this getter runs, so a flow already being collected keeps watching
     * the preset that was selected when it was obtained; a missing row is emitted as null.
     */
    override val selectedFiltersPresetFlow: Flow<FiltersPresetDomain?>
        get() = filtersPresetDao
            .getSelectedFiltersPresetFlow(preferences.selectedFilterPresetId)
            .map { it?.toDomain() }

    override suspend fun insertFiltersPreset(preset: FiltersPresetDomain) {
        filtersPresetDao.insertFiltersPreset(preset.toEntity())
    }

    /**
     * Replaces only the service-type selection of the currently selected preset; the other update
     * methods below follow the same pattern, each for its own field.
     */
    override suspend fun updateServiceTypes(serviceTypes: List<Long>) {
        filtersPresetDao.updateSelectedServiceTypes(
            PresetServiceTypeData(preferences.selectedFilterPresetId, serviceTypes),
        )
    }

    override suspend fun updateTrackersStatus(trackersStatus: List<Long>) {
        filtersPresetDao.updateSelectedTrackersStatus(
            PresetTrackersStatusData(preferences.selectedFilterPresetId, trackersStatus),
        )
    }

    override suspend fun updateTrackersType(trackersType: List<Long>) {
        filtersPresetDao.updateSelectedTrackersType(
            PresetTrackersTypeData(preferences.selectedFilterPresetId, trackersType),
        )
    }

    /**
     * Roles are converted element by element to their data form before storage.
     */
    override suspend fun updateUserRoles(userRoles: List<UserRoleDomain>) {
        filtersPresetDao.updateSelectedUserRoles(
            PresetUserRolesData(preferences.selectedFilterPresetId, userRoles.map { it.toData() }),
        )
    }

    /**
     * The ids are copied into a new mutable list before being stored; updateDrivers does the same.
     */
    override suspend fun updateGroups(groups: List<Long>) {
        filtersPresetDao.updateSelectedGroups(
            PresetGroupsData(preferences.selectedFilterPresetId, groups.toMutableList()),
        )
    }

    override suspend fun updateAlertTypes(alertTypes: List<String>) {
        filtersPresetDao.updateSelectedAlertTypes(
            PresetAlertTypesData(preferences.selectedFilterPresetId, alertTypes),
        )
    }

    override suspend fun updateTrackers(trackers: List<Long>) {
        filtersPresetDao.updateSelectedTrackers(
            PresetTrackersData(preferences.selectedFilterPresetId, trackers),
        )
    }

    override suspend fun updateDate(selectedDate: DatePresetDomain) {
        filtersPresetDao.updateSelectedDate(
            PresetDateFilterData(preferences.selectedFilterPresetId, selectedDate.toData()),
        )
    }

    override suspend fun updateDrivers(selectedDrivers: List<Long>) {
        filtersPresetDao.updateSelectedDrivers(
            PresetDriversFilterData(preferences.selectedFilterPresetId, selectedDrivers.toMutableList()),
        )
    }

    /**
     * Writes straight through to preferences; after a set, the update methods and any newly
     * obtained flow act on the new preset.
     */
    override var selectedFilterPresetId: Int
        get() = preferences.selectedFilterPresetId
        set(value) {
            preferences.selectedFilterPresetId = value
        }

    override val presets: Flow<List<PresetItemDomain>>
        get() = filtersPresetDao.getPresets().map { presetItems ->
            presetItems.map { it.toDomain() }
        }

    /**
     * Built from the PresetCategoriesData enum alone, in its declaration order, without touching
     * the database.
     */
    override suspend fun getPresetCategories(): List<PresetCategoriesDomain> =
        PresetCategoriesData.values().map { presetCategoriesData ->
            presetCategoriesData.toDomain()
        }

    /**
     * Resets the selected preset's service types, groups, tracker statuses and types, alert types,
     * trackers and drivers to empty lists, and its date to the LAST_7_DAYS preset with both
     * numeric fields set to 0L; user roles are not among the fields sent.
     */
    override suspend fun clearAllFilters() {
        filtersPresetDao.clearAllFilters(
            PresetClearData(
                id = preferences.selectedFilterPresetId,
                selectedServiceTypes = emptyList(),
                selectedGroups = emptyList(),
                selectedTrackerStatus = emptyList(),
                selectedTrackerType = emptyList(),
                selectedAlertTypes = emptyList(),
                selectedTrackers = emptyList(),
                selectedDate = DatePresetData(DateFilterData.LAST_7_DAYS, 0L, 0L),
                selectedDrivers = emptyList(),
            ),
        )
    }

    override suspend fun deleteAndInsertPreset(preset: FiltersPresetDomain) {
        filtersPresetDao.deleteAndInsertPreset(preset.toEntity())
    }
}
