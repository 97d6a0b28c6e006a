/*
 * Converts a SaveUserInfoBody to and from a JSON object with Moshi, using nineteen fixed key
 * names. The constructor asks the given Moshi for one delegate adapter per value type, and
 * fromJson and toJson pass each field's value to the matching delegate. Reading collects values
 * into local variables while it scans keys in any order, then builds the body. It fails with
 * JsonDataException when any of the ten non-null fields is absent or null. Writing names every key
 * in the same fixed order as the options list.
 */
package ixvatro.data.webservice.authorized.setup.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SaveUserInfoBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SaveUserInfoBody>() {
    /**
     * selectName returns a key's position in this list, so the list order must stay in step with
     * the numbered branches in fromJson; for example "fleetId" sits at position 8 and is handled
     * by branch 8, and a key not listed yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "personId",
            "driverId",
            "billingEnabledFlag",
            "cameraAccess",
            "driverAlias",
            "driverPhone",
            "driverTagId",
            "emailAddress",
            "fleetId",
            "fleetName",
            "name",
            "responsibleAccount",
            "userType",
            "usesDriverTag",
            "vehicle",
            "vehicleDriverId",
            "viewAllFleetsFlag",
            "viewableGroups",
            "visibleGroupIds",
        )

    /**
     * This one delegate serves all five nullable Long fields: personId, driverId, driverTagId,
     * fleetId and vehicleDriverId. The boxed Long type is what lets JSON null through as a Kotlin
     * null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "personId",
        )

    /**
     * Shared by the five Boolean fields, all required; fromJson turns a null result from it into
     * an error instead of storing it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "billingEnabledFlag",
        )

    /**
     * Shared by driverAlias, driverPhone, fleetName and vehicle, which may each be null or absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "driverAlias",
        )

    /**
     * Serves the required strings emailAddress, name and userType; fromJson rejects a null from
     * it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "emailAddress",
        )

    /**
     * Types.newParameterizedType builds the List<String> type, so Moshi returns a collection
     * adapter with String elements.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "viewableGroups",
        )

    /**
     * Elements use the boxed Long type because a List cannot hold primitive longs.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(),
            "visibleGroupIds",
        )

    /**
     * The capacity 38 is the exact result length: 21 characters for the prefix and opening
     * parenthesis, 16 for "SaveUserInfoBody" and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("SaveUserInfoBody").append(')')
        }

    /**
     * Each local starts null, meaning "not seen yet". A repeated key overwrites the earlier value.
     * For the nine nullable fields, an absent key and a JSON null both end up as null.
     */
    override fun fromJson(reader: JsonReader): SaveUserInfoBody {
        var personId: Long? = null
        var driverId: Long? = null
        var billingEnabledFlag: Boolean? = null
        var cameraAccess: Boolean? = null
        var driverAlias: String? = null
        var driverPhone: String? = null
        var driverTagId: Long? = null
        var emailAddress: String? = null
        var fleetId: Long? = null
        var fleetName: String? = null
        var name: String? = null
        var responsibleAccount: Boolean? = null
        var userType: String? = null
        var usesDriverTag: Boolean? = null
        var vehicle: String? = null
        var vehicleDriverId: Long? = null
        var viewAllFleetsFlag: Boolean? = null
        var viewableGroups: List<String>? = null
        var visibleGroupIds: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The returned index picks the branch; matching is by exact key name against options.
            when (reader.selectName(options)) {
                0 -> personId = nullableLongAdapter.fromJson(reader)
                1 -> driverId = nullableLongAdapter.fromJson(reader)
                // A required field that arrives as JSON null is reported at once, with the
                // reader's path, instead of later as a missing property.
                2 ->
                    billingEnabledFlag =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "billingEnabledFlag",
                                "billingEnabledFlag",
                                reader,
                            )

                3 ->
                    cameraAccess =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "cameraAccess",
                                "cameraAccess",
                                reader,
                            )

                4 -> driverAlias = nullableStringAdapter.fromJson(reader)
                5 -> driverPhone = nullableStringAdapter.fromJson(reader)
                6 -> driverTagId = nullableLongAdapter.fromJson(reader)
                7 ->
                    emailAddress =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("emailAddress", "emailAddress", reader)

                8 -> fleetId = nullableLongAdapter.fromJson(reader)
                9 -> fleetName = nullableStringAdapter.fromJson(reader)
                10 ->
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)

                11 ->
                    responsibleAccount =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "responsibleAccount",
                                "responsibleAccount",
                                reader,
                            )

                12 ->
                    userType =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("userType", "userType", reader)

                13 ->
                    usesDriverTag =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "usesDriverTag",
                                "usesDriverTag",
                                reader,
                            )

                14 -> vehicle = nullableStringAdapter.fromJson(reader)
                15 -> vehicleDriverId = nullableLongAdapter.fromJson(reader)
                16 ->
                    viewAllFleetsFlag =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "viewAllFleetsFlag",
                                "viewAllFleetsFlag",
                                reader,
                            )

                // A null list is rejected, but an empty array is accepted and yields an empty
                // list.
                17 ->
                    viewableGroups =
                        listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "viewableGroups",
                                "viewableGroups",
                                reader,
                            )

                18 ->
                    visibleGroupIds =
                        listOfLongAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "visibleGroupIds",
                                "visibleGroupIds",
                                reader,
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, nested arrays or objects included, so the
                    // next hasNext starts at a key again.
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader positioned after this object for the
        // caller.
        reader.endObject()
        // Named arguments are evaluated in the order written. With an empty object {}, the error
        // reported is the missing billingEnabledFlag, since it is the first required field listed.
        return SaveUserInfoBody(
            personId = personId,
            driverId = driverId,
            billingEnabledFlag = billingEnabledFlag ?: throw Util.missingProperty("billingEnabledFlag", "billingEnabledFlag", reader),
            cameraAccess = cameraAccess ?: throw Util.missingProperty("cameraAccess", "cameraAccess", reader),
            driverAlias = driverAlias,
            driverPhone = driverPhone,
            driverTagId = driverTagId,
            emailAddress = emailAddress ?: throw Util.missingProperty("emailAddress", "emailAddress", reader),
            fleetId = fleetId,
            fleetName = fleetName,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            responsibleAccount = responsibleAccount ?: throw Util.missingProperty("responsibleAccount", "responsibleAccount", reader),
            userType = userType ?: throw Util.missingProperty("userType", "userType", reader),
            usesDriverTag = usesDriverTag ?: throw Util.missingProperty("usesDriverTag", "usesDriverTag", reader),
            vehicle = vehicle,
            vehicleDriverId = vehicleDriverId,
            viewAllFleetsFlag = viewAllFleetsFlag ?: throw Util.missingProperty("viewAllFleetsFlag", "viewAllFleetsFlag", reader),
            viewableGroups = viewableGroups ?: throw Util.missingProperty("viewableGroups", "viewableGroups", reader),
            visibleGroupIds = visibleGroupIds ?: throw Util.missingProperty("visibleGroupIds", "visibleGroupIds", reader),
        )
    }

    /**
     * Writes one JSON object whose keys follow the options order, each value going through the
     * same delegate that reads it.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: SaveUserInfoBody?,
    ) {
        // Null is refused here; a caller that needs JSON null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("personId")
        // A null handed to a nullable delegate writes JSON null. Whether the key is kept in the
        // output depends on the writer's serializeNulls setting.
        nullableLongAdapter.toJson(writer, value_.personId)
        writer.name("driverId")
        nullableLongAdapter.toJson(writer, value_.driverId)
        writer.name("billingEnabledFlag")
        booleanAdapter.toJson(writer, value_.billingEnabledFlag)
        writer.name("cameraAccess")
        booleanAdapter.toJson(writer, value_.cameraAccess)
        writer.name("driverAlias")
        nullableStringAdapter.toJson(writer, value_.driverAlias)
        writer.name("driverPhone")
        nullableStringAdapter.toJson(writer, value_.driverPhone)
        writer.name("driverTagId")
        nullableLongAdapter.toJson(writer, value_.driverTagId)
        writer.name("emailAddress")
        stringAdapter.toJson(writer, value_.emailAddress)
        writer.name("fleetId")
        nullableLongAdapter.toJson(writer, value_.fleetId)
        writer.name("fleetName")
        nullableStringAdapter.toJson(writer, value_.fleetName)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("responsibleAccount")
        booleanAdapter.toJson(writer, value_.responsibleAccount)
        writer.name("userType")
        stringAdapter.toJson(writer, value_.userType)
        writer.name("usesDriverTag")
        booleanAdapter.toJson(writer, value_.usesDriverTag)
        writer.name("vehicle")
        nullableStringAdapter.toJson(writer, value_.vehicle)
        writer.name("vehicleDriverId")
        nullableLongAdapter.toJson(writer, value_.vehicleDriverId)
        writer.name("viewAllFleetsFlag")
        booleanAdapter.toJson(writer, value_.viewAllFleetsFlag)
        writer.name("viewableGroups")
        listOfStringAdapter.toJson(writer, value_.viewableGroups)
        writer.name("visibleGroupIds")
        listOfLongAdapter.toJson(writer, value_.visibleGroupIds)
        // Closes the object opened by beginObject; the writer needs this pairing for its output to
        // be complete.
        writer.endObject()
    }
}
