/*
 * Pairs a customer's id with its name for filter choices.
 */
package ixvatro.domain.model.customer

data class CustomerFilterValueDomain(
    val customerId: Long,
    val customerName: String
)
