/*
 * Room data access for the filters_preset table, where each row is a saved filter set keyed by
 * presetId. A preset is written whole, or replaced through the transactional delete-then-insert.
 * Single filter fields are changed by partial updates that take small data classes. Room matches
 * each class to a row by its primary key and writes only the columns it names. Reads come as
 * one-off suspend queries, or as Flows that re-emit after any change to the table.
 */
package ixvatro.data.new_database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

import ixvatro.data.model.date.DatePresetData
import ixvatro.data.model.filters_preset.PresetAlertTypesData
import ixvatro.data.model.filters_preset.PresetClearData
import ixvatro.data.model.filters_preset.PresetDateFilterData
import ixvatro.data.model.filters_preset.PresetDriversFilterData
import ixvatro.data.model.filters_preset.PresetGroupsData
import ixvatro.data.model.filters_preset.PresetItemData
import ixvatro.data.model.filters_preset.PresetServiceTypeData
import ixvatro.data.model.filters_preset.PresetTrackersData
import ixvatro.data.model.filters_preset.PresetTrackersStatusData
import ixvatro.data.model.filters_preset.PresetTrackersTypeData
import ixvatro.data.model.filters_preset.PresetUserRolesData
import ixvatro.data.new_database.entity.FiltersPresetEntity

@Dao
interface FiltersPresetDao {


    /**
     * REPLACE overwrites a row that has the same presetId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFiltersPreset(preset: FiltersPresetEntity)


    /**
     * There is no WHERE clause, so every preset row is removed.
     */
    @Query("DELETE FROM filters_preset")
    suspend fun deleteAllPresets()

    // Replaces every stored preset with the given one
    @Transaction
    suspend fun deleteAndInsertPreset(preset: FiltersPresetEntity) {
        // The delete and the insert run inside the one transaction, so if the insert fails, the
        // delete is rolled back as well.
        deleteAllPresets()
        insertFiltersPreset(preset)
    }


    /**
     * This is a partial update. The argument must carry the target presetId, and a missing id
     * changes no row.
     */
    @Update(entity = FiltersPresetEntity::class)
    suspend fun updateSelectedAlertTypes(alertTypes: PresetAlertTypesData)

    @Update(entity = FiltersPresetEntity::class)
    suspend fun updateSelectedDate(date: PresetDateFilterData)

    /**
     * Returns null when no preset has this id. The column is parsed back through the
     * DatePresetData converter.
     */
    @Query("SELECT selectedDateFilter FROM filters_preset WHERE presetId = :id")
    suspend fun getSelectedDateFilter(id : Int): DatePresetData?

    @Update(entity = FiltersPresetEntity::class)
    suspend fun updateSelectedDrivers(date: PresetDriversFilterData)

    @Update(entity = FiltersPresetEntity::class)
    suspend fun updateSelectedGroups(groups: PresetGroupsData)

    @Update(entity = FiltersPresetEntity::class)
    suspend fun updateSelectedServiceTypes(serviceTypes: PresetServiceTypeData)

    @Update(entity = FiltersPresetEntity::class)
    suspend fun updateSelectedTrackers(trackers: PresetTrackersData)

    @Update(entity = FiltersPresetEntity::class)
    suspend fun updateSelectedTrackersStatus(trackersStatus: PresetTrackersStatusData)

    @Update(entity = FiltersPresetEntity::class)
    suspend fun updateSelectedTrackersType(trackersType: PresetTrackersTypeData)

    @Update(entity = FiltersPresetEntity::class)
    suspend fun updateSelectedUserRoles(userRoles: PresetUserRolesData)

    /**
     * Overwrites only the columns that PresetClearData maps, on the row with its presetId.
     */
    @Update(entity = FiltersPresetEntity::class)
    suspend fun clearAllFilters(preset : PresetClearData)

    /**
     * Each row is mapped to PresetItemData. The list is emitted again after every change to
     * filters_preset.
     */
    @Query("SELECT * FROM filters_preset")
    fun getPresets(): Flow<List<PresetItemData>>

    /**
     * Returns null when no preset matches the id.
     */
    @Query("SELECT * FROM filters_preset WHERE presetId = :id")
    suspend fun getSelectedFiltersPreset(id: Int): FiltersPresetEntity?

    @Query("SELECT * FROM filters_preset WHERE presetId = :id")
    fun getSelectedFiltersPresetFlow(id: Int): Flow<FiltersPresetEntity?>
}
