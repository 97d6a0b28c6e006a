/*
 * Pairs a title with one filter kind from FiltersTypeDomain.
 */
package ixvatro.domain.model.filters_preset

data class PresetFilterTypeDomain(
    val title: String,
    val type: FiltersTypeDomain
)
