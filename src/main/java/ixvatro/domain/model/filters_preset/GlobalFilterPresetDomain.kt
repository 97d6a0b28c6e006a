/*
 * A sealed item is either a Category heading or a Filter with a subtitle and its filter kind.
 */
package ixvatro.domain.model.filters_preset

sealed class GlobalFilterPresetDomain {

    data class Category(
        val title: String
    ) : GlobalFilterPresetDomain()

    data class Filter(
        val title: String,
        val subtitle: String,
        val type: FiltersTypeDomain
    ) : GlobalFilterPresetDomain()
}
