/*
 * Holds paged domain fob data and a user role, and either may be null.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.model

import androidx.paging.PagingData
import ixvatro.domain.model.general.UserRole
import ixvatro.domain.model.item_tracking.ItemDriverFobDomain

data class ItemDriversFobsUiState(
    val fobPagingData: PagingData<ItemDriverFobDomain>?,
    val userRole: UserRole?,
)
