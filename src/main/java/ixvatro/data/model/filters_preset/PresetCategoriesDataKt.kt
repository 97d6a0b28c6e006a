/*
 * Maps a preset category and its filter types to domain, pairing each filter type with the
 * FiltersTypeDomain constant of the same name.
 */
@file:JvmName("PresetCategoriesDataKt")

package ixvatro.data.model.filters_preset

import ixvatro.domain.model.filters_preset.FiltersTypeDomain
import ixvatro.domain.model.filters_preset.PresetCategoriesDomain
import ixvatro.domain.model.filters_preset.PresetFilterTypeDomain

fun PresetCategoriesData.toDomain(): PresetCategoriesDomain = PresetCategoriesDomain(
    title = title,
    filters = getFiltersType().map { it.toDomain() }
)

/**
 * valueOf throws IllegalArgumentException when no domain constant with the same name exists.
 */
fun PresetFiltersTypeData.toDomain(): PresetFilterTypeDomain = PresetFilterTypeDomain(
    title = title,
    type = FiltersTypeDomain.valueOf(name)
)
