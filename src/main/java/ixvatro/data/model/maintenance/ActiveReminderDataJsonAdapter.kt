/*
 * Converts between JSON objects and ActiveReminderData for Moshi, field by field, without
 * reflection. Three delegate adapters (primitive long, String and nullable Long) are built once
 * from the Moshi instance, and each is shared by every property of its type. fromJson reads the
 * object's keys through the options table into local variables, then builds the value, failing if
 * a required key was absent or null. toJson writes all eighteen keys in one fixed order. Only
 * nextServiceDue, serviceMiles, serviceDays and serviceEngineHours are nullable; the other
 * fourteen properties must be present and non-null.
 */
package ixvatro.data.model.maintenance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Holds no per-call state: the fields are only delegate adapters, and all parsing state lives in
 * locals of fromJson, so one instance can serve any number of reads and writes.
 */
class ActiveReminderDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActiveReminderData>() {
    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * depend on that order. Inserting or reordering a name shifts every later index, so both must
     * change together; for example "serviceMiles" sits at index 11, which is the branch that
     * stores into serviceMiles.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "reminderId",
        "reminderType",
        "trackerId",
        "trackerName",
        "nextServiceDue",
        "nextServiceDateDue",
        "lastServiceDate",
        "serviceTypeId",
        "serviceName",
        "serviceInterval",
        "serviceUnits",
        "serviceMiles",
        "serviceDays",
        "serviceEngineHours",
        "serviceUsageHours",
        "estimatedEngineHours",
        "estimatedUsageHours",
        "estimatedMileage",
    )

    /**
     * Built for the primitive long type, so it serves only properties that may never be null; the
     * ten required Long properties all share it.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "reminderId")

    /**
     * Shared by the four String properties, all of which are required.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reminderType")

    /**
     * Uses the boxed Long type so that a JSON null reads as Kotlin null; the four optional
     * properties share it.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "nextServiceDue")

    /**
     * The initial capacity of 40 is the exact result length: 21 characters for the prefix, 18 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("ActiveReminderData").append(')') }

    /**
     * Each property is kept in a nullable local, so after the loop a null means the key never
     * appeared. A key that appears twice overwrites the earlier value, so the last occurrence
     * wins.
     */
    override fun fromJson(reader: JsonReader): ActiveReminderData {
        var reminderId: Long? = null
        var reminderType: String? = null
        var trackerId: Long? = null
        var trackerName: String? = null
        var nextServiceDue: Long? = null
        var nextServiceDateDue: Long? = null
        var lastServiceDate: Long? = null
        var serviceTypeId: Long? = null
        var serviceName: String? = null
        var serviceInterval: Long? = null
        var serviceUnits: String? = null
        var serviceMiles: Long? = null
        var serviceDays: Long? = null
        var serviceEngineHours: Long? = null
        var serviceUsageHours: Long? = null
        var estimatedEngineHours: Long? = null
        var estimatedUsageHours: Long? = null
        var estimatedMileage: Long? = null
        reader.beginObject()
        // Keys may arrive in any order. selectName matches the next name against options and
        // consumes it, returning its index, or -1 if the name is unknown.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required properties reject an explicit JSON null here with a JsonDataException
                // that names the field and gives the reader's path. The local is never left null,
                // where it would later be reported as missing instead.
                0 -> {
                    reminderId =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reminderId", "reminderId", reader)
                }

                1 -> {
                    reminderType =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reminderType", "reminderType", reader)
                }

                2 -> {
                    trackerId =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackerId", "trackerId", reader)
                }

                3 -> {
                    trackerName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackerName", "trackerName", reader)
                }

                // This property is optional, so a JSON null and an absent key both leave it null.
                4 -> {
                    nextServiceDue =
                        nullableLongAdapter.fromJson(reader)
                }

                5 -> {
                    nextServiceDateDue =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("nextServiceDateDue", "nextServiceDateDue", reader)
                }

                6 -> {
                    lastServiceDate =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastServiceDate", "lastServiceDate", reader)
                }

                7 -> {
                    serviceTypeId =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceTypeId", "serviceTypeId", reader)
                }

                8 -> {
                    serviceName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceName", "serviceName", reader)
                }

                9 -> {
                    serviceInterval =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("serviceInterval", "serviceInterval", reader)
                }

                10 -> {
                    serviceUnits =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("serviceUnits", "serviceUnits", reader)
                }

                // This branch and the next two use the same optional handling as nextServiceDue.
                11 -> {
                    serviceMiles = nullableLongAdapter.fromJson(reader)
                }

                12 -> {
                    serviceDays = nullableLongAdapter.fromJson(reader)
                }

                13 -> {
                    serviceEngineHours = nullableLongAdapter.fromJson(reader)
                }

                // Unlike the three optional service fields just above, serviceUsageHours is
                // required and rejects null.
                14 -> {
                    serviceUsageHours =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("serviceUsageHours", "serviceUsageHours", reader)
                }

                15 -> {
                    estimatedEngineHours =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("estimatedEngineHours", "estimatedEngineHours", reader)
                }

                16 -> {
                    estimatedUsageHours =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("estimatedUsageHours", "estimatedUsageHours", reader)
                }

                17 -> {
                    estimatedMileage =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("estimatedMileage", "estimatedMileage", reader)
                }

                -1 -> {
                    // When there is no match, selectName leaves the name unconsumed, so it is
                    // skipped first and skipValue then discards the value, even a nested object or
                    // array. Unknown keys are therefore ignored rather than failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader is left positioned after this object.
        reader.endObject()
        // A required property that is still null here never appeared in the object.
        // missingProperty reports the first such property in this argument order, while optional
        // properties pass through as null.
        return ActiveReminderData(
            reminderId = reminderId ?: throw Util.missingProperty("reminderId", "reminderId", reader),
            reminderType = reminderType ?: throw Util.missingProperty("reminderType", "reminderType", reader),
            trackerId = trackerId ?: throw Util.missingProperty("trackerId", "trackerId", reader),
            trackerName = trackerName ?: throw Util.missingProperty("trackerName", "trackerName", reader),
            nextServiceDue = nextServiceDue,
            nextServiceDateDue =
                nextServiceDateDue ?: throw Util.missingProperty("nextServiceDateDue", "nextServiceDateDue", reader),
            lastServiceDate = lastServiceDate ?: throw Util.missingProperty("lastServiceDate", "lastServiceDate", reader),
            serviceTypeId = serviceTypeId ?: throw Util.missingProperty("serviceTypeId", "serviceTypeId", reader),
            serviceName = serviceName ?: throw Util.missingProperty("serviceName", "serviceName", reader),
            serviceInterval = serviceInterval ?: throw Util.missingProperty("serviceInterval", "serviceInterval", reader),
            serviceUnits = serviceUnits ?: throw Util.missingProperty("serviceUnits", "serviceUnits", reader),
            serviceMiles = serviceMiles,
            serviceDays = serviceDays,
            serviceEngineHours = serviceEngineHours,
            serviceUsageHours = serviceUsageHours ?: throw Util.missingProperty("serviceUsageHours", "serviceUsageHours", reader),
            estimatedEngineHours =
                estimatedEngineHours ?: throw Util.missingProperty("estimatedEngineHours", "estimatedEngineHours", reader),
            estimatedUsageHours =
                estimatedUsageHours ?: throw Util.missingProperty("estimatedUsageHours", "estimatedUsageHours", reader),
            estimatedMileage = estimatedMileage ?: throw Util.missingProperty("estimatedMileage", "estimatedMileage", reader),
        )
    }

    /**
     * Output always contains all eighteen names in the order below, whatever order they were read
     * in. The nullable properties go through nullableLongAdapter, which passes a null to the
     * writer as a JSON null.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ActiveReminderData?,
    ) {
        // This adapter cannot write a null top-level value; a caller that needs to write null must
        // use the nullSafe() wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reminderId")
        longAdapter.toJson(writer, value_.reminderId)
        writer.name("reminderType")
        stringAdapter.toJson(writer, value_.reminderType)
        writer.name("trackerId")
        longAdapter.toJson(writer, value_.trackerId)
        writer.name("trackerName")
        stringAdapter.toJson(writer, value_.trackerName)
        writer.name("nextServiceDue")
        nullableLongAdapter.toJson(writer, value_.nextServiceDue)
        writer.name("nextServiceDateDue")
        longAdapter.toJson(writer, value_.nextServiceDateDue)
        writer.name("lastServiceDate")
        longAdapter.toJson(writer, value_.lastServiceDate)
        writer.name("serviceTypeId")
        longAdapter.toJson(writer, value_.serviceTypeId)
        writer.name("serviceName")
        stringAdapter.toJson(writer, value_.serviceName)
        writer.name("serviceInterval")
        longAdapter.toJson(writer, value_.serviceInterval)
        writer.name("serviceUnits")
        stringAdapter.toJson(writer, value_.serviceUnits)
        writer.name("serviceMiles")
        nullableLongAdapter.toJson(writer, value_.serviceMiles)
        writer.name("serviceDays")
        nullableLongAdapter.toJson(writer, value_.serviceDays)
        writer.name("serviceEngineHours")
        nullableLongAdapter.toJson(writer, value_.serviceEngineHours)
        writer.name("serviceUsageHours")
        longAdapter.toJson(writer, value_.serviceUsageHours)
        writer.name("estimatedEngineHours")
        longAdapter.toJson(writer, value_.estimatedEngineHours)
        writer.name("estimatedUsageHours")
        longAdapter.toJson(writer, value_.estimatedUsageHours)
        writer.name("estimatedMileage")
        longAdapter.toJson(writer, value_.estimatedMileage)
        writer.endObject()
    }
}
