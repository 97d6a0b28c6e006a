/*
 * Domain model of one work order with all fields nullable, plus two derived address strings
 * computed on every read.
 */
package ixvatro.domain.model.dispatch

import android.net.Uri

data class WorkOrderDomain(
    val uuid: String?,
    val workOrderId: Long?,
    val street1: String?,
    val street2: String?,
    val city: String?,
    val stateCode: String?,
    val postalCode: String?,
    val subject: String?,
    val notes: String?,
    val statusCode: String?,
    val statusDescription: String?,
    val statusDate: Long?,
    val driverName: String?,
    val personId: Long?,
    val rowBody: String?,
    val sentDate: Long?,
    val receivedDate: Long?,
    val workingDate: Long?,
    val completedDate: Long?,
    val workOrderStatuses: String?,
    val lastStatusDuration: String?
) {
    /**
     * Drops blank parts, including a blank state and postal pair, then joins the rest with ", ".
     * For example, street1 "1 Main St", street2 null, city "Austin", stateCode "TX" and postalCode
     * "78701" give "1 Main St, Austin, TX 78701".
     */
    val fullAddress: String
        get() = listOf(street1, street2, city, listOf(stateCode, postalCode).filterNot { it.isNullOrBlank() }.joinToString(" "))
            .filterNot { it.isNullOrBlank() }
            .joinToString(", ")

    /**
     * Uri.encode percent-escapes the joined address, spaces and commas included, so it can sit
     * inside a URI.
     */
    val encodedAddress: String
        get() = Uri.encode(fullAddress)
}
