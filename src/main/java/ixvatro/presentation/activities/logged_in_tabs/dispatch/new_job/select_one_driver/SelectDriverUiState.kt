/*
 * Driver list the picker renders; it stays empty until the first successful load.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_driver

import ixvatro.domain.model.map.DriverDomain

data class SelectDriverUiState(
    val drivers: List<DriverDomain>
)
