/*
 * Maps AlertTypeData to AlertTypeDomain by copying the alert code, code type and name.
 */
@file:JvmName("AlertTypeDataKt")

package ixvatro.data.model.alert

import ixvatro.domain.model.alert.AlertTypeDomain

fun AlertTypeData.toDomain(): AlertTypeDomain = AlertTypeDomain(
    alertCode = alertCode,
    codeType = codeType,
    alertName = alertName
)
