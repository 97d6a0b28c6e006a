/*
 * Reads and writes a GetReportsBody as a JSON object with two date strings and three lists of long
 * ids, and all five are required. fromJson scans the keys in any order, skips unknown ones and
 * fills local nullables. Only after endObject does it build the body, failing on any field it
 * never saw. toJson always writes all five keys in a fixed order.
 */
package ixvatro.data.webservice.authorized.report.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetReportsBodyJsonAdapter(moshi: Moshi) : JsonAdapter<GetReportsBody>() {
  /**
   * The position of each name here is the index matched in fromJson's when, so reordering this
   * list means reordering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startDate", "endDate",
      "fleetIds", "vehicleDriverIds", "appDriverIds")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "startDate")

  /**
   * A single adapter serves all three id lists because they share the type List<Long>.
   */
  private val listOfLongAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "groupIds")

  /**
   * The capacity 36 is the exact length of the result: 21 for the prefix, 14 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GetReportsBody").append(')') }

  override fun fromJson(reader: JsonReader): GetReportsBody {
    var startDate: String? = null
    var endDate: String? = null
    var groupIds: List<Long>? = null
    var vehicleDriverIds: List<Long>? = null
    var appDriverIds: List<Long>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> startDate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("startDate", "startDate", reader)
        1 -> endDate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("endDate", "endDate", reader)
        // The JSON key is fleetIds but the property is groupIds, so error messages give the
        // property name first and the JSON name second.
        2 -> groupIds = listOfLongAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("groupIds", "fleetIds", reader)
        3 -> vehicleDriverIds = listOfLongAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("vehicleDriverIds", "vehicleDriverIds", reader)
        4 -> appDriverIds = listOfLongAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("appDriverIds", "appDriverIds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null is rejected at the moment it is read, while an absent key is caught here. A key
    // given twice keeps its last value.
    return GetReportsBody(
        startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        groupIds = groupIds ?: throw Util.missingProperty("groupIds", "fleetIds", reader),
        vehicleDriverIds = vehicleDriverIds ?: throw Util.missingProperty("vehicleDriverIds",
                "vehicleDriverIds", reader),
        appDriverIds = appDriverIds ?: throw Util.missingProperty("appDriverIds", "appDriverIds",
                reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetReportsBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startDate")
    stringAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)
    // groupIds is written back under fleetIds, so a read-then-write round trip keeps the wire
    // name.
    writer.name("fleetIds")
    listOfLongAdapter.toJson(writer, value_.groupIds)
    writer.name("vehicleDriverIds")
    listOfLongAdapter.toJson(writer, value_.vehicleDriverIds)
    writer.name("appDriverIds")
    listOfLongAdapter.toJson(writer, value_.appDriverIds)
    writer.endObject()
  }
}
