/*
 * Pairs a title with whether that title is currently selected.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences

data class State(
    val title: String,
    val isSelected: Boolean,
)
