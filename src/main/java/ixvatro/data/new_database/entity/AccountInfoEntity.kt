/*
 * Defines the Room table that holds one account's profile, role, company, fleet list and billing
 * state in a single row. Each property maps to a column named by a companion constant. The id
 * defaults to a fixed key, so any row built without an explicit id lands on the same primary key.
 */
package ixvatro.data.new_database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ixvatro.data.model.user.FleetData
import ixvatro.domain.model.general.UserRole
import ixvatro.domain.model.user.BillingStatus

/**
 * Room can persist userRole, billingStatus and fleets only if the database registers type
 * converters for UserRole, BillingStatus and List<FleetData>. The four nullable columns accept SQL
 * NULL and return null on read, while every other column needs a value.
 */
@Entity(tableName = AccountInfoEntity.TABLE_NAME)
data class AccountInfoEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: Int = DEFAULT_ID,
    @ColumnInfo(name = COLUMN_FIRST_NAME)
    val firstName: String,
    @ColumnInfo(name = COLUMN_LAST_NAME)
    val lastName: String,
    @ColumnInfo(name = COLUMN_USERNAME)
    val username: String,
    @ColumnInfo(name = COLUMN_EMAIL)
    val email: String,
    @ColumnInfo(name = COLUMN_USER_ROLE)
    val userRole: UserRole,
    @ColumnInfo(name = COLUMN_DRIVER_ID)
    val appDriverId: Long,
    @ColumnInfo(name = COLUMN_FLEET_ID)
    val fleetId: Long,
    @ColumnInfo(name = COLUMN_PERSON_ID)
    val personId: Long,
    @ColumnInfo(name = COLUMN_COMPANY_ID)
    val companyId: Long,
    @ColumnInfo(name = COLUMN_COMPANY_NAME)
    val companyName: String,
    @ColumnInfo(name = COLUMN_SERVICE_TIER)
    val serviceTier: String,
    @ColumnInfo(name = COLUMN_FLEETS)
    val fleets: List<FleetData>,
    @ColumnInfo(name = COLUMN_BILLING_STATUS)
    val billingStatus: BillingStatus,
    @ColumnInfo(name = COLUMN_SUSPENSION_DATE)
    val suspensionDate: Long?,
    @ColumnInfo(name = COLUMN_DRIVER_FOB_SERIAL_NUMBER)
    val driverFobSerialNumber: String?,
    @ColumnInfo(name = COLUMN_ASSIGNED_TRACKER_ID)
    val assignedTrackerId: Long?,
    @ColumnInfo(name = COLUMN_INDUSTRY)
    val industry: String?
) {
    /**
     * These strings are the schema itself, because the annotations above read them. Changing any
     * value renames a table or column, so an existing on-device database would then need a
     * migration.
     */
    companion object {
        const val TABLE_NAME = "account_info_table"
        /**
         * This is the primary key for every entity built without an id, such as those made by the
         * toEntity mapper, so all of them share key 1.
         */
        const val DEFAULT_ID = 1
        const val COLUMN_ID = "account_info_id"
        const val COLUMN_FIRST_NAME = "account_info_first_name"
        const val COLUMN_LAST_NAME = "account_info_last_name"
        const val COLUMN_USERNAME = "account_info_username"
        const val COLUMN_EMAIL = "account_info_email"
        const val COLUMN_USER_ROLE = "account_info_user_role"
        const val COLUMN_DRIVER_ID = "account_info_app_driver_id"
        const val COLUMN_FLEET_ID = "account_info_fleet_id"
        const val COLUMN_PERSON_ID = "account_info_person_id"
        const val COLUMN_COMPANY_ID = "account_info_company_id"
        const val COLUMN_COMPANY_NAME = "account_info_company_name"
        const val COLUMN_SERVICE_TIER = "account_info_service_tier"
        const val COLUMN_FLEETS = "account_info_fleets"
        const val COLUMN_BILLING_STATUS = "account_info_billing_status"
        const val COLUMN_SUSPENSION_DATE = "account_info_suspension_date"
        const val COLUMN_DRIVER_FOB_SERIAL_NUMBER = "account_info_driver_fob_serial_number"
        const val COLUMN_ASSIGNED_TRACKER_ID = "account_info_assigned_tracker_id"
        const val COLUMN_INDUSTRY = "account_info_industry"
    }
}
