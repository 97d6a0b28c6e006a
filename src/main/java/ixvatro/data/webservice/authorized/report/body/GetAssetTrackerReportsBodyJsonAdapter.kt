/*
 * Reads and writes GetAssetTrackerReportsBody as a five-key JSON object using Moshi. One string
 * adapter serves both dates and one list-of-Long adapter serves all three id lists, both looked up
 * from the Moshi instance when this adapter is built. fromJson collects each field into a nullable
 * local while scanning keys in any order, then constructs the body after endObject; toJson writes
 * the keys in a fixed order.
 */
package ixvatro.data.webservice.authorized.report.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetAssetTrackerReportsBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetAssetTrackerReportsBody>() {
  /**
   * Option indexes follow this order, so the when branches 0 to 4 in fromJson must stay aligned
   * with it; fleetIds is the wire name for groupIds.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startDate", "endDate",
      "fleetIds", "vehicleDriverIds", "appDriverIds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "startDate")

  /**
   * Boxed Long elements are used because a generic List cannot hold primitives; the trailing name
   * is groupIds, the property rather than the JSON key.
   */
  private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Long::class.javaObjectType), emptySet(), "groupIds")


  override fun toString(): String = "GeneratedJsonAdapter(GetAssetTrackerReportsBody)"

  override fun fromJson(reader: JsonReader): GetAssetTrackerReportsBody {
    var startDate: String? = null
    var endDate: String? = null
    var groupIds: List<Long>? = null
    var vehicleDriverIds: List<Long>? = null
    var appDriverIds: List<Long>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key yields -1 and its name and value are skipped; a key seen twice keeps its
      // last value.
      when (reader.selectName(options)) {
        0 -> {
          startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
              "startDate", reader)
        }

        1 -> {
          endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
              "endDate", reader)
        }

        2 -> {
          // An explicit JSON null for fleetIds fails here, with the error naming both groupIds and
          // fleetIds.
          groupIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupIds",
              "fleetIds", reader)
        }

        3 -> {
          vehicleDriverIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleDriverIds",
              "vehicleDriverIds", reader)
        }

        4 -> {
          appDriverIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appDriverIds",
              "appDriverIds", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each absent key fails with a missing-property error; for example, an object with only
    // startDate and endDate throws on groupIds, the first missing one checked.
    return GetAssetTrackerReportsBody(
        startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        groupIds = groupIds ?: throw Util.missingProperty("groupIds", "fleetIds", reader),
        vehicleDriverIds = vehicleDriverIds ?: throw Util.missingProperty("vehicleDriverIds",
            "vehicleDriverIds", reader),
        appDriverIds = appDriverIds ?: throw Util.missingProperty("appDriverIds", "appDriverIds",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetAssetTrackerReportsBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startDate")
    stringAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("fleetIds")
    listOfLongAdapter.toJson(writer, value_.groupIds)
    writer.name("vehicleDriverIds")
    listOfLongAdapter.toJson(writer, value_.vehicleDriverIds)
    writer.name("appDriverIds")
    listOfLongAdapter.toJson(writer, value_.appDriverIds)
    writer.endObject()
  }
}
