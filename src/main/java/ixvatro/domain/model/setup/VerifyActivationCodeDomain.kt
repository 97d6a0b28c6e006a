/*
 * Holds the outcome of verifying an activation code, including fee, free months, product type and
 * transfer history.
 */
package ixvatro.domain.model.setup

data class VerifyActivationCodeDomain(
    val monthlyFee: Double?,
    val numberOfFreeMonth: Int?,
    val retailActivation: Boolean?,
    val productType: String,
    val transferHistory: Boolean?,
    val trackerTransferHistory: List<TrackerTransferHistoryDomain>?,
    val hasOpenEndedRecurringProduct: Boolean
)
