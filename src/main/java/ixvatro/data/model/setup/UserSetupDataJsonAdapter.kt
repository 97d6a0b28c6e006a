/*
 * Converts UserSetupData to and from a JSON object with a fixed set of 23 keys, using Moshi's
 * streaming reader and writer. Per-type adapters are looked up once from the Moshi instance when
 * the object is built, and then shared by every key of that type on each call. Reading gathers
 * each key's value into a nullable local, skips keys it does not know, and only builds the object
 * after the closing brace, so required keys may appear in any order. Writing emits all keys in one
 * fixed order, the same order as the read table.
 */
package ixvatro.data.model.setup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Holds no per-call state beyond the reader or writer passed in, so one instance can serve many
 * reads and writes.
 */
class UserSetupDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserSetupData>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches in
     * fromJson depend on it. For example, "personId" is the ninth entry and yields 8. Inserting or
     * reordering a name without renumbering the branches would send values into the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("driverId", "fleetId",
        "name", "firstName", "lastName", "emailAddress", "driverAlias", "driverPhone", "personId",
        "billingEnabledFlag", "cameraAccess", "usesDriverTag", "driverTagId",
        "driverTagSerialNumber", "driverTagBatteryPct", "vehicle", "vehicleDriverId",
        "responsibleAccount", "viewAllFleetsFlag", "viewableGroups", "groupName", "fleetName",
        "userType")

    /**
     * Shared by driverId, fleetId, driverTagId and vehicleDriverId. The boxed Long type lets a
     * JSON null or a missing key become a Kotlin null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "driverId")

    /**
     * Used for the required text keys: name, firstName, lastName, emailAddress, vehicle,
     * groupName, fleetName and userType. A JSON null read through it is turned into an exception
     * in fromJson rather than being stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "driverAlias")

    /**
     * This uses the primitive long type. personId therefore cannot be null on either side.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "personId")

    /**
     * Shared by the five required flags. A JSON null for any of them ends the read with an
     * exception instead of a default of false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "billingEnabledFlag")

    /**
     * Reads and writes a JSON array of ViewableGroupData elements. The element adapter comes from
     * the same Moshi instance. A null list passes through as null.
     */
    private val nullableListOfViewableGroupDataAdapter: JsonAdapter<List<ViewableGroupData>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ViewableGroupData::class.java), emptySet(), "viewableGroups")

    override fun toString(): String = "GeneratedJsonAdapter(UserSetupData)"

    /**
     * Consumes exactly one JSON object from the reader. It fails if a required key is missing or
     * holds null, and the thrown error names both the property and the reader's path.
     */
    override fun fromJson(reader: JsonReader): UserSetupData? {
        // Every local starts as null, even those for required properties. This lets the code after
        // endObject tell "never seen" apart from a real value. If a key appears twice, the later
        // value overwrites the earlier one.
        var driverId: Long? = null
        var fleetId: Long? = null
        var name: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var emailAddress: String? = null
        var driverAlias: String? = null
        var driverPhone: String? = null
        var personId: Long? = null
        var billingEnabledFlag: Boolean? = null
        var cameraAccess: Boolean? = null
        var usesDriverTag: Boolean? = null
        var driverTagId: Long? = null
        var driverTagSerialNumber: String? = null
        var driverTagBatteryPct: String? = null
        var vehicle: String? = null
        var vehicleDriverId: Long? = null
        var responsibleAccount: Boolean? = null
        var viewAllFleetsFlag: Boolean? = null
        var viewableGroups: List<ViewableGroupData>? = null
        var groupName: String? = null
        var fleetName: String? = null
        var userType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Matches the next key against the prepared table without building a new string for
            // known names.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key returns -1. Both its name and its whole value, including
                    // nested objects or arrays, are skipped so the reader stays aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // Optional key: an absent key and an explicit null both leave driverId as null.
                0 -> driverId = this.nullableLongAdapter.fromJson(reader)

                1 -> fleetId = this.nullableLongAdapter.fromJson(reader)

                // Required key: an explicit null fails here, before the rest of the object is
                // read.
                2 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader)

                3 -> firstName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "firstName", "firstName", reader)

                4 -> lastName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "lastName", "lastName", reader)

                5 -> emailAddress = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "emailAddress", "emailAddress", reader)

                6 -> driverAlias = this.nullableStringAdapter.fromJson(reader)

                7 -> driverPhone = this.nullableStringAdapter.fromJson(reader)

                // The primitive adapter gives no null to test, so an explicit null for personId
                // fails inside the adapter itself.
                8 -> personId = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "personId", "personId", reader)

                9 -> billingEnabledFlag = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "billingEnabledFlag", "billingEnabledFlag", reader)

                10 -> cameraAccess = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cameraAccess", "cameraAccess", reader)

                11 -> usesDriverTag = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "usesDriverTag", "usesDriverTag", reader)

                12 -> driverTagId = this.nullableLongAdapter.fromJson(reader)

                13 -> driverTagSerialNumber = this.nullableStringAdapter.fromJson(reader)

                14 -> driverTagBatteryPct = this.nullableStringAdapter.fromJson(reader)

                15 -> vehicle = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "vehicle", "vehicle", reader)

                16 -> vehicleDriverId = this.nullableLongAdapter.fromJson(reader)

                17 -> responsibleAccount = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "responsibleAccount", "responsibleAccount", reader)

                18 -> viewAllFleetsFlag = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "viewAllFleetsFlag", "viewAllFleetsFlag", reader)

                // An empty array gives an empty list, not null.
                19 -> viewableGroups = this.nullableListOfViewableGroupDataAdapter.fromJson(reader)

                20 -> groupName = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("groupName", "groupName", reader)

                21 -> fleetName = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fleetName", "fleetName", reader)

                22 -> userType = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userType", "userType", reader)
            }
        }
        // Must run before the required-key checks below. Those checks report a missing key only
        // once the whole object has been consumed.
        reader.endObject()

        // Any required local still null here means its key never appeared, and that raises a
        // missing-property error. The nine optional properties are passed through unchanged. For
        // example, input with every required key but no "driverTagId" gives driverTagId = null.
        return UserSetupData(
            driverId = driverId,
            fleetId = fleetId,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            emailAddress = emailAddress ?: throw Util.missingProperty(
                "emailAddress", "emailAddress", reader),
            driverAlias = driverAlias,
            driverPhone = driverPhone,
            personId = personId ?: throw Util.missingProperty("personId", "personId", reader),
            billingEnabledFlag = billingEnabledFlag
                ?: throw Util.missingProperty("billingEnabledFlag", "billingEnabledFlag", reader),
            cameraAccess = cameraAccess
                ?: throw Util.missingProperty("cameraAccess", "cameraAccess", reader),
            usesDriverTag = usesDriverTag
                ?: throw Util.missingProperty("usesDriverTag", "usesDriverTag", reader),
            driverTagId = driverTagId,
            driverTagSerialNumber = driverTagSerialNumber,
            driverTagBatteryPct = driverTagBatteryPct,
            vehicle = vehicle ?: throw Util.missingProperty("vehicle", "vehicle", reader),
            vehicleDriverId = vehicleDriverId,
            responsibleAccount = responsibleAccount
                ?: throw Util.missingProperty(
                    "responsibleAccount", "responsibleAccount", reader),
            viewAllFleetsFlag = viewAllFleetsFlag
                ?: throw Util.missingProperty(
                    "viewAllFleetsFlag", "viewAllFleetsFlag", reader),
            viewableGroups = viewableGroups,
            groupName = groupName ?: throw Util.missingProperty("groupName", "groupName", reader),
            fleetName = fleetName ?: throw Util.missingProperty("fleetName", "fleetName", reader),
            userType = userType ?: throw Util.missingProperty("userType", "userType", reader))
    }

    /**
     * Writes one complete JSON object for a non-null value. The 23 keys always go out in the same
     * order as the options table.
     */
    override fun toJson(writer: JsonWriter, `value`: UserSetupData?) {
        if (value == null) {
            // A null value is rejected outright rather than written as a JSON null. Callers that
            // need nulls must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Optional properties holding null still have their name written. Whether the null
        // actually appears in the output follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("driverId")
        this.nullableLongAdapter.toJson(writer, value.driverId)
        writer.name("fleetId")
        this.nullableLongAdapter.toJson(writer, value.fleetId)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("firstName")
        this.stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        this.stringAdapter.toJson(writer, value.lastName)
        writer.name("emailAddress")
        this.stringAdapter.toJson(writer, value.emailAddress)
        writer.name("driverAlias")
        this.nullableStringAdapter.toJson(writer, value.driverAlias)
        writer.name("driverPhone")
        this.nullableStringAdapter.toJson(writer, value.driverPhone)
        writer.name("personId")
        this.longAdapter.toJson(writer, value.personId)
        writer.name("billingEnabledFlag")
        this.booleanAdapter.toJson(writer, value.billingEnabledFlag)
        writer.name("cameraAccess")
        this.booleanAdapter.toJson(writer, value.cameraAccess)
        writer.name("usesDriverTag")
        this.booleanAdapter.toJson(writer, value.usesDriverTag)
        writer.name("driverTagId")
        this.nullableLongAdapter.toJson(writer, value.driverTagId)
        writer.name("driverTagSerialNumber")
        this.nullableStringAdapter.toJson(writer, value.driverTagSerialNumber)
        writer.name("driverTagBatteryPct")
        this.nullableStringAdapter.toJson(writer, value.driverTagBatteryPct)
        writer.name("vehicle")
        this.stringAdapter.toJson(writer, value.vehicle)
        writer.name("vehicleDriverId")
        this.nullableLongAdapter.toJson(writer, value.vehicleDriverId)
        writer.name("responsibleAccount")
        this.booleanAdapter.toJson(writer, value.responsibleAccount)
        writer.name("viewAllFleetsFlag")
        this.booleanAdapter.toJson(writer, value.viewAllFleetsFlag)
        writer.name("viewableGroups")
        // An empty list is written as an empty array. A null list is written as null, subject to
        // the same writer setting.
        this.nullableListOfViewableGroupDataAdapter.toJson(writer, value.viewableGroups)
        writer.name("groupName")
        this.stringAdapter.toJson(writer, value.groupName)
        writer.name("fleetName")
        this.stringAdapter.toJson(writer, value.fleetName)
        writer.name("userType")
        this.stringAdapter.toJson(writer, value.userType)
        // Closes the object. If a nested adapter throws part-way, the writer is left with an
        // unclosed object.
        writer.endObject()
    }
}
