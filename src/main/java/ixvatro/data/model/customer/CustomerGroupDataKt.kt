package ixvatro.data.model.customer

import ixvatro.domain.model.customer.CustomerGroupDomain

/**
 * Copies groupId, name and color by position into CustomerGroupDomain.
 */
fun CustomerGroupData.toDomain() = CustomerGroupDomain(
  groupId,
  name,
  color
)
