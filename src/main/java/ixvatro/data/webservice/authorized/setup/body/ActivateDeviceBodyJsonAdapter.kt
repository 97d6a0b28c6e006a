/*
 * Converts ActivateDeviceBody to and from JSON for Moshi. The constructor fetches one delegate
 * adapter per value type from the given Moshi instance, and several fields share each delegate.
 * fromJson collects keys into local nullable variables in any order, then checks that companyId
 * and lastName were present before building the object. toJson emits all fourteen keys in
 * declaration order.
 */
package ixvatro.data.webservice.authorized.setup.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ActivateDeviceBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActivateDeviceBody>() {
    /**
     * selectName returns an index into this list, and the when branches in fromJson rely on this
     * exact order. Inserting or reordering a key shifts every index after it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "companyId",
            "serialNumber",
            "activationCode",
            "firstName",
            "lastName",
            "vin",
            "initials",
            "iftaId",
            "accessoryId",
            "pairedDriverId",
            "fleetName",
            "enteredOdo",
            "notes",
            "transferDriverId",
        )

    /**
     * Delegate for companyId, the only non-null Long field.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "companyId",
        )

    /**
     * Shared by all eight nullable String fields, from serialNumber through notes.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "serialNumber",
        )

    /**
     * Used only for lastName, the one String that must not be null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "lastName",
        )

    /**
     * The boxed Long type lets a JSON null be read as null. This delegate is shared by
     * accessoryId, pairedDriverId and transferDriverId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "accessoryId",
        )

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "enteredOdo",
        )

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("ActivateDeviceBody")
        append(')')
    }

    /**
     * Unknown keys are skipped, a repeated key overwrites the earlier value, and absent optional
     * keys stay null. Example: {"companyId":5,"lastName":"Lee","x":1} matches indexes 0, 4 and -1.
     * It skips x and yields companyId 5, lastName Lee and null for the other twelve fields.
     */
    override fun fromJson(reader: JsonReader): ActivateDeviceBody {
        var companyId: Long? = null
        var serialNumber: String? = null
        var activationCode: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var vin: String? = null
        var initials: String? = null
        var iftaId: String? = null
        var accessoryId: Long? = null
        var pairedDriverId: Long? = null
        var fleetName: String? = null
        var enteredOdo: Double? = null
        var notes: String? = null
        var transferDriverId: Long? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Index -1 means the key is not in options. Both the name and the value must
                    // be consumed so the reader lands on the next key.
                    reader.skipName(); reader.skipValue()
                }
                0 -> {
                    companyId = longAdapter.fromJson(reader)
                    // A key that is present but null is reported as an unexpected null. This is a
                    // different error from the missing-key error raised after the loop.
                    if (companyId == null) {
                        throw Util.unexpectedNull("companyId", "companyId", reader)
                    }
                }
                1 -> serialNumber = nullableStringAdapter.fromJson(reader)
                2 -> activationCode = nullableStringAdapter.fromJson(reader)
                3 -> firstName = nullableStringAdapter.fromJson(reader)
                4 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName == null) {
                        throw Util.unexpectedNull("lastName", "lastName", reader)
                    }
                }
                5 -> vin = nullableStringAdapter.fromJson(reader)
                6 -> initials = nullableStringAdapter.fromJson(reader)
                7 -> iftaId = nullableStringAdapter.fromJson(reader)
                8 -> accessoryId = nullableLongAdapter.fromJson(reader)
                9 -> pairedDriverId = nullableLongAdapter.fromJson(reader)
                10 -> fleetName = nullableStringAdapter.fromJson(reader)
                11 -> enteredOdo = nullableDoubleAdapter.fromJson(reader)
                12 -> notes = nullableStringAdapter.fromJson(reader)
                13 -> transferDriverId = nullableLongAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        // The required-field checks run only after endObject, so a missing key is detected once
        // the whole object has been read. companyId is checked first, so an object lacking both
        // keys reports companyId. Past these checks both locals smart-cast to non-null for the
        // constructor.
        if (companyId == null) {
            throw Util.missingProperty("companyId", "companyId", reader)
        }
        if (lastName == null) {
            throw Util.missingProperty("lastName", "lastName", reader)
        }

        return ActivateDeviceBody(
            companyId = companyId,
            serialNumber = serialNumber,
            activationCode = activationCode,
            firstName = firstName,
            lastName = lastName,
            vin = vin,
            initials = initials,
            iftaId = iftaId,
            accessoryId = accessoryId,
            pairedDriverId = pairedDriverId,
            fleetName = fleetName,
            enteredOdo = enteredOdo,
            notes = notes,
            transferDriverId = transferDriverId,
        )
    }

    /**
     * Writes every field in declaration order, including optional fields that hold null. Whether
     * those null names appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: ActivateDeviceBody?,
    ) {
        // Rejects a null top-level value. Callers that need to write null must use the nullSafe()
        // wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("companyId")
        longAdapter.toJson(writer, value.companyId)

        writer.name("serialNumber")
        nullableStringAdapter.toJson(writer, value.serialNumber)

        writer.name("activationCode")
        nullableStringAdapter.toJson(writer, value.activationCode)

        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)

        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)

        writer.name("vin")
        nullableStringAdapter.toJson(writer, value.vin)

        writer.name("initials")
        nullableStringAdapter.toJson(writer, value.initials)

        writer.name("iftaId")
        nullableStringAdapter.toJson(writer, value.iftaId)

        writer.name("accessoryId")
        nullableLongAdapter.toJson(writer, value.accessoryId)

        writer.name("pairedDriverId")
        nullableLongAdapter.toJson(writer, value.pairedDriverId)

        writer.name("fleetName")
        nullableStringAdapter.toJson(writer, value.fleetName)

        writer.name("enteredOdo")
        nullableDoubleAdapter.toJson(writer, value.enteredOdo)

        writer.name("notes")
        nullableStringAdapter.toJson(writer, value.notes)

        writer.name("transferDriverId")
        nullableLongAdapter.toJson(writer, value.transferDriverId)

        writer.endObject()
    }
}
