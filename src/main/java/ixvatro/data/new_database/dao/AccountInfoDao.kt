/*
 * Room data access for the account_info table, which is read as a single account record. Reads
 * come either as one-off suspend queries or as a Flow that re-emits when the table changes.
 */
package ixvatro.data.new_database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

import ixvatro.data.model.user.BillingStatusData
import ixvatro.data.new_database.entity.AccountInfoEntity

@Dao
interface AccountInfoDao {
    /**
     * REPLACE overwrites any existing row that has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAccountInfo(accountInfo: AccountInfoEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateAccountInfo(accountInfo: AccountInfoEntity)

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT * FROM account_info")
    suspend fun getAccountInfo(): AccountInfoEntity?

    @Query("SELECT * FROM account_info")
    fun getAccountInfoFlow(): Flow<AccountInfoEntity?>

 /**
  * Only three columns are selected, so their names must match the fields of BillingStatusData.
  */
 @Query("SELECT serviceDate, serviceStatusMsg, serviceStatusTitle FROM account_info LIMIT 1")
 suspend fun getBillingStatus(): BillingStatusData?
}
