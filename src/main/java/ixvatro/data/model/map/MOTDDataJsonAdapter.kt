/*
 * Converts MOTDData to and from a JSON object by hand, one key at a time. One Moshi adapter per
 * value type is fetched once and shared by every field of that type. The options list ties each
 * JSON key to a branch in fromJson. fromJson gathers each value into a local nullable variable,
 * then checks the required fields and builds the object. toJson writes all sixteen keys back in
 * the same fixed order.
 */
package ixvatro.data.model.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MOTDDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MOTDData>() {
    /**
     * Key order matters: selectName returns a key's position in this list, and fromJson branches
     * on that number. For example, "numOfViews" yields 8. Adding or reordering a key here means
     * renumbering the matching branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appliedFilters",
            "body", "buttonText", "createDate", "createPersonId", "editDate",
            "editPersonId", "endDate", "numOfViews", "popupMessageId", "popupMessageTargetId",
            "popupTargetNewWindow", "startDate", "statusCode", "targetUrl", "title")

    private val appliedFiltersAdapter: JsonAdapter<MOTDAppliedFiltersData?> =
            moshi.adapter(MOTDAppliedFiltersData::class.java, emptySet(), "appliedFilters")

    /**
     * This one adapter serves body, buttonText, statusCode, targetUrl and title alike.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "body")

    /**
     * Used only for createDate and editDate, which must be non-null. A missing or null value for
     * either ends in an exception rather than a default.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "createDate")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "createPersonId")

    /**
     * The boxed Long type lets a JSON null read as null. It serves the optional endDate,
     * popupMessageId, popupMessageTargetId and startDate.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "endDate")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "popupTargetNewWindow")

    public override fun toString(): String = "GeneratedJsonAdapter(MOTDData)"

    /**
     * Each local starts as null, meaning "not seen yet". If a key appears twice, the later value
     * overwrites the earlier one.
     */
    public override fun fromJson(reader: JsonReader): MOTDData {
        var appliedFilters: MOTDAppliedFiltersData? = null
        var body: String? = null
        var buttonText: String? = null
        var createDate: Long? = null
        var createPersonId: Int? = null
        var editDate: Long? = null
        var editPersonId: Int? = null
        var endDate: Long? = null
        var numOfViews: Int? = null
        var popupMessageId: Long? = null
        var popupMessageTargetId: Long? = null
        var popupTargetNewWindow: Boolean? = null
        var startDate: Long? = null
        var statusCode: String? = null
        var targetUrl: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options. Such keys are skipped, so extra
            // server fields do no harm.
            when (reader.selectName(options)) {
                0 -> appliedFilters = appliedFiltersAdapter.fromJson(reader)
                1 -> body = stringAdapter.fromJson(reader)
                2 -> buttonText = stringAdapter.fromJson(reader)
                // An explicit JSON null for a required field fails at once with unexpectedNull.
                // This is separate from the field simply being absent.
                3 -> createDate = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("createDate", "createDate", reader)
                4 -> createPersonId = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("createPersonId", "createPersonId", reader)
                5 -> editDate = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("editDate", "editDate", reader)
                6 -> editPersonId = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("editPersonId", "editPersonId", reader)
                7 -> endDate = nullableLongAdapter.fromJson(reader)
                8 -> numOfViews = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("numOfViews", "numOfViews", reader)
                9 -> popupMessageId = nullableLongAdapter.fromJson(reader)
                10 -> popupMessageTargetId = nullableLongAdapter.fromJson(reader)
                11 -> popupTargetNewWindow = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("popupTargetNewWindow", "popupTargetNewWindow", reader)
                12 -> startDate = nullableLongAdapter.fromJson(reader)
                13 -> statusCode = stringAdapter.fromJson(reader)
                14 -> targetUrl = stringAdapter.fromJson(reader)
                15 -> title = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace must be consumed before the object is built. This leaves the reader
        // positioned after the object for whatever reads next.
        reader.endObject()
        // Required fields still null here were never present in the JSON. Arguments are evaluated
        // in order, so the first missing one is the one reported. For example, input holding only
        // {"createDate":5} throws missingProperty for createPersonId. Optional fields pass through
        // as null.
        return MOTDData(
            appliedFilters = appliedFilters,
            body = body,
            buttonText = buttonText,
            createDate = createDate ?: throw Util.missingProperty("createDate", "createDate",
                    reader),
            createPersonId = createPersonId ?: throw Util.missingProperty("createPersonId",
                    "createPersonId", reader),
            editDate = editDate ?: throw Util.missingProperty("editDate", "editDate", reader),
            editPersonId = editPersonId ?: throw Util.missingProperty("editPersonId",
                    "editPersonId", reader),
            endDate = endDate,
            numOfViews = numOfViews ?: throw Util.missingProperty("numOfViews", "numOfViews",
                    reader),
            popupMessageId = popupMessageId,
            popupMessageTargetId = popupMessageTargetId,
            popupTargetNewWindow = popupTargetNewWindow ?: throw
                    Util.missingProperty("popupTargetNewWindow", "popupTargetNewWindow", reader),
            startDate = startDate,
            statusCode = statusCode,
            targetUrl = targetUrl,
            title = title
        )
    }

    /**
     * Writes every property under its JSON key, in the same order as the options list. Whether a
     * null field's key appears in the output depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: MOTDData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written, even for null values. Omitting keys is left to the writer's
        // configuration.
        writer.beginObject()
        writer.name("appliedFilters")
        appliedFiltersAdapter.toJson(writer, value_.appliedFilters)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("buttonText")
        stringAdapter.toJson(writer, value_.buttonText)
        writer.name("createDate")
        longAdapter.toJson(writer, value_.createDate)
        writer.name("createPersonId")
        intAdapter.toJson(writer, value_.createPersonId)
        writer.name("editDate")
        longAdapter.toJson(writer, value_.editDate)
        writer.name("editPersonId")
        intAdapter.toJson(writer, value_.editPersonId)
        writer.name("endDate")
        nullableLongAdapter.toJson(writer, value_.endDate)
        writer.name("numOfViews")
        intAdapter.toJson(writer, value_.numOfViews)
        writer.name("popupMessageId")
        nullableLongAdapter.toJson(writer, value_.popupMessageId)
        writer.name("popupMessageTargetId")
        nullableLongAdapter.toJson(writer, value_.popupMessageTargetId)
        writer.name("popupTargetNewWindow")
        booleanAdapter.toJson(writer, value_.popupTargetNewWindow)
        writer.name("startDate")
        nullableLongAdapter.toJson(writer, value_.startDate)
        writer.name("statusCode")
        stringAdapter.toJson(writer, value_.statusCode)
        writer.name("targetUrl")
        stringAdapter.toJson(writer, value_.targetUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        // endObject closes the object opened by beginObject above. The two calls must stay paired.
        writer.endObject()
    }
}
