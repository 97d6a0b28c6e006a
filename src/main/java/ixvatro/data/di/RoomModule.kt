/*
 * Builds the app's Room database and hands its DAOs and the default-data source to Dagger. Each
 * DAO provider takes RoomDB as a parameter, so Dagger always creates the database first. Every
 * provider is @Singleton, so within one component the database, each DAO and DefaultDbData are
 * created once and then reused.
 */
package ixvatro.data.di

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import com.ixvatro.BuildConfig
import ixvatro.data.new_database.RoomDB
import ixvatro.data.new_database.callback.AddDataCallback
import ixvatro.data.new_database.dao.AccountInfoDao
import ixvatro.data.new_database.dao.AccountSettingsDao
import ixvatro.data.new_database.dao.FiltersPresetDao
import ixvatro.data.new_database.dao.MapToolsDao
import ixvatro.data.new_database.prepopulationdata.DefaultDbData
import ixvatro.data.new_database.prepopulationdata.DefaultDbDataImpl

import timber.log.Timber

@Module
internal object RoomModule {

    @Provides
    @Singleton
    fun provideDatabase(
        context: Context,
        addDataCallback: AddDataCallback,
    ): RoomDB {
        val build = Room.databaseBuilder(
            context = context,
            klass = RoomDB::class.java,
            name = "ixvatro_database",
        ).addCallback(addDataCallback)
        // The second argument to setQueryCallback is the executor; running the runnable directly
        // logs on whichever thread executed the query.
        if (BuildConfig.DEBUG) {
            // Logs every executed SQL query in debug builds
            build.setQueryCallback({ sqlQuery, bindArgs ->
                Timber.tag("ixvatro_database").d("Query:   $sqlQuery , args:  + $bindArgs")
            }, { runnable -> runnable.run() })
        }
        // If the schema version changes and no migration is supplied, Room drops and recreates the
        // tables instead of throwing, so all stored rows are lost.
        return build.fallbackToDestructiveMigration().build()

    }

    @Provides
    @Singleton
    fun provideFiltersPresetDao(
        roomDB: RoomDB,
    ): FiltersPresetDao {
        return roomDB.getFiltersPresetDao()
    }

    @Provides
    @Singleton
    fun provideAccountSettingsDao(
        roomDB: RoomDB,
    ): AccountSettingsDao {
        return roomDB.getAccountSettingsDao()
    }

    @Provides
    @Singleton
    fun provideAccountInfoDao(
        roomDB: RoomDB,
    ): AccountInfoDao {
        return roomDB.getAccountInfoDao()
    }

    @Provides
    @Singleton
    fun provideMapToolsDao(
        roomDB: RoomDB,
    ): MapToolsDao = roomDB.getMapToolsDao()

    @Provides
    @Singleton
    fun provideDefaultDbData(
        dbData: DefaultDbDataImpl,
    ): DefaultDbData = dbData
}
