/*
 * Holds setup filter state, made of one group filter.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.model

data class FiltersState(
	val groupFilter: State
)
