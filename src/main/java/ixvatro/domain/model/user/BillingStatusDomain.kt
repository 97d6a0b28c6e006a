/*
 * Pairs a billing state with a suspension date that may be null.
 */
package ixvatro.domain.model.user

data class BillingStatusDomain(
    val billingStatus: BillingStatus,
    val suspensionDate: Long?
)
