/*
 * Holds a billing status and an optional suspension timestamp.
 */
package ixvatro.data.model.user

import ixvatro.domain.model.user.BillingStatus

data class BillingStatusData(
	val billingStatus: BillingStatus,
	val suspensionDate: Long?
)
