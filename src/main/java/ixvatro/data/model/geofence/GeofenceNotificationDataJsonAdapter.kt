/*
 * Converts GeofenceNotificationData to and from JSON with Moshi, matching keys by the exact names
 * in options. Reading walks the object once and stores each recognised value in a local variable.
 * It skips unknown keys and builds the data class only after the closing brace, so each required
 * property is checked twice: once for an explicit JSON null and once for an absent key. Writing
 * emits the fifteen keys in a fixed order. The value adapters are looked up from the Moshi
 * instance once, at construction, and fields of the same type share them.
 */
package ixvatro.data.model.geofence

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for reading and writing [GeofenceNotificationData] JSON.
 */
class GeofenceNotificationDataJsonAdapter(moshi: Moshi) : JsonAdapter<GeofenceNotificationData>() {
    /**
     * The key order here fixes the indices that selectName returns and that the when branches in
     * fromJson match. For example, "geofenceId" is fifth, so it yields 4. Inserting or reordering
     * a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "notificationId",
        "notificationName",
        "geofenceName",
        "geofenceType",
        "geofenceId",
        "trackers",
        "drivers",
        "groups",
        "monitorAll",
        "emailAlerts",
        "appAlerts",
        "textAlerts",
        "frequency",
        "entityType",
        "editDate",
    )

    /**
     * Uses the boxed Long type, so a JSON null can be read back as null for notificationId. The
     * last argument only names the field in lookup error messages.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "notificationId")
    /**
     * Used only for notificationName; fromJson turns a null it returns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "notificationName")
    /**
     * Shared by the five nullable string fields: geofenceName, geofenceType, frequency, entityType
     * and editDate.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "geofenceName")
    /**
     * Long::class.java is the primitive long type, used for the required geofenceId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "geofenceId")
    /**
     * The parameterized List<String> type lets Moshi supply a collection adapter that reads each
     * element as a string.
     */
    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "trackers",
    )
    /**
     * Shared by drivers and groups. The elements use the boxed Long type because a generic list
     * cannot hold primitives.
     */
    private val nullableListOfLongAdapter = moshi.adapter<List<Long>?>(
        Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
        emptySet(),
        "drivers",
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "monitorAll")
    /**
     * Has the same element type as the trackers adapter but is declared non-null. It is shared by
     * emailAlerts and textAlerts, and fromJson rejects a null from it.
     */
    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "emailAlerts",
    )
    /**
     * Non-null counterpart of the drivers adapter, used for appAlerts.
     */
    private val listOfLongAdapter = moshi.adapter<List<Long>>(
        Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
        emptySet(),
        "appAlerts",
    )

    override fun toString(): String = "GeneratedJsonAdapter(GeofenceNotificationData)"

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): GeofenceNotificationData? {
        // Every local starts as null, so after the loop a null required local means its key never
        // appeared. The checks in the constructor call below rely on this.
        var notificationId: Long? = null
        var notificationName: String? = null
        var geofenceName: String? = null
        var geofenceType: String? = null
        var geofenceId: Long? = null
        var trackers: List<String>? = null
        var drivers: List<Long>? = null
        var groups: List<Long>? = null
        var monitorAll: Boolean? = null
        var emailAlerts: List<String>? = null
        var appAlerts: List<Long>? = null
        var textAlerts: List<String>? = null
        var frequency: String? = null
        var entityType: String? = null
        var editDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a matching key and returns its index in options. For an unknown
            // key it returns -1 without consuming it. If a key appears twice, its later value
            // overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // Optional field: a JSON null and a missing key both leave notificationId
                    // null.
                    notificationId = nullableLongAdapter.fromJson(reader)
                }
                1 -> {
                    notificationName = stringAdapter.fromJson(reader)
                    // An explicit null for a required key fails at once, at the reader's current
                    // position, before the rest of the object is read.
                    if (notificationName == null) {
                        throw Util.unexpectedNull(
                            "notificationName",
                            "notificationName",
                            reader,
                        )
                    }
                }
                2 -> {
                    geofenceName = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    geofenceType = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    geofenceId = longAdapter.fromJson(reader)
                    if (geofenceId == null) {
                        throw Util.unexpectedNull(
                            "geofenceId",
                            "geofenceId",
                            reader,
                        )
                    }
                }
                5 -> {
                    trackers = nullableListOfStringAdapter.fromJson(reader)
                }
                6 -> {
                    drivers = nullableListOfLongAdapter.fromJson(reader)
                }
                7 -> {
                    groups = nullableListOfLongAdapter.fromJson(reader)
                }
                8 -> {
                    monitorAll = booleanAdapter.fromJson(reader)
                    if (monitorAll == null) {
                        throw Util.unexpectedNull(
                            "monitorAll",
                            "monitorAll",
                            reader,
                        )
                    }
                }
                9 -> {
                    emailAlerts = listOfStringAdapter.fromJson(reader)
                    if (emailAlerts == null) {
                        throw Util.unexpectedNull(
                            "emailAlerts",
                            "emailAlerts",
                            reader,
                        )
                    }
                }
                10 -> {
                    appAlerts = listOfLongAdapter.fromJson(reader)
                    if (appAlerts == null) {
                        throw Util.unexpectedNull("appAlerts", "appAlerts", reader)
                    }
                }
                11 -> {
                    textAlerts = listOfStringAdapter.fromJson(reader)
                    if (textAlerts == null) {
                        throw Util.unexpectedNull("textAlerts", "textAlerts", reader)
                    }
                }
                12 -> {
                    frequency = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    entityType = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    editDate = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName did not consume the unknown key, so both the name and its whole
                    // value, including any nested array or object, must be skipped to keep the
                    // reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared still has a null local, so it throws missingProperty
        // rather than unexpectedNull. For example, JSON without "appAlerts" fails here, while JSON
        // without "trackers" gives trackers = null.
        return GeofenceNotificationData(
            notificationId = notificationId,
            notificationName = notificationName ?:
                throw Util.missingProperty("notificationName", "notificationName", reader),
            geofenceName = geofenceName,
            geofenceType = geofenceType,
            geofenceId = geofenceId ?:
                throw Util.missingProperty("geofenceId", "geofenceId", reader),
            trackers = trackers,
            drivers = drivers,
            groups = groups,
            monitorAll = monitorAll ?:
                throw Util.missingProperty("monitorAll", "monitorAll", reader),
            emailAlerts = emailAlerts ?:
                throw Util.missingProperty("emailAlerts", "emailAlerts", reader),
            appAlerts = appAlerts ?:
                throw Util.missingProperty("appAlerts", "appAlerts", reader),
            textAlerts = textAlerts ?:
                throw Util.missingProperty("textAlerts", "textAlerts", reader),
            frequency = frequency,
            entityType = entityType,
            editDate = editDate,
        )
    }

    /**
     * Writes every key in the same order as options, whatever the value. Whether null values
     * actually appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: GeofenceNotificationData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notificationId")
        // Nullable fields go through the null-tolerant adapters, so a null notificationId is
        // written as a JSON null instead of failing.
        nullableLongAdapter.toJson(writer, value_.notificationId)
        writer.name("notificationName")
        stringAdapter.toJson(writer, value_.notificationName)
        writer.name("geofenceName")
        nullableStringAdapter.toJson(writer, value_.geofenceName)
        writer.name("geofenceType")
        nullableStringAdapter.toJson(writer, value_.geofenceType)
        writer.name("geofenceId")
        longAdapter.toJson(writer, value_.geofenceId)
        writer.name("trackers")
        nullableListOfStringAdapter.toJson(writer, value_.trackers)
        writer.name("drivers")
        nullableListOfLongAdapter.toJson(writer, value_.drivers)
        writer.name("groups")
        nullableListOfLongAdapter.toJson(writer, value_.groups)
        writer.name("monitorAll")
        booleanAdapter.toJson(writer, value_.monitorAll)
        writer.name("emailAlerts")
        listOfStringAdapter.toJson(writer, value_.emailAlerts)
        writer.name("appAlerts")
        listOfLongAdapter.toJson(writer, value_.appAlerts)
        writer.name("textAlerts")
        listOfStringAdapter.toJson(writer, value_.textAlerts)
        writer.name("frequency")
        nullableStringAdapter.toJson(writer, value_.frequency)
        writer.name("entityType")
        nullableStringAdapter.toJson(writer, value_.entityType)
        writer.name("editDate")
        nullableStringAdapter.toJson(writer, value_.editDate)
        writer.endObject()
    }
}
