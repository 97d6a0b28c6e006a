/*
 * Pairs a tapped trip with the adapter position it held when tapped.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay

import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.model.Trip

data class SelectedItem(val item: Trip, val position: Int)
