/*
 * Converts AlertsData to and from a JSON object with Moshi. Reading walks the object's names in
 * whatever order they arrive, stores each known value in a local and skips unknown names. It
 * builds the object only after the closing brace, and fails if vehicledriverid, alertid or
 * alertdate is absent or null. Writing emits all twenty names in one fixed order. The value
 * adapters are looked up once at construction and shared by every field of the same type.
 */
package ixvatro.data.model.alert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlertsDataJsonAdapter(moshi: Moshi) : JsonAdapter<AlertsData>() {
  /**
   * The position of each name in this list is the number selectName returns for it, and so the
   * branch taken in fromJson; inserting or reordering a name shifts every later index, and the
   * when branches must move with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vehicledrivername",
      "vehicledriverid", "appdrivername", "appdriverid", "shortdescription", "description",
      "latitude", "longitude", "alertid", "alertcode", "count", "alertdate", "address",
      "heading", "speed", "mediaid", "fleetid", "expiredate", "hasvideoinside",
      "hasvideooutside")

  /**
   * The last argument only names the field in Moshi's error if no adapter can be found; this one
   * adapter serves all eight String fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "vehicledrivername")

  /**
   * Looked up with the primitive long class and used for the three required fields.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "vehicledriverid")

  /**
   * javaObjectType asks for the boxed Long, whose standard adapter turns a JSON null into null; it
   * serves the five optional Long fields.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "appdriverid")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasvideoinside")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("AlertsData").append(')')
  }

  /**
   * Expects the reader at the start of an object and consumes it through its closing brace; it
   * returns a value or throws.
   */
  override fun fromJson(reader: JsonReader): AlertsData? {
    reader.beginObject()
    var vehicledrivername: String? = null
    // Required fields also start as null, so null means not seen yet until the check made when the
    // object is built.
    var vehicledriverid: Long? = null
    var appdrivername: String? = null
    var appdriverid: Long? = null
    var shortdescription: String? = null
    var description: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var alertid: Long? = null
    var alertcode: String? = null
    var count: Long? = null
    var alertdate: Long? = null
    var address: String? = null
    var heading: String? = null
    var speed: Long? = null
    var mediaid: String? = null
    var fleetid: Long? = null
    var expiredate: Long? = null
    var hasvideoinside: Boolean? = null
    var hasvideooutside: Boolean? = null
    // A repeated name overwrites the earlier value: for {"speed":5,"speed":9} speed ends as 9.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> vehicledrivername = nullableStringAdapter.fromJson(reader)
        1 -> {
          vehicledriverid = longAdapter.fromJson(reader)
          // An explicit JSON null for a required field fails here, naming the field and the
          // reader's path, instead of waiting for the missing-property check.
          if (vehicledriverid == null) {
            throw Util.unexpectedNull("vehicledriverid", "vehicledriverid", reader)
          }
        }
        2 -> appdrivername = nullableStringAdapter.fromJson(reader)
        3 -> appdriverid = nullableLongAdapter.fromJson(reader)
        4 -> shortdescription = nullableStringAdapter.fromJson(reader)
        5 -> description = nullableStringAdapter.fromJson(reader)
        6 -> latitude = nullableDoubleAdapter.fromJson(reader)
        7 -> longitude = nullableDoubleAdapter.fromJson(reader)
        8 -> {
          alertid = longAdapter.fromJson(reader)
          if (alertid == null) {
            throw Util.unexpectedNull("alertid", "alertid", reader)
          }
        }
        9 -> alertcode = nullableStringAdapter.fromJson(reader)
        10 -> count = nullableLongAdapter.fromJson(reader)
        11 -> {
          alertdate = longAdapter.fromJson(reader)
          if (alertdate == null) {
            throw Util.unexpectedNull("alertdate", "alertdate", reader)
          }
        }
        12 -> address = nullableStringAdapter.fromJson(reader)
        13 -> heading = nullableStringAdapter.fromJson(reader)
        14 -> speed = nullableLongAdapter.fromJson(reader)
        15 -> mediaid = nullableStringAdapter.fromJson(reader)
        16 -> fleetid = nullableLongAdapter.fromJson(reader)
        17 -> expiredate = nullableLongAdapter.fromJson(reader)
        18 -> hasvideoinside = nullableBooleanAdapter.fromJson(reader)
        19 -> hasvideooutside = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // An unrecognised name needs both its name and its value consumed, or the next
          // selectName would start inside the skipped value; for {"extra":[1,2]} both are passed
          // over.
          reader.skipName()
          reader.skipValue()
        }
        else -> {}
      }
    }
    // Consumes the closing brace, so the caller's reader is left just after this object.
    reader.endObject()
    // Arguments run left to right, so when several required fields are missing the first one
    // reported is vehicledriverid: for {"alertid":7} the error names vehicledriverid although
    // alertdate is also absent. Optional fields never seen stay null.
    return AlertsData(
        vehicledrivername = vehicledrivername,
        vehicledriverid = vehicledriverid ?: throw Util.missingProperty("vehicledriverid",
        "vehicledriverid", reader),
        appdrivername = appdrivername,
        appdriverid = appdriverid,
        shortdescription = shortdescription,
        description = description,
        latitude = latitude,
        longitude = longitude,
        alertid = alertid ?: throw Util.missingProperty("alertid", "alertid", reader),
        alertcode = alertcode,
        count = count,
        alertdate = alertdate ?: throw Util.missingProperty("alertdate", "alertdate", reader),
        address = address,
        heading = heading,
        speed = speed,
        mediaid = mediaid,
        fleetid = fleetid,
        expiredate = expiredate,
        hasvideoinside = hasvideoinside,
        hasvideooutside = hasvideooutside
    )
  }

  /**
   * Writes names in the same order as options; the writer's serializeNulls setting decides whether
   * a null optional field is written as null or dropped.
   */
  override fun toJson(writer: JsonWriter, value_: AlertsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vehicledrivername")
    nullableStringAdapter.toJson(writer, value_.vehicledrivername)
    writer.name("vehicledriverid")
    longAdapter.toJson(writer, value_.vehicledriverid)
    writer.name("appdrivername")
    nullableStringAdapter.toJson(writer, value_.appdrivername)
    writer.name("appdriverid")
    nullableLongAdapter.toJson(writer, value_.appdriverid)
    writer.name("shortdescription")
    nullableStringAdapter.toJson(writer, value_.shortdescription)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value_.longitude)
    writer.name("alertid")
    longAdapter.toJson(writer, value_.alertid)
    writer.name("alertcode")
    nullableStringAdapter.toJson(writer, value_.alertcode)
    writer.name("count")
    nullableLongAdapter.toJson(writer, value_.count)
    writer.name("alertdate")
    longAdapter.toJson(writer, value_.alertdate)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("heading")
    nullableStringAdapter.toJson(writer, value_.heading)
    writer.name("speed")
    nullableLongAdapter.toJson(writer, value_.speed)
    writer.name("mediaid")
    nullableStringAdapter.toJson(writer, value_.mediaid)
    writer.name("fleetid")
    nullableLongAdapter.toJson(writer, value_.fleetid)
    writer.name("expiredate")
    nullableLongAdapter.toJson(writer, value_.expiredate)
    writer.name("hasvideoinside")
    nullableBooleanAdapter.toJson(writer, value_.hasvideoinside)
    writer.name("hasvideooutside")
    nullableBooleanAdapter.toJson(writer, value_.hasvideooutside)
    writer.endObject()
  }
}
