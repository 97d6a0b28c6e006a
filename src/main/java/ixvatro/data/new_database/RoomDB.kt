/*
 * Declares the Room database with four entity tables and one abstract DAO getter per table, which
 * Room implements in generated code. Callers reach every table through these getters, and
 * AddDataCallback fills all four with default rows after creation.
 */
package ixvatro.data.new_database

import androidx.room.Database
import androidx.room.RoomDatabase
import ixvatro.data.new_database.dao.AccountInfoDao
import ixvatro.data.new_database.dao.AccountSettingsDao
import ixvatro.data.new_database.dao.FiltersPresetDao
import ixvatro.data.new_database.dao.MapToolsDao
import ixvatro.data.new_database.entity.AccountInfoEntity
import ixvatro.data.new_database.entity.AccountSettingsEntity
import ixvatro.data.new_database.entity.FiltersPresetEntity
import ixvatro.data.new_database.entity.MapToolsEntity

@Database(
    entities = [
        AccountInfoEntity::class,
        AccountSettingsEntity::class,
        MapToolsEntity::class,
        FiltersPresetEntity::class,
    ],
    version = RoomDB.DATABASE_VERSION
)
abstract class RoomDB : RoomDatabase() {

    companion object {
        const val DATABASE_NAME = "ixvatro_database"
        const val DATABASE_VERSION = 19
    }

    abstract fun getAccountInfoDao(): AccountInfoDao

    abstract fun getAccountSettingsDao(): AccountSettingsDao

    abstract fun getMapToolsDao(): MapToolsDao

    abstract fun getFiltersPresetDao(): FiltersPresetDao
}
