/*
 * Reads and writes TrackerDetailsData.Coordinates as a JSON object with two required numeric keys,
 * longitude and latitude. Reading fills two local nullables, skips unknown keys and builds the
 * object only after the JSON object closes. Writing emits both keys in a fixed order.
 */
package ixvatro.data.model.tracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TrackerDetailsData_CoordinatesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackerDetailsData.Coordinates>() {
    /**
     * Position matters here: selectName returns 0 for longitude, 1 for latitude and -1 for any
     * other key, which matches the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("longitude", "latitude")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "longitude")

    /**
     * Capacity 52 is the exact result length: 21 for GeneratedJsonAdapter(, 30 for the type name
     * and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("TrackerDetailsData.Coordinates").append(')') }

    public override fun fromJson(reader: JsonReader): TrackerDetailsData.Coordinates {
        var longitude: Double? = null
        var latitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A repeated key overwrites the earlier value, and a null value is rejected with
                // an exception that names the property.
                0 -> longitude = this.doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("longitude", "longitude", reader)
                1 -> latitude = this.doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("latitude", "latitude", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked only after endObject, so the whole object is consumed before
        // this error is raised.
        return TrackerDetailsData.Coordinates(
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: TrackerDetailsData.Coordinates?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("longitude")
        this.doubleAdapter.toJson(writer, value_.longitude)
        writer.name("latitude")
        this.doubleAdapter.toJson(writer, value_.latitude)
        writer.endObject()
    }
}
