/*
 * Reads and writes the data object of the safety report reply, whose one field, safety, is a JSON
 * array of TripData. The list adapter is looked up from Moshi with a parameterized List<TripData>
 * type. Element parsing is therefore left to whatever adapter Moshi has for TripData. Unknown keys
 * are skipped, and safety is required.
 */
package ixvatro.data.webservice.authorized.report.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ixvatro.data.model.report.TripData

class GetSafetyReportResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetSafetyReportResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("safety")

    /**
     * The parameterized type is needed because List::class on its own loses the element type at
     * runtime.
     */
    private val listOfTripDataAdapter: JsonAdapter<List<TripData>> = moshi.adapter<List<TripData>>(Types.newParameterizedType(List::class.java,
            TripData::class.java), emptySet(), "safety")

    override fun toString(): String = "GeneratedJsonAdapter(GetSafetyReportResponse.Data)"

    override fun fromJson(reader: JsonReader): GetSafetyReportResponse.Data {
        var safety: List<TripData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> safety = listOfTripDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("safety", "safety",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array gives an empty list and passes; only an absent key throws here.
        return GetSafetyReportResponse.Data(
                safety = safety ?: throw Util.missingProperty("safety", "safety", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetSafetyReportResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("safety")
        listOfTripDataAdapter.toJson(writer, value_.safety)
        writer.endObject()
    }
}
