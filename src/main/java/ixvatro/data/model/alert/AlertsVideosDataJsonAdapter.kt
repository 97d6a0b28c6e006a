/*
 * Converts between JSON objects and AlertsVideosData using Moshi. The constructor fetches one
 * Moshi adapter per value type, and fromJson and toJson send each of the thirty keys through the
 * adapter for its type. fromJson matches keys by their position in options and collects values in
 * local variables. It builds the object only after the JSON object is closed, so all keys are read
 * before the required ones are checked. toJson writes the same thirty keys in the same order, so
 * every listed key survives a round trip and unknown keys are dropped. Only alertId and alertDate
 * are required; every other field may be absent or null.
 */
package ixvatro.data.model.alert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlertsVideosDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlertsVideosData>() {
    /**
     * The order of names here fixes the index that selectName returns: alertId is 0 and
     * vehicleDriverId is 29. Each branch in fromJson depends on that position, so inserting or
     * reordering a name here means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alertId", "alertUUID",
        "alertCode", "latitude", "longitude", "description", "mediaId", "speed",
        "appDriverId", "appDriverName", "mediaCaptureDateTime", "thumbnailInsideCacheId",
        "thumbnailOutsideCacheId", "vehicleDriverName", "vendorDeviceId", "hasVideoInside",
        "insideVideoUrl", "hasVideoOutside", "outsideVideoUrl", "timestamp", "address",
        "heading", "alertDate", "mediaType", "shortDescription", "createDateTime",
        "vendorMediaProperties", "formattedAlertDate", "expirationDateTime", "vehicleDriverId")

    /**
     * This adapter is requested with the primitive Long type and serves only the two required
     * fields, alertId and alertDate. The third argument names a field for Moshi's error reporting.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "alertId")

    /**
     * One shared String adapter serves every nullable text field, not just alertUUID, the name
     * passed in.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "alertUUID")

    /**
     * javaObjectType asks Moshi for the boxed Double adapter, which accepts JSON null and returns
     * null. The nullable Long and Boolean adapters below make the same choice.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "latitude")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "speed")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "hasVideoInside")

    private val nullableMediaPropertiesDataAdapter: JsonAdapter<MediaPropertiesData?> =
        moshi.adapter(MediaPropertiesData::class.java, emptySet(), "vendorMediaProperties")

    override fun toString(): String = "GeneratedJsonAdapter(AlertsVideosData)"

    /**
     * Reads one JSON object. If a key repeats, its last value wins, because each branch only
     * reassigns its local. For example, {"alertId":5,"alertDate":100,"extra":1} gives alertId 5
     * and alertDate 100, skips extra, and leaves the other 28 fields null.
     */
    override fun fromJson(reader: JsonReader): AlertsVideosData {
        // Every local starts null. After the loop, null means absent or explicitly null for an
        // optional field, and absent for the two required ones.
        var alertId: Long? = null
        var alertUUID: String? = null
        var alertCode: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var description: String? = null
        var mediaId: String? = null
        var speed: Long? = null
        var appDriverId: Long? = null
        var appDriverName: String? = null
        var mediaCaptureDateTime: Long? = null
        var thumbnailInsideCacheId: String? = null
        var thumbnailOutsideCacheId: String? = null
        var vehicleDriverName: String? = null
        var vendorDeviceId: String? = null
        var hasVideoInside: Boolean? = null
        var insideVideoUrl: String? = null
        var hasVideoOutside: Boolean? = null
        var outsideVideoUrl: String? = null
        var timestamp: Long? = null
        var address: String? = null
        var heading: String? = null
        var alertDate: Long? = null
        var mediaType: String? = null
        var shortDescription: String? = null
        var createDateTime: Long? = null
        var expirationDateTime: Long? = null
        var vendorMediaProperties: MediaPropertiesData? = null
        var formattedAlertDate: Long? = null
        var vehicleDriverId: Long? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name that is not listed
            // there.
            when (reader.selectName(options)) {
                // A JSON null for a required key fails at once with unexpectedNull. A missing key
                // is caught only after the loop.
                0 -> alertId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alertId", "alertId", reader)
                1 -> alertUUID = nullableStringAdapter.fromJson(reader)
                2 -> alertCode = nullableStringAdapter.fromJson(reader)
                3 -> latitude = nullableDoubleAdapter.fromJson(reader)
                4 -> longitude = nullableDoubleAdapter.fromJson(reader)
                5 -> description = nullableStringAdapter.fromJson(reader)
                6 -> mediaId = nullableStringAdapter.fromJson(reader)
                7 -> speed = nullableLongAdapter.fromJson(reader)
                8 -> appDriverId = nullableLongAdapter.fromJson(reader)
                9 -> appDriverName = nullableStringAdapter.fromJson(reader)
                10 -> mediaCaptureDateTime = nullableLongAdapter.fromJson(reader)
                11 -> thumbnailInsideCacheId = nullableStringAdapter.fromJson(reader)
                12 -> thumbnailOutsideCacheId = nullableStringAdapter.fromJson(reader)
                13 -> vehicleDriverName = nullableStringAdapter.fromJson(reader)
                14 -> vendorDeviceId = nullableStringAdapter.fromJson(reader)
                15 -> hasVideoInside = nullableBooleanAdapter.fromJson(reader)
                16 -> insideVideoUrl = nullableStringAdapter.fromJson(reader)
                17 -> hasVideoOutside = nullableBooleanAdapter.fromJson(reader)
                18 -> outsideVideoUrl = nullableStringAdapter.fromJson(reader)
                19 -> timestamp = nullableLongAdapter.fromJson(reader)
                20 -> address = nullableStringAdapter.fromJson(reader)
                21 -> heading = nullableStringAdapter.fromJson(reader)
                // alertDate is the second required field and follows the same rule as alertId: an
                // explicit null throws here, and absence is checked when the object is built.
                22 -> alertDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alertDate", "alertDate", reader)
                23 -> mediaType = nullableStringAdapter.fromJson(reader)
                24 -> shortDescription = nullableStringAdapter.fromJson(reader)
                25 -> createDateTime = nullableLongAdapter.fromJson(reader)
                26 -> vendorMediaProperties = nullableMediaPropertiesDataAdapter.fromJson(reader)
                27 -> formattedAlertDate = nullableLongAdapter.fromJson(reader)
                28 -> expirationDateTime = nullableLongAdapter.fromJson(reader)
                29 -> vehicleDriverId = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // endObject runs before the required-field checks, so a missing alertId or alertDate is
        // reported only after the whole object has been consumed.
        reader.endObject()

        // An absent required key throws missingProperty here. For example, {"alertDate":100}
        // leaves alertId null through the loop and fails at this point.
        return AlertsVideosData(
            alertId = alertId ?: throw Util.missingProperty("alertId", "alertId", reader),
            alertUUID = alertUUID,
            alertCode = alertCode,
            latitude = latitude,
            longitude = longitude,
            description = description,
            mediaId = mediaId,
            speed = speed,
            appDriverId = appDriverId,
            appDriverName = appDriverName,
            mediaCaptureDateTime = mediaCaptureDateTime,
            thumbnailInsideCacheId = thumbnailInsideCacheId,
            thumbnailOutsideCacheId = thumbnailOutsideCacheId,
            vehicleDriverName = vehicleDriverName,
            vendorDeviceId = vendorDeviceId,
            hasVideoInside = hasVideoInside,
            insideVideoUrl = insideVideoUrl,
            hasVideoOutside = hasVideoOutside,
            outsideVideoUrl = outsideVideoUrl,
            timestamp = timestamp,
            address = address,
            heading = heading,
            alertDate = alertDate ?: throw Util.missingProperty("alertDate", "alertDate", reader),
            mediaType = mediaType,
            shortDescription = shortDescription,
            createDateTime = createDateTime,
            expirationDateTime = expirationDateTime,
            vendorMediaProperties = vendorMediaProperties,
            formattedAlertDate = formattedAlertDate,
            vehicleDriverId = vehicleDriverId
        )
    }

    /**
     * Writes all thirty keys on every call, in options order, even when a value is null. The
     * nullable adapters emit JSON null for those values, and whether such keys appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: AlertsVideosData?) {
        if (value != null) {
            writer.beginObject()
            writer.name("alertId")
            longAdapter.toJson(writer, value.alertId)
            writer.name("alertUUID")
            nullableStringAdapter.toJson(writer, value.alertUUID)
            writer.name("alertCode")
            nullableStringAdapter.toJson(writer, value.alertCode)
            writer.name("latitude")
            nullableDoubleAdapter.toJson(writer, value.latitude)
            writer.name("longitude")
            nullableDoubleAdapter.toJson(writer, value.longitude)
            writer.name("description")
            nullableStringAdapter.toJson(writer, value.description)
            writer.name("mediaId")
            nullableStringAdapter.toJson(writer, value.mediaId)
            writer.name("speed")
            nullableLongAdapter.toJson(writer, value.speed)
            writer.name("appDriverId")
            nullableLongAdapter.toJson(writer, value.appDriverId)
            writer.name("appDriverName")
            nullableStringAdapter.toJson(writer, value.appDriverName)
            writer.name("mediaCaptureDateTime")
            nullableLongAdapter.toJson(writer, value.mediaCaptureDateTime)
            writer.name("thumbnailInsideCacheId")
            nullableStringAdapter.toJson(writer, value.thumbnailInsideCacheId)
            writer.name("thumbnailOutsideCacheId")
            nullableStringAdapter.toJson(writer, value.thumbnailOutsideCacheId)
            writer.name("vehicleDriverName")
            nullableStringAdapter.toJson(writer, value.vehicleDriverName)
            writer.name("vendorDeviceId")
            nullableStringAdapter.toJson(writer, value.vendorDeviceId)
            writer.name("hasVideoInside")
            nullableBooleanAdapter.toJson(writer, value.hasVideoInside)
            writer.name("insideVideoUrl")
            nullableStringAdapter.toJson(writer, value.insideVideoUrl)
            writer.name("hasVideoOutside")
            nullableBooleanAdapter.toJson(writer, value.hasVideoOutside)
            writer.name("outsideVideoUrl")
            nullableStringAdapter.toJson(writer, value.outsideVideoUrl)
            writer.name("timestamp")
            nullableLongAdapter.toJson(writer, value.timestamp)
            writer.name("address")
            nullableStringAdapter.toJson(writer, value.address)
            writer.name("heading")
            nullableStringAdapter.toJson(writer, value.heading)
            writer.name("alertDate")
            longAdapter.toJson(writer, value.alertDate)
            writer.name("mediaType")
            nullableStringAdapter.toJson(writer, value.mediaType)
            writer.name("shortDescription")
            nullableStringAdapter.toJson(writer, value.shortDescription)
            writer.name("createDateTime")
            nullableLongAdapter.toJson(writer, value.createDateTime)
            writer.name("vendorMediaProperties")
            nullableMediaPropertiesDataAdapter.toJson(writer, value.vendorMediaProperties)
            writer.name("formattedAlertDate")
            nullableLongAdapter.toJson(writer, value.formattedAlertDate)
            writer.name("expirationDateTime")
            nullableLongAdapter.toJson(writer, value.expirationDateTime)
            writer.name("vehicleDriverId")
            nullableLongAdapter.toJson(writer, value.vehicleDriverId)
            writer.endObject()
        }
        else {
            // This adapter never writes a top-level null; a caller that needs null output has to
            // opt in explicitly.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }
}
