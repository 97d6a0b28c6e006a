/*
 * Carries the fields of one JSON object for Moshi to read: productType and
 * hasOpenEndedRecurringProduct must be present and non-null, the other five may be null, and the
 * list arrives under the key trackerTransferHistoryDtos.
 */
package ixvatro.data.model.setup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyActivationCodeData(
    @Json(name = "monthlyFee")
    val monthlyFee: Double?,
    @Json(name = "numberOfFreeMonth")
    val numberOfFreeMonth: Int?,
    @Json(name = "retailActivation")
    val retailActivation: Boolean?,
    @Json(name = "productType")
    val productType: String,
    @Json(name = "transferHistory")
    val transferHistory: Boolean?,
    @Json(name = "trackerTransferHistoryDtos")
    val trackerTransferHistory: List<TrackerTransferHistoryData>?,
    @Json(name = "hasOpenEndedRecurringProduct")
    val hasOpenEndedRecurringProduct: Boolean
)
