/*
 * Reads and writes TrackerDetailsData.AssignedCamera as a JSON object holding one optional Long
 * and three optional strings. fromJson walks the object key by key, sending cameraId through the
 * nullable Long adapter and the other three keys through the nullable String adapter. It then
 * builds the camera from whatever was found. toJson emits all four keys in the same order as
 * options. Both adapters are obtained once from Moshi at construction and reused on every call.
 */
package ixvatro.data.model.tracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrackerDetailsData_AssignedCameraJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrackerDetailsData.AssignedCamera>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cameraId", "vendorDeviceId",
      "cameraVendor", "cameraSerialNumber")

  /**
   * The boxed Long type lets a JSON null map to a null cameraId, where a primitive long adapter
   * would reject it.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "cameraId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "vendorDeviceId")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("TrackerDetailsData.AssignedCamera").append(')') }

  override fun fromJson(reader: JsonReader): TrackerDetailsData.AssignedCamera {
    reader.beginObject()
    var cameraId: Long? = null
    var vendorDeviceId: String? = null
    var cameraVendor: String? = null
    var cameraSerialNumber: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cameraId = nullableLongAdapter.fromJson(reader)
        1 -> vendorDeviceId = nullableStringAdapter.fromJson(reader)
        2 -> cameraVendor = nullableStringAdapter.fromJson(reader)
        3 -> cameraSerialNumber = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TrackerDetailsData.AssignedCamera(
        cameraId = cameraId,
        vendorDeviceId = vendorDeviceId,
        cameraVendor = cameraVendor,
        cameraSerialNumber = cameraSerialNumber,
    )
  }

  /**
   * A null camera is rejected outright; only its fields may be null, and each field is passed
   * through its adapter, which hands any null on to the writer.
   */
  override fun toJson(writer: JsonWriter, value_: TrackerDetailsData.AssignedCamera?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cameraId")
    nullableLongAdapter.toJson(writer, value_.cameraId)
    writer.name("vendorDeviceId")
    nullableStringAdapter.toJson(writer, value_.vendorDeviceId)
    writer.name("cameraVendor")
    nullableStringAdapter.toJson(writer, value_.cameraVendor)
    writer.name("cameraSerialNumber")
    nullableStringAdapter.toJson(writer, value_.cameraSerialNumber)
    writer.endObject()
  }
}
