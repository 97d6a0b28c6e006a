/*
 * Immutable value holder pairing a driver id, subject and notes with a street address.
 */
package ixvatro.domain.model.dispatch

/**
 * As a data class, equality, hashCode and copy cover all eight properties.
 */
data class SaveOrderDomain(
    val driverId: Long,
    val subject: String,
    val notes: String,
    val street1: String,
    val street2: String,
    val city: String,
    val stateCode: String,
    val postalCode: String
)
