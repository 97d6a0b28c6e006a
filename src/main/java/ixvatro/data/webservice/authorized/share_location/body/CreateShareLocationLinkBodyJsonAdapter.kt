/*
 * Converts a share-location link request body to and from JSON with Moshi, field by field, without
 * reflection over properties. The reader matches each key against a fixed options table, sends the
 * value to a type-specific delegate adapter, and records in a bit mask which of the optional
 * constructor parameters were present. After the object ends, the mask chooses between a plain
 * constructor call and a cached synthetic constructor that fills in Kotlin default values. Writing
 * emits all fifteen keys in a fixed order through the same delegate adapters.
 */
package ixvatro.data.webservice.authorized.share_location.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for CreateShareLocationLinkBody; its only mutable state is the lazily cached
 * defaults constructor, so one instance can be shared by several readers.
 */
@Suppress("unused")
class CreateShareLocationLinkBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateShareLocationLinkBody>() {
    /**
     * Key order here fixes the index returned by selectName, so each branch in fromJson depends on
     * this order; a key's position must not change without changing its branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("driverId", "trackerAlias", "stopTracking", "startTimestamp", "startTracking", "stopAddress", "stopLat", "stopLon", "geofenceId", "customerId", "stopCustomerLocationId", "useStopTimeAsFallback", "stopTrackingFallback", "stopTimestamp", "textfield-1329-inputE")

    /**
     * Shared by both required Long properties, driverId and startTimestamp.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "driverId")

    /**
     * Shared by every required String property: trackerAlias, stopTracking, startTracking,
     * stopTrackingFallback and textfield1329InputEl.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "trackerAlias")

    /**
     * Nullable delegates like this one accept an explicit JSON null, while the required delegates
     * make fromJson throw on null.
     */
    private val stringNullableAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "stopAddress")

    private val doubleNullableAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "stopLat")

    private val longNullableAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "geofenceId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "useStopTimeAsFallback")

    /**
     * Looked up on first use of the defaults path and reused afterwards; a race between threads
     * only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CreateShareLocationLinkBody>? = null

    /**
     * Reads one JSON object, failing with unexpectedNull when a required key holds null and with
     * missingProperty when a required key is absent after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): CreateShareLocationLinkBody {
        var driverId: Long? = null
        var trackerAlias: String? = null
        var stopTracking: String? = null
        var startTimestamp: Long? = null
        var startTracking: String? = null
        var stopAddress: String? = null
        var stopLat: Double? = null
        var stopLon: Double? = null
        var geofenceId: Long? = null
        var customerId: Long? = null
        var stopCustomerLocationId: Long? = null
        var useStopTimeAsFallback: Boolean? = null
        var stopTrackingFallback: String? = null
        var stopTimestamp: Long? = null
        var textfield1329InputEl: String? = null

        // Each bit stands for the constructor parameter at the same index; a bit still set when
        // the object ends tells the synthetic constructor to use that parameter's default.
        var mask0 = 0xFFFFFFFF.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields clear no mask bit, because they have no default and must appear
                // with a non-null value.
                0 -> driverId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("driverId", "driverId", reader)
                1 -> trackerAlias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackerAlias", "trackerAlias", reader)
                2 -> stopTracking = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stopTracking", "stopTracking", reader)
                3 -> startTimestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTimestamp", "startTimestamp", reader)
                4 -> startTracking = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTracking", "startTracking", reader)
                5 -> {
                    stopAddress = stringNullableAdapter.fromJson(reader)
                    // Clears bit 5, the index of stopAddress, so an explicit null still counts as
                    // supplied and replaces any default.
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    stopLat = doubleNullableAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    stopLon = doubleNullableAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    geofenceId = longNullableAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    customerId = longNullableAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    stopCustomerLocationId = longNullableAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                // useStopTimeAsFallback and stopTrackingFallback are required, so they leave the
                // mask unchanged.
                11 -> useStopTimeAsFallback = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useStopTimeAsFallback", "useStopTimeAsFallback", reader)
                12 -> stopTrackingFallback = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stopTrackingFallback", "stopTrackingFallback", reader)
                13 -> {
                    stopTimestamp = longNullableAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    // Only this required String clears a mask bit (bit 14), so when it is absent
                    // its default comes from the synthetic constructor instead of missingProperty.
                    textfield1329InputEl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textfield1329InputEl", "textfield-1329-inputE", reader)
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The eight defaultable bits are 5 to 10, 13 and 14; clearing all of them from 0xFFFFFFFF
        // leaves 0xFFFF981F, so this branch runs only when every one of those keys was present.
        if (mask0 == 0xFFFF981F.toInt()) {
            // All parameters with reflection defaults are assigned in this call.
            @Suppress("DEPRECATION_ERROR")
            return CreateShareLocationLinkBody(
                driverId = driverId ?: throw Util.missingProperty("driverId", "driverId", reader),
                trackerAlias = trackerAlias ?: throw Util.missingProperty("trackerAlias", "trackerAlias", reader),
                stopTracking = stopTracking ?: throw Util.missingProperty("stopTracking", "stopTracking", reader),
                startTimestamp = startTimestamp ?: throw Util.missingProperty("startTimestamp", "startTimestamp", reader),
                startTracking = startTracking ?: throw Util.missingProperty("startTracking", "startTracking", reader),
                stopAddress = stopAddress,
                stopLat = stopLat,
                stopLon = stopLon,
                geofenceId = geofenceId,
                customerId = customerId,
                stopCustomerLocationId = stopCustomerLocationId,
                useStopTimeAsFallback = useStopTimeAsFallback ?: throw Util.missingProperty("useStopTimeAsFallback", "useStopTimeAsFallback", reader),
                stopTrackingFallback = stopTrackingFallback ?: throw Util.missingProperty("stopTrackingFallback", "stopTrackingFallback", reader),
                stopTimestamp = stopTimestamp,
                textfield1329InputEl = textfield1329InputEl as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR")
            val localConstructor: Constructor<CreateShareLocationLinkBody> = this.constructorRef ?:
                CreateShareLocationLinkBody::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java, String::class.java, Long::class.javaPrimitiveType, String::class.java, String::class.java, Double::class.javaObjectType, Double::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType, Boolean::class.javaPrimitiveType, String::class.java, Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the constructor's parameter order, then the mask, then null for the
            // marker parameter; parameters whose bit is still set are replaced by their declared
            // defaults.
            return localConstructor.newInstance(
                driverId ?: throw Util.missingProperty("driverId", "driverId", reader),
                trackerAlias ?: throw Util.missingProperty("trackerAlias", "trackerAlias", reader),
                stopTracking ?: throw Util.missingProperty("stopTracking", "stopTracking", reader),
                startTimestamp ?: throw Util.missingProperty("startTimestamp", "startTimestamp", reader),
                startTracking ?: throw Util.missingProperty("startTracking", "startTracking", reader),
                stopAddress,
                stopLat,
                stopLon,
                geofenceId,
                customerId,
                stopCustomerLocationId,
                useStopTimeAsFallback ?: throw Util.missingProperty("useStopTimeAsFallback", "useStopTimeAsFallback", reader),
                stopTrackingFallback ?: throw Util.missingProperty("stopTrackingFallback", "stopTrackingFallback", reader),
                stopTimestamp,
                textfield1329InputEl,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property, including null optional ones, whose entries may be dropped depending
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: CreateShareLocationLinkBody?) {
        if (value == null) {
            // A null body is rejected here; callers that need to write null must wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("driverId")
        longAdapter.toJson(writer, value.driverId)

        writer.name("trackerAlias")
        stringAdapter.toJson(writer, value.trackerAlias)

        writer.name("stopTracking")
        stringAdapter.toJson(writer, value.stopTracking)

        writer.name("startTimestamp")
        longAdapter.toJson(writer, value.startTimestamp)

        writer.name("startTracking")
        stringAdapter.toJson(writer, value.startTracking)

        writer.name("stopAddress")
        stringNullableAdapter.toJson(writer, value.stopAddress)

        writer.name("stopLat")
        doubleNullableAdapter.toJson(writer, value.stopLat)

        writer.name("stopLon")
        doubleNullableAdapter.toJson(writer, value.stopLon)

        writer.name("geofenceId")
        longNullableAdapter.toJson(writer, value.geofenceId)

        writer.name("customerId")
        longNullableAdapter.toJson(writer, value.customerId)

        writer.name("stopCustomerLocationId")
        longNullableAdapter.toJson(writer, value.stopCustomerLocationId)

        writer.name("useStopTimeAsFallback")
        booleanAdapter.toJson(writer, value.useStopTimeAsFallback)

        writer.name("stopTrackingFallback")
        stringAdapter.toJson(writer, value.stopTrackingFallback)

        writer.name("stopTimestamp")
        longNullableAdapter.toJson(writer, value.stopTimestamp)

        // Writes under the same key text that fromJson matches, so written output can be read back
        // by this adapter.
        writer.name("textfield-1329-inputE")
        stringAdapter.toJson(writer, value.textfield1329InputEl)

        writer.endObject()
    }

    /**
     * The capacity 49 equals the result's length: 21 characters for "GeneratedJsonAdapter(", 27
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CreateShareLocationLinkBody").append(')')
    }
}
