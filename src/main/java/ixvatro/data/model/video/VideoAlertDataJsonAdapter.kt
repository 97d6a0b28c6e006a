/*
 * Converts VideoAlertData to and from a JSON object with Moshi. fromJson matches each key against
 * a pre-built name table, reads its value through one of four delegate adapters into a local,
 * skips unknown keys, and builds the object after the closing brace. Only alertId and alertDate
 * are required: a JSON null or a missing key for either ends with an error, while the other nine
 * fields may be null or absent.
 */
package ixvatro.data.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoAlertDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VideoAlertData>() {
    /**
     * The branch numbers in fromJson are positions in this list, so moving a name without
     * renumbering its branch would store its value in the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "mediaId",
        "alertId",
        "alertType",
        "trackerName",
        "driverName",
        "description",
        "shortDescription",
        "longitude",
        "latitude",
        "alertDate",
        "expireDate"
    )

    /**
     * One String adapter serves all six text fields; the trailing name only labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "mediaId"
    )

    /**
     * Primitive long adapter shared by the required alertId and alertDate.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "alertId"
    )

    /**
     * Boxed Double, so JSON null is accepted; used for both longitude and latitude.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "longitude"
    )

    /**
     * Boxed Long, unlike longAdapter, so expireDate may be null while alertDate may not.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "expireDate"
    )

    override fun fromJson(reader: JsonReader): VideoAlertData {
        // Every local starts null; for an optional field, null after the loop covers both an
        // absent key and a JSON null.
        var mediaId: String? = null
        var alertId: Long? = null
        var alertType: String? = null
        var trackerName: String? = null
        var driverName: String? = null
        var description: String? = null
        var shortDescription: String? = null
        var longitude: Double? = null
        var latitude: Double? = null
        var alertDate: Long? = null
        var expireDate: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read each time and the last value wins.
            when (reader.selectName(options)) {
                0 -> mediaId = nullableStringAdapter.fromJson(reader)
                1 -> {
                    alertId = longAdapter.fromJson(reader)
                    // An explicit JSON null for alertId fails here, before any later keys are
                    // read.
                    if (alertId == null) {
                        throw Util.unexpectedNull(
                            "alertId",
                            "alertId",
                            reader
                        )
                    }
                }

                2 -> alertType = nullableStringAdapter.fromJson(reader)
                3 -> trackerName = nullableStringAdapter.fromJson(reader)
                4 -> driverName = nullableStringAdapter.fromJson(reader)
                5 -> description = nullableStringAdapter.fromJson(reader)
                6 -> shortDescription = nullableStringAdapter.fromJson(reader)
                7 -> longitude = nullableDoubleAdapter.fromJson(reader)
                8 -> latitude = nullableDoubleAdapter.fromJson(reader)

                9 -> {
                    alertDate = longAdapter.fromJson(reader)
                    if (alertDate == null) {
                        throw Util.unexpectedNull(
                            "alertDate",
                            "alertDate",
                            reader
                        )
                    }
                }

                10 -> expireDate = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys select -1; the name and its whole value, nested or not, are
                    // skipped so the loop lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only now: {"alertId": 5} fails as missing alertDate, while
        // {"alertId": 5, "alertDate": 42} builds an object whose other nine fields are null.
        return VideoAlertData(
            mediaId = mediaId,
            alertId = alertId ?: throw Util.missingProperty(
                "alertId",
                "alertId",
                reader
            ),
            alertType = alertType,
            trackerName = trackerName,
            driverName = driverName,
            description = description,
            shortDescription = shortDescription,
            longitude = longitude,
            latitude = latitude,
            alertDate = alertDate ?: throw Util.missingProperty(
                "alertDate",
                "alertDate",
                reader
            ),
            expireDate = expireDate
        )
    }

    /**
     * Writes keys in options-table order with the same adapters used for reading; whether null
     * fields appear as JSON null depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: VideoAlertData?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mediaId")
        nullableStringAdapter.toJson(
            writer,
            value_.mediaId
        )
        writer.name("alertId")
        longAdapter.toJson(writer, value_.alertId)
        writer.name("alertType")
        nullableStringAdapter.toJson(
            writer,
            value_.alertType
        )
        writer.name("trackerName")
        nullableStringAdapter.toJson(
            writer,
            value_.trackerName
        )
        writer.name("driverName")
        nullableStringAdapter.toJson(
            writer,
            value_.driverName
        )
        writer.name("description")
        nullableStringAdapter.toJson(
            writer,
            value_.description
        )
        writer.name("shortDescription")
        nullableStringAdapter.toJson(
            writer,
            value_.shortDescription
        )
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("alertDate")
        longAdapter.toJson(writer, value_.alertDate)
        writer.name("expireDate")
        nullableLongAdapter.toJson(writer, value_.expireDate)
        writer.endObject()
    }

    /**
     * Gives GeneratedJsonAdapter(VideoAlertData); 36 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("VideoAlertData")
        append(')')
    }
}
