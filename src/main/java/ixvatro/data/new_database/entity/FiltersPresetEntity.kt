/*
 * Declares the Room table of saved filter presets, one row per preset, each with a title and the
 * chosen service types, groups, tracker statuses, tracker types, alert types, trackers, date
 * preset, drivers and user roles. The list, DatePresetData and UserRoleData fields are not SQLite
 * types, so Room can store them only through type converters registered on the database.
 */
package ixvatro.data.new_database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ixvatro.data.model.date.DatePresetData
import ixvatro.data.model.user.UserRoleData

@Entity(tableName = FiltersPresetEntity.TABLE_NAME)
data class FiltersPresetEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: Int,

    @ColumnInfo(name = COLUMN_TITLE)
    val title: String,

    @ColumnInfo(name = COLUMN_SELECTED_SERVICE_TYPES)
    val selectedServiceTypes: List<Long>,

    @ColumnInfo(name = COLUMN_SELECTED_GROUPS)
    val selectedGroups: List<Long>,

    @ColumnInfo(name = COLUMN_SELECTED_TRACKER_STATUS)
    val selectedTrackerStatus: List<Long>,

    @ColumnInfo(name = COLUMN_SELECTED_TRACKER_TYPE)
    val selectedTrackerType: List<Long>,

    @ColumnInfo(name = COLUMN_SELECTED_ALERT_TYPES)
    val selectedAlertTypes: List<String>,

    @ColumnInfo(name = COLUMN_SELECTED_TRACKERS)
    val selectedTrackers: List<Long>,

    @ColumnInfo(name = COLUMN_SELECTED_DATE)
    val selectedDate: DatePresetData,

    @ColumnInfo(name = COLUMN_SELECTED_DRIVER)
    val selectedDrivers: List<Long>,

    @ColumnInfo(name = COLUMN_SELECTED_USER_TYPE)
    val selectedUserRoles: List<UserRoleData>
) {
    companion object {
        const val TABLE_NAME = "filters_preset_table"

        /**
         * These are the stored column names, and some differ from the property names. For example,
         * selectedUserRoles is stored under the user_type column and selectedAlertTypes under
         * alerts_type, so search by constant rather than by property name.
         */
        const val COLUMN_ID = "filters_preset_id"
        const val COLUMN_TITLE = "filters_preset_title"

        const val COLUMN_SELECTED_SERVICE_TYPES = "filters_preset_selected_service_types"
        const val COLUMN_SELECTED_GROUPS = "filters_preset_selected_groups"
        const val COLUMN_SELECTED_TRACKER_STATUS = "filters_preset_selected_tracker_status"
        const val COLUMN_SELECTED_TRACKER_TYPE = "filters_preset_selected_tracker_type"
        const val COLUMN_SELECTED_ALERT_TYPES = "filters_preset_selected_alerts_type"
        const val COLUMN_SELECTED_TRACKERS = "filters_preset_selected_trackers"
        const val COLUMN_SELECTED_DATE = "filters_preset_selected_date"
        const val COLUMN_SELECTED_DRIVER = "filters_preset_selected_driver"
        const val COLUMN_SELECTED_USER_TYPE = "filters_preset_selected_user_type"
    }
}
