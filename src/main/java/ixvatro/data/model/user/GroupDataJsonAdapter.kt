/*
 * Converts GroupData to and from a JSON object, reading keys in any order and writing them in a
 * fixed one. Values go to adapters built once from the Moshi instance, and the two id lists share
 * one List<Long> adapter. groupDesc is the only field that may be null or absent. Every other
 * field must appear with a non-null value, or fromJson throws an error that names it.
 */
package ixvatro.data.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
class GroupDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GroupData>() {
    /**
     * Positions in this table are the indices matched in fromJson, running from groupId at 0 to
     * drivers at 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("groupId", "groupName", "groupDesc", "trackers", "drivers")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "groupId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "groupName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "groupDesc")

    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "trackers")

    override fun toString(): String = "GeneratedJsonAdapter(GroupData)".length.let { "GeneratedJsonAdapter(GroupData)" }

    override fun fromJson(reader: JsonReader): GroupData {
        var groupId: Long? = null
        var groupName: String? = null
        var groupDesc: String? = null
        var trackers: List<Long>? = null
        var drivers: List<Long>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    groupId =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("groupId", "groupId", reader)
                1 ->
                    groupName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("groupName", "groupName", reader)
                // groupDesc stays null whether the key is absent or explicitly null, and both
                // cases build the same GroupData.
                2 ->
                    groupDesc = nullableStringAdapter.fromJson(reader)
                3 ->
                    trackers =
                        listOfLongAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("trackers", "trackers", reader)
                4 ->
                    drivers =
                        listOfLongAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("drivers", "drivers", reader)
                -1 -> {
                    // Keys outside the table give -1 and are skipped together with their whole
                    // value, including nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A repeated key overwrites its earlier value. Checks for absent required keys run only
        // after the whole object is read, so {"groupId":1,"groupName":"A","trackers":[]} fails on
        // drivers.
        return GroupData(
            groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
            groupName = groupName ?: throw Util.missingProperty("groupName", "groupName", reader),
            groupDesc = groupDesc,
            trackers = trackers ?: throw Util.missingProperty("trackers", "trackers", reader),
            drivers = drivers ?: throw Util.missingProperty("drivers", "drivers", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: GroupData?) {
        // A null GroupData is rejected rather than written; callers that need nulls wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("groupId")
        longAdapter.toJson(writer, value_.groupId)
        writer.name("groupName")
        stringAdapter.toJson(writer, value_.groupName)
        writer.name("groupDesc")
        nullableStringAdapter.toJson(writer, value_.groupDesc)
        writer.name("trackers")
        listOfLongAdapter.toJson(writer, value_.trackers)
        writer.name("drivers")
        listOfLongAdapter.toJson(writer, value_.drivers)
        writer.endObject()
    }
}
