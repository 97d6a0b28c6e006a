/*
 * Maps ServiceTypeData to its domain form by copying the id and name.
 */
@file:JvmName("ServiceTypeDataKt")

package ixvatro.data.model.maintenance

import ixvatro.domain.model.maintenance.ServiceTypeDomain

fun ServiceTypeData.toDomain(): ServiceTypeDomain = ServiceTypeDomain(
    serviceTypeId = serviceTypeId,
    serviceName = serviceName
)
