/*
 * Pairs an item string with its position; as a data class, equality compares both fields.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_state

data class SelectedItem(val item: String, val position: Int)
