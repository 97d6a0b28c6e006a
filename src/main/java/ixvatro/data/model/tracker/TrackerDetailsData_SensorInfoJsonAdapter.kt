/*
 * Maps TrackerDetailsData.SensorInfo to a JSON object with an optional numeric current and
 * required integer maximum and minimum. Unlike maximum and minimum, current uses a boxed Double
 * adapter, so an absent key and an explicit null both leave it null. fromJson checks maximum and
 * minimum only after the object is closed. toJson always writes all three names.
 */
package ixvatro.data.model.tracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TrackerDetailsData_SensorInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackerDetailsData.SensorInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("current", "maximum", "minimum")

    /**
     * javaObjectType requests the boxed Double type, whose Moshi adapter accepts null instead of
     * failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
            "current")

    /**
     * This one adapter instance serves both maximum and minimum.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "maximum")

    public override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("TrackerDetailsData.SensorInfo").append(')') }

    public override fun fromJson(reader: JsonReader): TrackerDetailsData.SensorInfo {
        var current: Double? = null
        var maximum: Int? = null
        var minimum: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // There is no null check here: for {"current": null} this assigns null, and the
                // SensorInfo gets current = null.
                0 -> current = this.nullableDoubleAdapter.fromJson(reader)
                1 -> maximum = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maximum",
                        "maximum", reader)
                2 -> minimum = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minimum",
                        "minimum", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TrackerDetailsData.SensorInfo(
            current = current,
            maximum = maximum ?: throw Util.missingProperty("maximum", "maximum", reader),
            minimum = minimum ?:
                    throw Util.missingProperty("minimum", "minimum", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: TrackerDetailsData.SensorInfo?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current")
        // With a null current, the name is still passed and a null value is written. Whether it
        // appears in the output depends on the writer's serializeNulls setting.
        this.nullableDoubleAdapter.toJson(writer, value_.current)
        writer.name("maximum")
        this.intAdapter.toJson(writer, value_.maximum)
        writer.name("minimum")
        this.intAdapter.toJson(writer, value_.minimum)
        writer.endObject()
    }
}
