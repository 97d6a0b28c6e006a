/*
 * Converts UpdateGeofenceNotificationBody to and from JSON objects using Moshi. Construction
 * fetches one delegate adapter per distinct property type from the given Moshi instance. fromJson
 * matches each key by its index in options, keeps values in locals, and then builds the body.
 * toJson writes all nine keys in a fixed order. The three alert lists must be present and
 * non-null, other properties become null when absent, and unknown keys are skipped.
 */
package ixvatro.data.webservice.authorized.geofences.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class UpdateGeofenceNotificationBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateGeofenceNotificationBody>() {
    /**
     * selectName returns a key's position in this list, so the indices 0 to 8 in fromJson depend
     * on this exact order; reordering or inserting names silently reroutes values.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "notificationName",
            "trackers",
            "drivers",
            "groups",
            "monitorAll",
            "emailAlerts",
            "appAlerts",
            "textAlerts",
            "frequency",
        )

    /**
     * Shared by notificationName and frequency, which have the same type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "notificationName",
        )

    /**
     * Same list type as listOfStringAdapter but typed nullable; trackers uses this one, so a JSON
     * null is kept rather than rejected.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "trackers",
        )

    /**
     * Elements use the boxed Long type because List holds objects; shared by drivers and groups.
     */
    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(),
            "drivers",
        )

    /**
     * The boxed Boolean type lets a JSON null or an absent key stay null instead of defaulting to
     * false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "monitorAll",
        )

    /**
     * Used for emailAlerts and textAlerts; a null result is turned into an error in fromJson.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "emailAlerts",
        )

    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(),
            "appAlerts",
        )

    override fun toString(): String = "GeneratedJsonAdapter(UpdateGeofenceNotificationBody)"

    /**
     * Every local starts null so an absent key can be told apart from a present one; if a key
     * repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): UpdateGeofenceNotificationBody {
        var notificationName: String? = null
        var trackers: List<String>? = null
        var drivers: List<Long>? = null
        var groups: List<Long>? = null
        var monitorAll: Boolean? = null
        var emailAlerts: List<String>? = null
        var appAlerts: List<Long>? = null
        var textAlerts: List<String>? = null
        var frequency: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> notificationName = nullableStringAdapter.fromJson(reader)
                1 -> trackers = nullableListOfStringAdapter.fromJson(reader)
                2 -> drivers = nullableListOfLongAdapter.fromJson(reader)
                3 -> groups = nullableListOfLongAdapter.fromJson(reader)
                4 -> monitorAll = nullableBooleanAdapter.fromJson(reader)
                // An explicit JSON null for a required list throws at once, reporting the reader's
                // current path.
                5 -> emailAlerts =
                        listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "emailAlerts",
                            "emailAlerts",
                            reader,
                        )
                6 -> appAlerts =
                        listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "appAlerts",
                            "appAlerts",
                            reader,
                        )
                7 -> textAlerts =
                        listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "textAlerts",
                            "textAlerts",
                            reader,
                        )
                8 -> frequency = nullableStringAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required lists still null here were never present, so missingProperty is thrown; for
        // example, {"emailAlerts":[],"appAlerts":[]} fails on textAlerts.
        return UpdateGeofenceNotificationBody(
            notificationName = notificationName,
            trackers = trackers,
            drivers = drivers,
            groups = groups,
            monitorAll = monitorAll,
            emailAlerts = emailAlerts ?: throw Util.missingProperty("emailAlerts", "emailAlerts", reader),
            appAlerts = appAlerts ?: throw Util.missingProperty("appAlerts", "appAlerts", reader),
            textAlerts = textAlerts ?: throw Util.missingProperty("textAlerts", "textAlerts", reader),
            frequency = frequency,
        )
    }

    /**
     * Every key is written, even when a nullable property is null; whether such a key appears in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: UpdateGeofenceNotificationBody?,
    ) {
        // A null body is rejected rather than written as JSON null; callers needing that behaviour
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notificationName")
        nullableStringAdapter.toJson(writer, value_.notificationName)
        writer.name("trackers")
        nullableListOfStringAdapter.toJson(writer, value_.trackers)
        writer.name("drivers")
        nullableListOfLongAdapter.toJson(writer, value_.drivers)
        writer.name("groups")
        nullableListOfLongAdapter.toJson(writer, value_.groups)
        writer.name("monitorAll")
        nullableBooleanAdapter.toJson(writer, value_.monitorAll)
        writer.name("emailAlerts")
        listOfStringAdapter.toJson(writer, value_.emailAlerts)
        writer.name("appAlerts")
        listOfLongAdapter.toJson(writer, value_.appAlerts)
        writer.name("textAlerts")
        listOfStringAdapter.toJson(writer, value_.textAlerts)
        writer.name("frequency")
        nullableStringAdapter.toJson(writer, value_.frequency)
        writer.endObject()
    }
}
