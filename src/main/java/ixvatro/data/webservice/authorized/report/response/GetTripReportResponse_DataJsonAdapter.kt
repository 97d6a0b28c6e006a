/*
 * Reads and writes the inner data object of a trip report, whose single known key is trips. It
 * hands the list and each TripData element to an adapter that Moshi resolves from the
 * parameterized list type.
 */
package ixvatro.data.webservice.authorized.report.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ixvatro.data.model.report.TripData
import ixvatro.data.webservice.authorized.report.response.GetTripReportResponse.Data

class GetTripReportResponse_DataJsonAdapter(
	moshi: Moshi
) : JsonAdapter<Data>() {
	private val options: JsonReader.Options = JsonReader.Options.of("trips")

	private val listOfTripDataAdapter: JsonAdapter<List<TripData>> =
		moshi.adapter<List<TripData>>(Types.newParameterizedType(List::class.java,
			TripData::class.java), emptySet(), "trips")

	override fun toString(): String = buildString(48) {
		append("GeneratedJsonAdapter(").append("GetTripReportResponse.Data").append(')')
	}

	override fun fromJson(reader: JsonReader): Data {
		reader.beginObject()

		// Stays null until the trips key is seen, so null after the loop means the key was absent,
		// and missingProperty is thrown.
		var trips: List<TripData>? = null

		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// A JSON null for trips throws here rather than giving an empty list. An empty
				// array gives an empty list.
				0 -> trips = listOfTripDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"trips", "trips", reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		val result = Data(
			trips = trips ?: throw Util.missingProperty("trips", "trips", reader)
		)

		return result
	}

	override fun toJson(writer: JsonWriter, value_: Data?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("trips")
		listOfTripDataAdapter.toJson(writer, value_.trips)
		writer.endObject()
	}
}
