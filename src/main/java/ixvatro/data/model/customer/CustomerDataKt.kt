/*
 * Builds a CustomerDomain from CustomerData by position, converting each location; null locations
 * stay null.
 */
package ixvatro.data.model.customer

import ixvatro.domain.model.customer.CustomerDomain

fun CustomerData.toDomain() = CustomerDomain(
  customerId,
  name,
  emailAddress,
  phoneNumber,
  externalId,
  groupName,
  groupId,
  notes,
  locations?.map { it.toDomain() }
)
