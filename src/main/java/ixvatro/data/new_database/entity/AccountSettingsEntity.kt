/*
 * Declares the Room table that stores account-wide flags: single mode, mobile geofence, metric
 * units, dispatch, driver functionality, item tracking, billing access and driver FOB. The primary
 * key defaults to DEFAULT_ID, so every row built without an explicit id gets key 1, and the table
 * is set up to hold a single settings row.
 */
package ixvatro.data.new_database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = AccountSettingsEntity.TABLE_NAME)
data class AccountSettingsEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: Int = DEFAULT_ID,

    @ColumnInfo(name = COLUMN_IS_ACCOUNT_IN_SINGLE_MODE)
    val isAccountInSingleMode: Boolean,

    @ColumnInfo(name = COLUMN_DISABLE_MOBILE_GEOFENCE)
    val disableMobileGeofence: Boolean,

    @ColumnInfo(name = COLUMN_METRIC_UNITS)
    val metricUnits: Boolean,

    @ColumnInfo(name = COLUMN_IS_DISPATCH_ENABLED)
    val isDispatchEnabled: Boolean,

    @ColumnInfo(name = COLUMN_IS_DRIVER_FUNCTIONALITY_ENABLED)
    val isDriverFunctionalityEnabled: Boolean,

    @ColumnInfo(name = COLUMN_IS_ITEM_TRACKING_ENABLED)
    val isItemTrackingEnabled: Boolean,

    @ColumnInfo(name = COLUMN_HAS_BILLING_ACCESS)
    val hasBillingAccess: Boolean,

    @ColumnInfo(name = COLUMN_IS_DRIVER_FOB_ENABLED)
    val isDriverFOBEnabled: Boolean
) {
    companion object {
        /**
         * Default primary key. The domain-to-entity mapping never passes an id, so every row it
         * builds lands on key 1.
         */
        const val DEFAULT_ID = 1

        const val TABLE_NAME = "account_settings_table"

        /**
         * These strings are the actual SQLite column names, so editing one changes the stored
         * schema and needs a Room migration.
         */
        const val COLUMN_ID = "account_settings_id"
        const val COLUMN_IS_ACCOUNT_IN_SINGLE_MODE = "account_settings_is_account_in_single_mode"
        const val COLUMN_DISABLE_MOBILE_GEOFENCE = "disable_mobile_geofence"
        const val COLUMN_HAS_BILLING_ACCESS = "has_billing_access"
        const val COLUMN_IS_DRIVER_FOB_ENABLED = "is_driver_fob_enabled"
        const val COLUMN_METRIC_UNITS = "metric_units"
        const val COLUMN_IS_DISPATCH_ENABLED = "is_dispatch_enabled"
        const val COLUMN_IS_DRIVER_FUNCTIONALITY_ENABLED = "is_driver_functionality_enabled"
        const val COLUMN_IS_ITEM_TRACKING_ENABLED = "is_item_tracking_enabled"
    }
}
