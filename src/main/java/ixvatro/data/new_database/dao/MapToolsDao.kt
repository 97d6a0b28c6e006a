/*
 * Room data access for the map_tools_settings table, which is treated as one settings row. Writes
 * go in whole, while Flows expose the full row or narrow projections of it, and each Flow re-emits
 * when the table changes.
 */
package ixvatro.data.new_database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

import ixvatro.data.model.map_tools.LabelAndClusteringData
import ixvatro.data.model.map_tools.ZoomLevelData
import ixvatro.data.new_database.entity.MapToolsEntity

@Dao
interface MapToolsDao {
    /**
     * REPLACE overwrites the row that has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMapTools(mapTools: MapToolsEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateMapTools(mapTools: MapToolsEntity)

    /**
     * LIMIT 1 reads a single row, and the Flow emits null while the table is empty.
     */
    @Query("SELECT * FROM map_tools_settings LIMIT 1")
    fun getMapToolsFlow(): Flow<MapToolsEntity?>

    /**
     * Only showLabels and useClustering are selected, so their names must match the fields of
     * LabelAndClusteringData.
     */
    @Query("SELECT showLabels, useClustering FROM map_tools_settings LIMIT 1")
    fun getLabelAndClusteringFlow(): Flow<LabelAndClusteringData?>

    /**
     * Only the zoomLevel column is mapped into ZoomLevelData, and the Flow emits null when no row
     * exists.
     */
    @Query("SELECT zoomLevel FROM map_tools_settings LIMIT 1")
    fun getZoomLevelFlow(): Flow<ZoomLevelData?>

}
