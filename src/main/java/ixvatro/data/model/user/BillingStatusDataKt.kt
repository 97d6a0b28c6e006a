/*
 * Copies both billing fields unchanged into the domain model.
 */
@file:JvmName("BillingStatusDataKt")

package ixvatro.data.model.user

import ixvatro.domain.model.user.BillingStatusDomain

fun BillingStatusData.toDomain(): BillingStatusDomain = BillingStatusDomain(
		billingStatus = billingStatus,
		suspensionDate = suspensionDate
)
