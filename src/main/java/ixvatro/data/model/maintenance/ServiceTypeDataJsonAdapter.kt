/*
 * Reads and writes ServiceTypeData as a JSON object with two required keys, using one long adapter
 * and one string adapter built from the Moshi instance. fromJson accepts the keys in any order,
 * skips unknown ones, and fails if either key is null or absent. toJson writes serviceTypeId and
 * then serviceName.
 */
package ixvatro.data.model.maintenance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ServiceTypeDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServiceTypeData>() {
    /**
     * Indexes 0 and 1 here select the when branches in fromJson, so reordering the names requires
     * reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serviceTypeId", "serviceName")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "serviceTypeId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "serviceName")

    /**
     * The capacity of 37 is the exact length: 21 characters of prefix, 15 of class name and 1
     * parenthesis.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("ServiceTypeData").append(')') }

    override fun fromJson(reader: JsonReader): ServiceTypeData {
        var serviceTypeId: Long? = null
        var serviceName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails immediately here, rather than leaving the local
                    // null.
                    serviceTypeId =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("serviceTypeId", "serviceTypeId", reader)
                }

                1 -> {
                    serviceName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("serviceName", "serviceName", reader)
                }

                -1 -> {
                    // selectName did not consume the unknown name, so it is skipped before its
                    // value is discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and fails here through missingProperty.
        return ServiceTypeData(
            serviceTypeId = serviceTypeId ?: throw Util.missingProperty("serviceTypeId", "serviceTypeId", reader),
            serviceName = serviceName ?: throw Util.missingProperty("serviceName", "serviceName", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ServiceTypeData?,
    ) {
        // Writing null requires the nullSafe() wrapper; this adapter only writes a non-null value.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceTypeId")
        longAdapter.toJson(writer, value_.serviceTypeId)
        writer.name("serviceName")
        stringAdapter.toJson(writer, value_.serviceName)
        writer.endObject()
    }
}
