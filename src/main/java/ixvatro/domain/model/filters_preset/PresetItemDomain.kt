/*
 * Carries only a preset's id and title, none of the filter selections that FiltersPresetDomain
 * holds.
 */
package ixvatro.domain.model.filters_preset

data class PresetItemDomain(
    val id: Int,
    val title: String
)
