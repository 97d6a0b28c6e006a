/*
 * Room data access for the account_settings table, which holds account-level preferences. Writes
 * are upserts, full-row updates, or one column-wide update. Reads come as a one-off suspend query
 * or as Flows.
 */
package ixvatro.data.new_database.dao

import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

import ixvatro.data.new_database.entity.AccountSettingsEntity

@Dao
interface AccountSettingsDao {
    /**
     * Upsert inserts a new row, or updates the existing row with the same primary key.
     */
    @Upsert
    suspend fun insertAccountSettings(accountSettings: AccountSettingsEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateAccountSettings(accountSettings: AccountSettingsEntity)


    /**
     * There is no WHERE clause, so this sets the flag on every row in the table.
     */
    @Query("UPDATE account_settings SET isSingleMode = :isSingleMode")
    suspend fun updateSingleModeSetting(isSingleMode: Boolean)


    @Query("SELECT * FROM account_settings LIMIT 1")
    suspend fun getAccountSettings(): AccountSettingsEntity?

    @Query("SELECT isMatric FROM account_settings")
    fun getMetricUnitsFlow(): Flow<Boolean?>


    /**
     * Emits null while the table is empty, then emits again after each change to account_settings.
     */
    @Query("SELECT * FROM account_settings")
    fun getAccountSettingsFlow(): Flow<AccountSettingsEntity?>
}
