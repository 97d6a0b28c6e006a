/*
 * A label with its selected flag; data class equality compares both fields.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts

data class State(val title: String, val isSelected: Boolean)
