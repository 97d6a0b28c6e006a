/*
 * Reads and writes CompleteReminderBody as a JSON object through Moshi. fromJson matches each key
 * against options and sends its value to the typed delegate adapter for that position. Once the
 * object closes, it builds the body and fails if a required key is absent. toJson writes all
 * twelve keys in one fixed order through the same delegates.
 */
package ixvatro.data.webservice.authorized.maintenance.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompleteReminderBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CompleteReminderBody>() {
  /**
   * selectName returns an index into this list, and the when branches in fromJson depend on that
   * order. Inserting or reordering a name shifts every later field into the wrong branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reminderId",
      "completedDate", "cost", "currentEngineHours", "currentMachineHours", "currentOdometer",
      "nextServiceDate", "nextServiceMiles", "notes", "serviceEngineHours", "nextEngineHours",
      "nextMachineHours")

  /**
   * Used only for reminderId. fromJson turns a null result into an error, so this field is never
   * stored as null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "reminderId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "completedDate")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "cost")

  /**
   * Shared by all eight nullable Long fields. The boxed type lets a JSON null come back as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "currentEngineHours")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "notes")

  /**
   * The capacity of 42 matches the length of GeneratedJsonAdapter(CompleteReminderBody), which is
   * 21 plus 20 plus 1 characters.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("CompleteReminderBody").append(')') }

  override fun fromJson(reader: JsonReader): CompleteReminderBody {
    // Every slot starts null so that a key which never appears can be detected afterwards. If a
    // key repeats, the last value wins, because each branch simply overwrites its slot.
    var reminderId: Long? = null
    var completedDate: String? = null
    var cost: Double? = null
    var currentEngineHours: Long? = null
    var currentMachineHours: Long? = null
    var currentOdometer: Long? = null
    var nextServiceDate: Long? = null
    var nextServiceMiles: Long? = null
    var notes: String? = null
    var serviceEngineHours: Long? = null
    var nextEngineHours: Long? = null
    var nextMachineHours: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null for a required key fails at once with unexpectedNull, before the rest
          // of the object is read.
          reminderId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reminderId",
              "reminderId", reader)
        }
        1 -> {
          completedDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completedDate",
              "completedDate", reader)
        }
        // Optional keys treat an explicit null and an absent key the same way: both leave null.
        2 -> cost = nullableDoubleAdapter.fromJson(reader)
        3 -> currentEngineHours = nullableLongAdapter.fromJson(reader)
        4 -> currentMachineHours = nullableLongAdapter.fromJson(reader)
        5 -> currentOdometer = nullableLongAdapter.fromJson(reader)
        6 -> nextServiceDate = nullableLongAdapter.fromJson(reader)
        7 -> nextServiceMiles = nullableLongAdapter.fromJson(reader)
        8 -> notes = nullableStringAdapter.fromJson(reader)
        9 -> serviceEngineHours = nullableLongAdapter.fromJson(reader)
        10 -> nextEngineHours = nullableLongAdapter.fromJson(reader)
        11 -> nextMachineHours = nullableLongAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Required keys are checked only here, after endObject. For example, {"reminderId": 5, "cost":
    // 12.5} ends with missingProperty for completedDate.
    return CompleteReminderBody(
        reminderId = reminderId ?: throw Util.missingProperty("reminderId", "reminderId", reader),
        completedDate = completedDate ?: throw Util.missingProperty("completedDate", "completedDate", reader),
        cost = cost,
        currentEngineHours = currentEngineHours,
        currentMachineHours = currentMachineHours,
        currentOdometer = currentOdometer,
        nextServiceDate = nextServiceDate,
        nextServiceMiles = nextServiceMiles,
        notes = notes,
        serviceEngineHours = serviceEngineHours,
        nextEngineHours = nextEngineHours,
        nextMachineHours = nextMachineHours,
    )
  }

  override fun toJson(writer: JsonWriter, value_: CompleteReminderBody?) {
    // Null input is rejected here rather than written as JSON null. The wrapper returned by
    // nullSafe() handles that case before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reminderId")
    longAdapter.toJson(writer, value_.reminderId)
    writer.name("completedDate")
    stringAdapter.toJson(writer, value_.completedDate)
    writer.name("cost")
    // A null optional value is written as null only when the writer serializes nulls; otherwise
    // Moshi drops the pending key.
    nullableDoubleAdapter.toJson(writer, value_.cost)
    writer.name("currentEngineHours")
    nullableLongAdapter.toJson(writer, value_.currentEngineHours)
    writer.name("currentMachineHours")
    nullableLongAdapter.toJson(writer, value_.currentMachineHours)
    writer.name("currentOdometer")
    nullableLongAdapter.toJson(writer, value_.currentOdometer)
    writer.name("nextServiceDate")
    nullableLongAdapter.toJson(writer, value_.nextServiceDate)
    writer.name("nextServiceMiles")
    nullableLongAdapter.toJson(writer, value_.nextServiceMiles)
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value_.notes)
    writer.name("serviceEngineHours")
    nullableLongAdapter.toJson(writer, value_.serviceEngineHours)
    writer.name("nextEngineHours")
    nullableLongAdapter.toJson(writer, value_.nextEngineHours)
    writer.name("nextMachineHours")
    nullableLongAdapter.toJson(writer, value_.nextMachineHours)
    writer.endObject()
  }
}
