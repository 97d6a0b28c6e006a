/*
 * Declares the Room table for map display settings. Map type and tracker label are stored as text,
 * zoom level as ZoomLevelData, and traffic and clustering as two boolean toggles.
 */
package ixvatro.data.new_database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ixvatro.data.model.map_tools.ZoomLevelData

@Entity(
    tableName = MapToolsEntity.TABLE_NAME
)
data class MapToolsEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: Int = DEFAULT_ID,

    @ColumnInfo(name = COLUMN_MAP_TYPE)
    val mapType: String,

    @ColumnInfo(name = COLUMN_ZOOM_LEVEL)
    val zoomLevel: ZoomLevelData,

    @ColumnInfo(name = COLUMN_SHOW_TRAFFIC)
    val showTraffic: Boolean,

    @ColumnInfo(name = COLUMN_SHOW_CLUSTERING)
    val showClustering: Boolean,

    @ColumnInfo(name = COLUMN_TRACKER_LABEL)
    val trackerLabel: String
) {
    companion object {
        /**
         * Rows built without an explicit id, as the mapper in MapToolsEntityKt builds them, all
         * share primary key 1.
         */
        const val DEFAULT_ID = 1
        const val TABLE_NAME = "map_tools_table"

        /**
         * The annotations above read these names, so renaming one changes the stored column name.
         */
        const val COLUMN_ID = "map_tools_id"
        const val COLUMN_MAP_TYPE = "map_tools_map_type"
        const val COLUMN_ZOOM_LEVEL = "map_tools_zoom_level"
        const val COLUMN_SHOW_TRAFFIC = "map_tools_show_traffic"
        const val COLUMN_SHOW_CLUSTERING = "map_tools_show_clustering"
        const val COLUMN_TRACKER_LABEL = "map_tools_tracker_label"
    }
}
