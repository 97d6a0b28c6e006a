package ixvatro.data.model.customer

import ixvatro.domain.model.customer.CustomerFilterValueDomain

/**
 * Copies the id and name by position into CustomerFilterValueDomain.
 */
fun CustomerFilterValueData.toDomain() = CustomerFilterValueDomain(
  customerId,
  customerName
)
