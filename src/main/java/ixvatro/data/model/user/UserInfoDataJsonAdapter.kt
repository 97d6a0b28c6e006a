/*
 * Converts UserInfoData to and from a JSON object with Moshi. The options table gives each known
 * key an index, and the when branches in fromJson dispatch on that index; the typed adapters are
 * fetched once from the Moshi instance at construction and reused for every call. fromJson
 * collects values into nullable locals and builds the object only after the whole JSON object is
 * read, so key order does not matter and a repeated key overwrites its earlier value. toJson
 * writes all fourteen keys in one fixed order, sending optional values through the nullable
 * adapters.
 */
package ixvatro.data.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserInfoDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserInfoData>() {
    /**
     * The capacity 34 is the exact length of the result: "GeneratedJsonAdapter(" is 21 characters,
     * "UserInfoData" is 12 and ")" is 1.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("UserInfoData").append(')')
    }

    /**
     * The position of each name here fixes the index selectName returns, 0 to 13, so reordering
     * this list without renumbering the when branches in fromJson would store values in the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "username",
            "email", "driverId", "fleetId", "personId", "userLevel", "isDispatchEnabled", "isSuspended",
            "suspensionGracePeriodMessage", "driverFobSerialNumber", "assignedTrackerId",
            "hasBillingAccess")

    /**
     * One adapter serves all four required string properties, even though it is requested under
     * the name firstName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "firstName")

    /**
     * Serves driverId, fleetId and personId, and is requested under the Kotlin name appDriverId
     * rather than the JSON key.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "appDriverId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "userLevel")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isDispatchEnabled")

    /**
     * javaObjectType asks for the boxed Boolean rather than the primitive used in booleanAdapter,
     * so a JSON null can be read and written as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSuspended")

    /**
     * Same String type as stringAdapter, but used only for the two string properties that accept
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "suspensionGracePeriodMessage")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "assignedTrackerId")

    /**
     * Required fields can fail in two ways: an explicit JSON null throws at once in its branch,
     * and a key that never appears throws only after endObject. For example, {"firstName": null}
     * fails in branch 0 before any later key is read.
     */
    override fun fromJson(reader: JsonReader): UserInfoData {
        var firstName: String? = null
        var lastName: String? = null
        var username: String? = null
        var email: String? = null
        var appDriverId: Long? = null
        var fleetId: Long? = null
        var personId: Long? = null
        var userLevel: Int? = null
        var isDispatchEnabled: Boolean? = null
        var isSuspended: Boolean? = null
        var suspensionGracePeriodMessage: String? = null
        var driverFobSerialNumber: String? = null
        var assignedTrackerId: Long? = null
        var hasBillingAccess: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the key and returns -1 for any name outside options, so each
            // numbered branch reads only the value.
            when (reader.selectName(options)) {
                0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                        "firstName", reader)

                1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
                        "lastName", reader)

                2 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
                        "username", reader)

                3 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
                        reader)

                // The error names both the Kotlin property appDriverId and the JSON key driverId,
                // so a message can be traced to either side.
                4 -> appDriverId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appDriverId",
                        "driverId", reader)

                5 -> fleetId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fleetId",
                        "fleetId", reader)

                6 -> personId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personId",
                        "personId", reader)

                7 -> userLevel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userLevel",
                        "userLevel", reader)

                8 -> isDispatchEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isDispatchEnabled", "isDispatchEnabled", reader)

                // For the four optional fields, a missing key and a JSON null both leave the local
                // as null, and no error is raised.
                9 -> isSuspended = nullableBooleanAdapter.fromJson(reader)
                10 -> suspensionGracePeriodMessage = nullableStringAdapter.fromJson(reader)
                11 -> driverFobSerialNumber = nullableStringAdapter.fromJson(reader)
                12 -> assignedTrackerId = nullableLongAdapter.fromJson(reader)
                13 -> hasBillingAccess = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("hasBillingAccess", "hasBillingAccess", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName above discards only the key; skipValue then drops the whole value,
                    // including any nested object or array, so the next hasNext sees the following
                    // key.
                    reader.skipValue()
                }
            }
        }
        // Closing the object comes before the required-field checks, so a missing-key error is
        // raised only once the object has been fully consumed.
        reader.endObject()
        // Any required local that is still null at this point means its key never appeared,
        // because an explicit null would already have thrown inside the loop.
        return UserInfoData(
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            username = username ?: throw Util.missingProperty("username", "username", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            appDriverId = appDriverId ?: throw Util.missingProperty("appDriverId", "driverId", reader),
            fleetId = fleetId ?: throw Util.missingProperty("fleetId", "fleetId", reader),
            personId = personId ?: throw Util.missingProperty("personId", "personId", reader),
            userLevel = userLevel ?: throw Util.missingProperty("userLevel", "userLevel", reader),
            isDispatchEnabled = isDispatchEnabled ?: throw Util.missingProperty("isDispatchEnabled",
                    "isDispatchEnabled", reader),
            isSuspended = isSuspended,
            suspensionGracePeriodMessage = suspensionGracePeriodMessage,
            driverFobSerialNumber = driverFobSerialNumber,
            assignedTrackerId = assignedTrackerId,
            hasBillingAccess = hasBillingAccess ?: throw Util.missingProperty("hasBillingAccess",
                    "hasBillingAccess", reader),
        )
    }

    /**
     * Writes keys in the same order as options, with the Kotlin property appDriverId written under
     * the key driverId.
     */
    override fun toJson(writer: JsonWriter, value_: UserInfoData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("driverId")
        longAdapter.toJson(writer, value_.appDriverId)
        writer.name("fleetId")
        longAdapter.toJson(writer, value_.fleetId)
        writer.name("personId")
        longAdapter.toJson(writer, value_.personId)
        writer.name("userLevel")
        intAdapter.toJson(writer, value_.userLevel)
        writer.name("isDispatchEnabled")
        booleanAdapter.toJson(writer, value_.isDispatchEnabled)
        writer.name("isSuspended")
        // Optional values go through nullable adapters, so a null property is handed to the writer
        // as a null value instead of throwing.
        nullableBooleanAdapter.toJson(writer, value_.isSuspended)
        writer.name("suspensionGracePeriodMessage")
        nullableStringAdapter.toJson(writer, value_.suspensionGracePeriodMessage)
        writer.name("driverFobSerialNumber")
        nullableStringAdapter.toJson(writer, value_.driverFobSerialNumber)
        writer.name("assignedTrackerId")
        nullableLongAdapter.toJson(writer, value_.assignedTrackerId)
        writer.name("hasBillingAccess")
        booleanAdapter.toJson(writer, value_.hasBillingAccess)
        writer.endObject()
    }
}
