/*
 * Maps the data model to the domain model, passing the same brands list across.
 */
@file:JvmName("MOTDAppliedFiltersDataKt")

package ixvatro.data.model.map

import ixvatro.domain.model.map.MOTDAppliedFiltersDomain

// Mapeamento Data -> Domain
fun MOTDAppliedFiltersData.toDomain(): MOTDAppliedFiltersDomain {
    return MOTDAppliedFiltersDomain(
        brands = this.brands
    )
}
