/*
 * Converts date presets between data and domain by matching enum constant names, so a missing
 * same-named constant throws IllegalArgumentException from valueOf.
 */
@file:JvmName("DatePresetDataKt")

package ixvatro.data.model.date

import ixvatro.domain.model.date.DateFilterDomain
import ixvatro.domain.model.date.DatePresetDomain

fun DatePresetData.toDomain(): DatePresetDomain = DatePresetDomain(
    dateFilter = DateFilterDomain.valueOf(selectedDate.name),
    title = selectedDate.title,
    quickTitle = selectedDate.quickTitle,
    customStartDate = customStartDate,
    customEndDate = customEndDate
)

fun DatePresetDomain.toData(): DatePresetData = DatePresetData(
    selectedDate = DateFilterData.valueOf(dateFilter.name),
    customStartDate = customStartDate,
    customEndDate = customEndDate
)
