/*
 * Converts TrackerDetailsData.Sensor, a pair of SensorInfo readings named temperature and
 * humidity, to and from a JSON object. Each nested value is handed to a single SensorInfo adapter
 * obtained from moshi, so the nested object follows whatever rules that adapter enforces. Both
 * keys are required and non-null, and unknown keys are skipped.
 */
package ixvatro.data.model.tracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TrackerDetailsData_SensorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackerDetailsData.Sensor>() {
    private val options: JsonReader.Options = JsonReader.Options.of("temperature", "humidity")

    /**
     * Resolved once at construction and reused for both fields, in both directions.
     */
    private val sensorInfoAdapter: JsonAdapter<TrackerDetailsData.SensorInfo> =
        moshi.adapter(TrackerDetailsData.SensorInfo::class.java, emptySet(), "temperature")

    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("TrackerDetailsData.Sensor").append(')') }

    public override fun fromJson(reader: JsonReader): TrackerDetailsData.Sensor {
        var temperature: TrackerDetailsData.SensorInfo? = null
        var humidity: TrackerDetailsData.SensorInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // The delegate consumes the whole nested object, leaving the reader at the next
                // key of this object.
                0 -> temperature = this.sensorInfoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("temperature", "temperature", reader)
                1 -> humidity = this.sensorInfoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("humidity", "humidity", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked after endObject. For example, {"temperature": {...}} on its own fails here on
        // humidity with a missing-property exception.
        return TrackerDetailsData.Sensor(
            temperature = temperature ?: throw Util.missingProperty("temperature", "temperature",
                    reader),
            humidity = humidity ?:
                    throw Util.missingProperty("humidity", "humidity", reader)
        )
    }

    /**
     * Passing null throws at once, before anything is written, so the writer is not left with an
     * open object.
     */
    public override fun toJson(writer: JsonWriter, value_: TrackerDetailsData.Sensor?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("temperature")
        this.sensorInfoAdapter.toJson(writer, value_.temperature)
        writer.name("humidity")
        this.sensorInfoAdapter.toJson(writer, value_.humidity)
        writer.endObject()
    }
}
