/*
 * Converts VerifyActivationCodeData to and from a JSON object by pairing each of its seven keys
 * with a Moshi adapter for that field's type, all built once from the supplied Moshi when the
 * adapter is constructed. fromJson gathers values into nullable locals while walking the object,
 * then builds the data class, throwing when productType or hasOpenEndedRecurringProduct is null or
 * absent. toJson writes the seven keys in a fixed order. The key list in options and the index
 * branches in fromJson must stay in the same order.
 */
package ixvatro.data.model.setup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VerifyActivationCodeDataJsonAdapter(
      moshi: Moshi,
) : JsonAdapter<VerifyActivationCodeData>() {
  /**
   * selectName returns an entry's index in this list, so 3 is productType and 5 is
   * trackerTransferHistoryDtos; reordering here requires reordering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("monthlyFee",
      "numberOfFreeMonth", "retailActivation", "productType", "transferHistory",
      "trackerTransferHistoryDtos", "hasOpenEndedRecurringProduct")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "monthlyFee")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "numberOfFreeMonth")

  /**
   * Shared by retailActivation and transferHistory, since both are Boolean?.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "retailActivation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productType")

  private val nullableListOfTrackerTransferHistoryDataAdapter:
      JsonAdapter<List<TrackerTransferHistoryData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
      TrackerTransferHistoryData::class.java), emptySet(), "trackerTransferHistory")

  /**
   * Kept separate from nullableBooleanAdapter because hasOpenEndedRecurringProduct is required.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasOpenEndedRecurringProduct")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("VerifyActivationCodeData").append(')') }

  /**
   * Missing optional keys leave their local at null, and a repeated key overwrites the earlier
   * value, so the last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): VerifyActivationCodeData {
    var monthlyFee: Double? = null
    var numberOfFreeMonth: Int? = null
    var retailActivation: Boolean? = null
    var productType: String? = null
    var transferHistory: Boolean? = null
    var trackerTransferHistory: List<TrackerTransferHistoryData>? = null
    var hasOpenEndedRecurringProduct: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> monthlyFee = this.nullableDoubleAdapter.fromJson(reader)
        1 -> numberOfFreeMonth = this.nullableIntAdapter.fromJson(reader)
        2 -> retailActivation = this.nullableBooleanAdapter.fromJson(reader)
        // A key present with a JSON null, e.g. {"productType": null}, fails here with
        // unexpectedNull, whereas an absent key fails later with missingProperty.
        3 -> productType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productType",
            "productType", reader)
        4 -> transferHistory = this.nullableBooleanAdapter.fromJson(reader)
        5 -> trackerTransferHistory =
            this.nullableListOfTrackerTransferHistoryDataAdapter.fromJson(reader)
        6 -> hasOpenEndedRecurringProduct =
            this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "hasOpenEndedRecurringProduct", "hasOpenEndedRecurringProduct", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming the name, so both the name and its value must
          // be skipped to keep the reader aligned.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after endObject, so {"monthlyFee": 9.99} is read to the end
    // before missingProperty is thrown for productType.
    return VerifyActivationCodeData(
        monthlyFee = monthlyFee,
        numberOfFreeMonth = numberOfFreeMonth,
        retailActivation = retailActivation,
        productType = productType ?: throw Util.missingProperty("productType", "productType",
            reader),
        transferHistory = transferHistory,
        trackerTransferHistory = trackerTransferHistory,
        hasOpenEndedRecurringProduct = hasOpenEndedRecurringProduct ?: throw Util.missingProperty(
            "hasOpenEndedRecurringProduct", "hasOpenEndedRecurringProduct", reader)
    )
  }

  /**
   * Writes every key, including nullable fields holding null, through the same adapters used for
   * reading; a null value_ itself is rejected.
   */
  override fun toJson(writer: JsonWriter, value_: VerifyActivationCodeData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("monthlyFee")
    this.nullableDoubleAdapter.toJson(writer, value_.monthlyFee)
    writer.name("numberOfFreeMonth")
    this.nullableIntAdapter.toJson(writer, value_.numberOfFreeMonth)
    writer.name("retailActivation")
    this.nullableBooleanAdapter.toJson(writer, value_.retailActivation)
    writer.name("productType")
    this.stringAdapter.toJson(writer, value_.productType)
    writer.name("transferHistory")
    this.nullableBooleanAdapter.toJson(writer, value_.transferHistory)
    writer.name("trackerTransferHistoryDtos")
    this.nullableListOfTrackerTransferHistoryDataAdapter.toJson(writer, value_.trackerTransferHistory)
    writer.name("hasOpenEndedRecurringProduct")
    this.booleanAdapter.toJson(writer, value_.hasOpenEndedRecurringProduct)
    writer.endObject()
  }
}
