/*
 * Converts GetAlertsVideosBody to and from JSON, using nested adapters built once in the
 * constructor. fromJson reads keys in any order into nullable locals, rejects explicit nulls for
 * non-nullable properties, and records in a bit mask which defaulted properties arrived. That mask
 * decides between calling the primary constructor directly and a reflective call to the synthetic
 * defaults constructor, whose lookup is cached. toJson writes all eight properties in declaration
 * order.
 */
package ixvatro.data.webservice.authorized.alerts.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetAlertsVideosBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetAlertsVideosBody>() {
  /**
   * selectName returns a key's position in this list, so this order must match the when branches 0
   * to 7 in fromJson; any key not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entityIds", "entityType",
      "startEpoch", "endEpoch", "alertTypeCodes", "onlyVideoAlerts", "offset", "limit")

  private val listOfLongAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "entityIds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "entityType")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "startEpoch")

  /**
   * No null check follows this adapter in fromJson, so a JSON null and an absent key both leave
   * alertTypeCodes null.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "alertTypeCodes")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "onlyVideoAlerts")

  /**
   * Caches the reflective constructor lookup; if two threads race, each may look it up and store
   * it, and both results refer to the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GetAlertsVideosBody>? = null

  /**
   * 41 is exactly the length of the fixed text built here.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GetAlertsVideosBody").append(')')
      }

  public override fun fromJson(reader: JsonReader): GetAlertsVideosBody {
    var entityIds: List<Long>? = null
    var entityType: String? = null
    var startEpoch: Long? = null
    var endEpoch: Long? = null
    var alertTypeCodes: List<String>? = null
    // These starting values are placeholders: when a key is absent its mask bit stays set and the
    // defaults constructor substitutes the declared default, so a missing limit becomes 20, not 0.
    var onlyVideoAlerts: Boolean? = false
    var offset: Long? = 0L
    var limit: Long? = 0L
    // Starts with every bit set; bits 5, 6 and 7, matching the parameter positions of
    // onlyVideoAlerts, offset and limit, are cleared as each of those keys is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
     		 0 -> {
          entityIds = listOfLongAdapter.fromJson(reader)
          // An explicit JSON null for a required property fails here; a key that never appears is
          // caught later by missingProperty.
          if (entityIds == null) throw Util.unexpectedNull("entityIds", "entityIds", reader)
        }
     		 1 -> {
          entityType = stringAdapter.fromJson(reader)
          if (entityType == null) throw Util.unexpectedNull("entityType", "entityType", reader)
        }
     		 2 -> {
          startEpoch = longAdapter.fromJson(reader)
          if (startEpoch == null) throw Util.unexpectedNull("startEpoch", "startEpoch", reader)
        }
     		 3 -> {
          endEpoch = longAdapter.fromJson(reader)
          if (endEpoch == null) throw Util.unexpectedNull("endEpoch", "endEpoch", reader)
        }
     		 4 -> alertTypeCodes = nullableListOfStringAdapter.fromJson(reader)
     		 5 -> {
          onlyVideoAlerts = booleanAdapter.fromJson(reader)
          if (onlyVideoAlerts == null) throw Util.unexpectedNull("onlyVideoAlerts", "onlyVideoAlerts", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
     		 6 -> {
          offset = longAdapter.fromJson(reader)
          if (offset == null) throw Util.unexpectedNull("offset", "offset", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
     		 7 -> {
          limit = longAdapter.fromJson(reader)
          if (limit == null) throw Util.unexpectedNull("limit", "limit", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
     		 -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops both the unknown key and its whole value, so the reader stays positioned at the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff1f is -1 with bits 5, 6 and 7 cleared, so this holds only when all three defaulted
    // keys were read; a body without limit leaves mask0 at 0xffffff9f and takes the reflective
    // path.
    if (mask0 == 0xffffff1f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetAlertsVideosBody(
          entityIds = entityIds ?: throw Util.missingProperty("entityIds", "entityIds", reader),
          entityType = entityType ?: throw Util.missingProperty("entityType", "entityType", reader),
          startEpoch = startEpoch ?: throw Util.missingProperty("startEpoch", "startEpoch", reader),
          endEpoch = endEpoch ?: throw Util.missingProperty("endEpoch", "endEpoch", reader),
          alertTypeCodes = alertTypeCodes,
          onlyVideoAlerts = onlyVideoAlerts as Boolean,
          offset = offset as Long,
          limit = limit as Long
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then initialize the instance
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          GetAlertsVideosBody::class.java.getDeclaredConstructor(MutableList::class.java,
          String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          MutableList::class.java, Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 is passed as the defaults bitmask, so a parameter whose bit is still set receives
      // its declared default instead of the placeholder passed here; the trailing null fills the
      // marker parameter.
      val result = localConstructor.newInstance(
          entityIds ?: throw Util.missingProperty("entityIds", "entityIds", reader),
          entityType ?: throw Util.missingProperty("entityType", "entityType", reader),
          startEpoch ?: throw Util.missingProperty("startEpoch", "startEpoch", reader),
          endEpoch ?: throw Util.missingProperty("endEpoch", "endEpoch", reader),
          alertTypeCodes,
          onlyVideoAlerts,
          offset,
          limit,
          mask0,
          /* DefaultConstructorMarker */ null
      )
      return result
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GetAlertsVideosBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each property goes through the same adapter fromJson uses to read it, so output from here
    // can be read back by fromJson.
    writer.beginObject()
    writer.name("entityIds")
    listOfLongAdapter.toJson(writer, value_.entityIds)
    writer.name("entityType")
    stringAdapter.toJson(writer, value_.entityType)
    writer.name("startEpoch")
    longAdapter.toJson(writer, value_.startEpoch)
    writer.name("endEpoch")
    longAdapter.toJson(writer, value_.endEpoch)
    writer.name("alertTypeCodes")
    nullableListOfStringAdapter.toJson(writer, value_.alertTypeCodes)
    writer.name("onlyVideoAlerts")
    booleanAdapter.toJson(writer, value_.onlyVideoAlerts)
    writer.name("offset")
    longAdapter.toJson(writer, value_.offset)
    writer.name("limit")
    longAdapter.toJson(writer, value_.limit)
    writer.endObject()
  }
}
