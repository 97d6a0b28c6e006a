/*
 * Pairs a filter type with an untyped list of selected items.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.model

data class SelectedCustomersOrGroups(
    val filterType: FilterType,
    val list: List<Any>
)
