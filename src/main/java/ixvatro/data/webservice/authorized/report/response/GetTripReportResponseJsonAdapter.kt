/*
 * Converts between JSON objects and GetTripReportResponse, matching the keys responseType and data
 * in any order and skipping every other key. Parsing of the nested object, and so of the trips
 * list, is left to the adapter Moshi returns for Data. Both keys must be present and non-null to
 * build the result.
 */
package ixvatro.data.webservice.authorized.report.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ixvatro.data.webservice.authorized.report.response.GetTripReportResponse.Data

class GetTripReportResponseJsonAdapter(
	moshi: Moshi
) : JsonAdapter<GetTripReportResponse>() {
	/**
	 * The indices that selectName returns below follow this order: 0 for responseType and 1 for
	 * data.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("responseType", "data")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
		emptySet(), "responseType")

	private val dataAdapter: JsonAdapter<Data> = moshi.adapter<Data>(Data::class.java, emptySet(),
		"data")

	override fun toString(): String = buildString(43) {
		append("GeneratedJsonAdapter(").append("GetTripReportResponse").append(')')
	}

	override fun fromJson(reader: JsonReader): GetTripReportResponse {
		reader.beginObject()

		var responseType: String? = null
		var data0: Data? = null

		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> responseType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"responseType", "responseType", reader)
				1 -> data0 = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"data_", "data", reader)
				-1 -> {
					// Unknown names need both calls: skipName drops the key and skipValue drops
					// its whole value, nested objects included.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		val result = GetTripReportResponse(
			responseType = responseType ?: throw Util.missingProperty("responseType",
				"responseType", reader),
			data = data0 ?: throw Util.missingProperty("data_", "data", reader)
		)

		return result
	}

	override fun toJson(writer: JsonWriter, value_: GetTripReportResponse?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		// The output always has both keys in this fixed order, whatever order the input had.
		writer.beginObject()
		writer.name("responseType")
		stringAdapter.toJson(writer, value_.responseType)
		writer.name("data")
		dataAdapter.toJson(writer, value_.data)
		writer.endObject()
	}
}
