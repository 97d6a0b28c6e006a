/*
 * Reads and writes the six-list geofence Data object as JSON with Moshi. Each list type has its
 * own delegate adapter. fromJson records in a bitmask which keys appeared, and that mask decides
 * between Data's plain constructor and Kotlin's default-argument constructor, which is found by
 * reflection and cached. toJson writes every property back under the same key names.
 */
package ixvatro.data.model.geofence

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Data>() {
  /**
   * Index order must match the when branches in fromJson: "alerts" is 0 and "vehicles" is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alerts", "appUsers", "drivers",
      "frequencies", "groups", "vehicles")

  /**
   * Each list adapter is fetched from Moshi once, with no qualifier annotations, and is reused for
   * every read and write.
   */
  private val nullableListOfAlertAdapter: JsonAdapter<List<Alert>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Alert::class.java),
      emptySet(), "alerts")

  private val nullableListOfAppUserAdapter: JsonAdapter<List<AppUser>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AppUser::class.java),
      emptySet(), "appUsers")

  private val nullableListOfDriverAdapter: JsonAdapter<List<Driver>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Driver::class.java), emptySet(),
      "drivers")

  private val nullableListOfFrequencyAdapter: JsonAdapter<List<Frequency>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Frequency::class.java),
      emptySet(), "frequencies")

  private val nullableListOfGroupAdapter: JsonAdapter<List<Group>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Group::class.java), emptySet(),
      "groups")

  private val nullableListOfVehicleAdapter: JsonAdapter<List<Vehicle>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Vehicle::class.java), emptySet(),
      "vehicles")

  /**
   * Default-argument constructor, looked up on first need and then reused; the field is volatile
   * so other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<Data>? = null

  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')') }

  public override fun fromJson(reader: JsonReader): Data {
    var alerts: List<Alert>? = null
    var appUsers: List<AppUser>? = null
    var drivers: List<Driver>? = null
    var frequencies: List<Frequency>? = null
    var groups: List<Group>? = null
    var vehicles: List<Vehicle>? = null
    // Starts with all bits set, and each key read clears its bit (alerts bit 0 through vehicles
    // bit 5), so a set bit marks an absent parameter.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops the unknown key and its whole value, including nested arrays or objects.
          reader.skipValue()
        }
        0 -> {
          alerts = nullableListOfAlertAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so the property becomes null rather than
          // its default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          appUsers = nullableListOfAppUserAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          drivers = nullableListOfDriverAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          frequencies = nullableListOfFrequencyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          groups = nullableListOfGroupAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          vehicles = nullableListOfVehicleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the low six bits cleared, meaning every key appeared. For example,
    // only "alerts" and "drivers" give 0xfffffffa, which fails this test.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters are present
      return Data(
          alerts = alerts,
          appUsers = appUsers,
          drivers = drivers,
          frequencies = frequencies,
          groups = groups,
          vehicles = vehicles,
      )
    } else {
      // In the 0xfffffffa case, bits 1, 3, 4 and 5 stay set, so this constructor applies the
      // defaults for appUsers, frequencies, groups and vehicles.
      val localConstructorRef = this.constructorRef
          ?: Data::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          List::class.java, List::class.java, List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The trailing null fills the marker parameter, which only distinguishes this constructor's
      // signature.
      return localConstructorRef.newInstance(
          alerts, // 0
          appUsers, // 1
          drivers, // 2
          frequencies, // 3
          groups, // 4
          vehicles, // 5
          mask0, // 6
          null // 7
      )
    }
  }

  /**
   * A null root value throws instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in this fixed order whatever order they were read in, and a null list is
    // passed to its adapter as null.
    writer.name("alerts")
    nullableListOfAlertAdapter.toJson(writer, value_.alerts)
    writer.name("appUsers")
    nullableListOfAppUserAdapter.toJson(writer, value_.appUsers)
    writer.name("drivers")
    nullableListOfDriverAdapter.toJson(writer, value_.drivers)
    writer.name("frequencies")
    nullableListOfFrequencyAdapter.toJson(writer, value_.frequencies)
    writer.name("groups")
    nullableListOfGroupAdapter.toJson(writer, value_.groups)
    writer.name("vehicles")
    nullableListOfVehicleAdapter.toJson(writer, value_.vehicles)
    writer.endObject()
  }
}
