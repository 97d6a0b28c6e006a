/*
 * A filter option: its display title and whether it is selected.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.model

data class State(
	val title: String,
	val isSelected: Boolean
)
