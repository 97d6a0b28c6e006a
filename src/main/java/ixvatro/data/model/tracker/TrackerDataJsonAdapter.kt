/*
 * Reads and writes TrackerData as a flat JSON object of thirteen keys. fromJson collects each
 * known key into a local nullable variable and skips unknown ones. Once the object ends, it builds
 * the data class and checks that driverId was present and not null. toJson emits the keys in the
 * same order as the options table. All string fields share one adapter, while the two Long fields
 * use a primitive adapter and a boxed adapter respectively.
 */
package ixvatro.data.model.tracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackerDataJsonAdapter(moshi: Moshi) : JsonAdapter<TrackerData>() {
  /**
   * Each name's position here is the branch number in fromJson's when, so driverId is index 11.
   * Inserting a name shifts every later index, and the when branches must then be renumbered to
   * match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("imei", "deviceUUID",
      "customerUUID", "deviceTypeDescription", "vin", "make", "model", "year", "eldVehicleId",
      "firstName", "lastName", "driverId", "groupId")


  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imei")

  /**
   * driverId uses a non-null long adapter, while groupId below uses a boxed one that accepts null.
   * fromJson still guards this adapter's result with an unexpectedNull check.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "driverId")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "groupId")

  override fun toString(): String = "GeneratedJsonAdapter(TrackerData)"

  override fun fromJson(reader: JsonReader): TrackerData {
    reader.beginObject()
    var imei: String? = null
    var deviceUUID: String? = null
    var customerUUID: String? = null
    var deviceTypeDescription: String? = null
    var vin: String? = null
    var make: String? = null
    var model: String? = null
    var year: String? = null
    var eldVehicleId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    // Kept nullable during parsing so that a driverId that never appeared can be told apart from
    // one that was read. The non-null check happens when the object is built.
    var driverId: Long? = null
    var groupId: Long? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> imei = nullableStringAdapter.fromJson(reader)
      1 -> deviceUUID = nullableStringAdapter.fromJson(reader)
      2 -> customerUUID = nullableStringAdapter.fromJson(reader)
      3 -> deviceTypeDescription = nullableStringAdapter.fromJson(reader)
      4 -> vin = nullableStringAdapter.fromJson(reader)
      5 -> make = nullableStringAdapter.fromJson(reader)
      6 -> model = nullableStringAdapter.fromJson(reader)
      7 -> year = nullableStringAdapter.fromJson(reader)
      8 -> eldVehicleId = nullableStringAdapter.fromJson(reader)
      9 -> firstName = nullableStringAdapter.fromJson(reader)
      10 -> lastName = nullableStringAdapter.fromJson(reader)
      // A present but null driverId fails here, and the error names the JSON key.
      11 -> driverId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("driverId",
          "driverId", reader)
      12 -> groupId = nullableLongAdapter.fromJson(reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // Construction happens after endObject, so a driverId key absent from the whole object raises
    // missingProperty. For example, {"imei":"1"} fails, while {"driverId":7} succeeds with every
    // other field null.
    return TrackerData(
        imei = imei,
        deviceUUID = deviceUUID,
        customerUUID = customerUUID,
        deviceTypeDescription = deviceTypeDescription,
        vin = vin,
        make = make,
        model = model,
        year = year,
        eldVehicleId = eldVehicleId,
        firstName = firstName,
        lastName = lastName,
        driverId = driverId ?: throw Util.missingProperty("driverId", "driverId", reader),
        groupId = groupId)
  }

  override fun toJson(writer: JsonWriter, value: TrackerData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every field in options order. Null strings and a null groupId go through the nullable
    // adapters, so whether they appear in the output depends on the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("imei")
    nullableStringAdapter.toJson(writer, value.imei)
    writer.name("deviceUUID")
    nullableStringAdapter.toJson(writer, value.deviceUUID)
    writer.name("customerUUID")
    nullableStringAdapter.toJson(writer, value.customerUUID)
    writer.name("deviceTypeDescription")
    nullableStringAdapter.toJson(writer, value.deviceTypeDescription)
    writer.name("vin")
    nullableStringAdapter.toJson(writer, value.vin)
    writer.name("make")
    nullableStringAdapter.toJson(writer, value.make)
    writer.name("model")
    nullableStringAdapter.toJson(writer, value.model)
    writer.name("year")
    nullableStringAdapter.toJson(writer, value.year)
    writer.name("eldVehicleId")
    nullableStringAdapter.toJson(writer, value.eldVehicleId)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("driverId")
    longAdapter.toJson(writer, value.driverId)
    writer.name("groupId")
    nullableLongAdapter.toJson(writer, value.groupId)
    writer.endObject()
  }
}
