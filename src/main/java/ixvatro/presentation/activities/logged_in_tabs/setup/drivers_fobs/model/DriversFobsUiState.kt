/*
 * Screen state for the driver fobs list, holding paged fob data and the user's role, both
 * nullable.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.model

import androidx.paging.PagingData
import ixvatro.domain.model.general.UserRole
import ixvatro.domain.model.setup.DriverFobDomain

data class DriversFobsUiState(
	val fobPagingData: PagingData<DriverFobDomain>?,
	val userRole: UserRole?
)
