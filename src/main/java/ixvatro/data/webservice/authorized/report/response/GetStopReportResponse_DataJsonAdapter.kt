/*
 * Reads and writes the inner data object of a stop report, whose only known key is stops. The list
 * is parsed by a Moshi adapter for a List of TripData, so the format of each element depends on
 * how TripData is mapped. Unknown keys are skipped, and a missing or null stops value makes
 * fromJson throw.
 */
package ixvatro.data.webservice.authorized.report.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ixvatro.data.model.report.TripData
import ixvatro.data.webservice.authorized.report.response.GetStopReportResponse.Data

class GetStopReportResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("stops")

    /**
     * Built once for each adapter from the parameterized type, so converting each element is left
     * to whatever adapter Moshi resolves for TripData.
     */
    private val listOfTripDataAdapter: JsonAdapter<List<TripData>> =
        moshi.adapter<List<TripData>>(Types.newParameterizedType(List::class.java,
            TripData::class.java), emptySet(), "stops")

    /**
     * 48 matches the built text: 21 prefix characters, 26 for the dotted name and one parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("GetStopReportResponse.Data").append(')')
    }

    override fun fromJson(reader: JsonReader): Data {
        reader.beginObject()

        var stops: List<TripData>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> stops = listOfTripDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "stops", "stops", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val result = Data(
            stops = stops ?: throw Util.missingProperty("stops", "stops", reader)
        )

        return result
    }

    /**
     * A null value throws here, so callers that need null output must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("stops")
        listOfTripDataAdapter.toJson(writer, value_.stops)
        writer.endObject()
    }
}
