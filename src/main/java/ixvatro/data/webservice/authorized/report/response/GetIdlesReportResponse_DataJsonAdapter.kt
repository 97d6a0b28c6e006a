/*
 * Reads and writes the data object of the idles reply, whose only known key is idles, holding an
 * array of TripData. One list adapter, built from a parameterized List<TripData> type, serves both
 * reading and writing. On read, unknown keys are skipped, and idles must be present and non-null
 * or an exception is thrown.
 */
package ixvatro.data.webservice.authorized.report.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ixvatro.data.model.report.TripData

class GetIdlesReportResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetIdlesReportResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("idles")
    /**
     * The parameterized type keeps the element type, so Moshi can supply an adapter that reads
     * each array element as TripData rather than as a raw map.
     */
    private val listOfTripDataAdapter: JsonAdapter<List<TripData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TripData::class.java), emptySet(),
        "idles")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("GetIdlesReportResponse.Data").append(')') }

    override fun fromJson(reader: JsonReader): GetIdlesReportResponse.Data {
        var idles: List<TripData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array passes and yields an empty list; only a JSON null fails at this
                // point.
                0 -> idles = listOfTripDataAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("idles", "idles", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the loop never saw idles, for example with input {}, construction throws here instead
        // of returning a Data object.
        return GetIdlesReportResponse.Data(
            idles = idles ?: throw Util.missingProperty("idles", "idles", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetIdlesReportResponse.Data?) {
        // A null value throws before any output is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idles")
        listOfTripDataAdapter.toJson(writer, value_.idles)
        writer.endObject()
    }
}
