/*
 * Holds one filter chip's title and whether it shows as active.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers

data class State(
    val title: String,
    val isSelected: Boolean,
)
