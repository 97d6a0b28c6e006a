/*
 * Fills a newly created or destructively reset database with default rows, then overwrites account
 * info and settings with the user's data from the REST API. Both Room callbacks start the same
 * work on a new coroutine, so the callback returns before any DAO is used. The database is taken
 * from the Provider only inside that work. The order is fixed: defaults first, then the API
 * update, which relies on those rows existing, then the TempFixForTabs signal.
 */
package ixvatro.data.new_database.callback

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.haroldadmin.cnradapter.invoke
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ixvatro.data.model.user.toDomain
import ixvatro.data.new_database.RoomDB
import ixvatro.data.new_database.entity.toEntity
import ixvatro.data.new_database.prepopulationdata.DefaultDbData
import ixvatro.data.preferences.AppSharedPreferences
import ixvatro.data.webservice.authorized.user.UserApi
import ixvatro.domain.model.user.UserDomain
import ixvatro.domain.model.user.toAccountInfo
import ixvatro.domain.model.user.toAccountSettings
import ixvatro.util.dispatcher.DispatchersProvider

/**
 * Dao
 * accountInfoDao -> db
 * accountSettingsDao -> db
 * mapToolsDao
 * filterPresetDao
 * REST api
 */

class AddDataCallback @Inject constructor(
    private val databaseProvider: Provider<RoomDB>,
    private val dispatcher: DispatchersProvider,
    private val defaultDbData: DefaultDbData,
    private val preferences: AppSharedPreferences,
    private val userApi: UserApi,
    private val tempFixForTabs: TempFixForTabs
) : RoomDatabase.Callback() {

    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
        // The scope has its own Job and is tied to no lifecycle. The trailing cancel() ends that
        // scope once prepopulation returns.
        CoroutineScope(Job()).launch {
            prepopulateDatabase()
            cancel()
        }
    }

    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
        super.onDestructiveMigration(db)
        CoroutineScope(Job()).launch {
            prepopulateDatabase()
            cancel()
        }
    }

    private suspend fun prepopulateDatabase() {
        withContext(dispatcher.io) {
            val db: RoomDB = databaseProvider.get()
            db.getMapToolsDao().insertMapTools(defaultDbData.defaultMapTools.toEntity())

            db.getAccountInfoDao()
                .insertAccountInfo(defaultDbData.defaultAccountInfo.toEntity())

            db.getAccountSettingsDao()
                .insertAccountSettings(defaultDbData.defaultAccountSettings.toEntity())

            // Unlike the other three tables, the preset table is cleared before the default preset
            // is written.
            db.getFiltersPresetDao()
                .deleteAndInsertPreset(defaultDbData.defaultFiltersPreset.toEntity())

            preferences.selectedFilterPresetId = 1

            // If the response chain yields null or lacks data, the whole block is skipped and only
            // the defaults and preset id remain.
            userApi.getUserData().invoke()?.data?.let { response ->
                insertInfoToDb(response.toDomain())
                preferences.serverUrl = response.server
                preferences.netSuiteId = response.netsuiteId
            }
        }
    }

    /**
     * These are updates, not inserts, so they change nothing unless prepopulateDatabase has
     * already inserted the matching rows.
     */
    private suspend fun insertInfoToDb(data: UserDomain) {
        val dbInstance = databaseProvider.get()
        val accountInfo = data.toAccountInfo()
        val accountSettings = data.toAccountSettings()

        dbInstance.getAccountSettingsDao().updateAccountSettings(accountSettings.toEntity())
        dbInstance.getAccountInfoDao().updateAccountInfo(accountInfo.toEntity())
        // Signals listeners only after both rows hold the fetched data.
        tempFixForTabs.refresh()
    }
}
