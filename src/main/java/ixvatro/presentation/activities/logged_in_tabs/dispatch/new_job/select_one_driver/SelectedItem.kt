/*
 * A driver paired with its row position in the list.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_driver

import ixvatro.domain.model.map.DriverDomain

data class SelectedItem(val item: DriverDomain, val position: Int)
