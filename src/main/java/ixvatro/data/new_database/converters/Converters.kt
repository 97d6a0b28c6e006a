/*
 * Room type converters that store lists and a date preset as JSON text in one column and rebuild
 * them on read. Each save method serializes with Gson, and its matching get method parses with a
 * TypeToken that carries the full generic type. All pairs share one Gson instance.
 */
package ixvatro.data.new_database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import ixvatro.data.model.date.DatePresetData
import ixvatro.data.model.user.FleetData
import ixvatro.data.model.user.UserRoleData

class Converters {
    /**
     * One Gson instance is reused by every converter method.
     */
    private val gson = Gson()

    @TypeConverter
    fun saveLongList(value: List<Long>): String = gson.toJson(value)

    /**
     * The TypeToken keeps the element type, so "[1,2]" parses to Long values 1 and 2 rather than
     * untyped numbers.
     */
    @TypeConverter
    fun getLongList(list: String) : List<Long> = gson.fromJson(list, object : TypeToken<List<Long>>() {}.type)

    @TypeConverter
    fun saveStringList(value: List<String>): String = gson.toJson(value)

    @TypeConverter
    fun getStringList(list: String) : List<String> = gson.fromJson(list, object : TypeToken<List<String>>() {}.type)

    @TypeConverter
    fun saveDatePreset(value: DatePresetData): String = gson.toJson(value)

    @TypeConverter
    fun getDatePreset(date: String) : DatePresetData = gson.fromJson(date, object : TypeToken<DatePresetData>() {}.type)

    @TypeConverter
    fun saveFleetData(value: List<FleetData>): String = gson.toJson(value)

    /**
     * The same TypeToken pattern applies here, so each element comes back as FleetData and not as
     * a generic map.
     */
    @TypeConverter
    fun getFleetData(fleets: String) : List<FleetData> = gson.fromJson(fleets, object : TypeToken<List<FleetData>>() {}.type)


    @TypeConverter
    fun fromUserRoleDataList(userRoleDataList: List<UserRoleData>): String = gson.toJson(userRoleDataList)

    @TypeConverter
    fun toUserRoleDataList(userRoleDataString: String): List<UserRoleData> =
        gson.fromJson(userRoleDataString, object : TypeToken<List<UserRoleData>>() {}.type)
}
