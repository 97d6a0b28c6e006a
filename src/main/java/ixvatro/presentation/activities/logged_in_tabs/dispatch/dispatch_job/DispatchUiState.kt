/*
 * Snapshot the dispatch job screen renders: tab, refresh state, already filtered work orders and
 * account info.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.dispatch_job

import ixvatro.domain.model.dispatch.WorkOrderDomain
import ixvatro.domain.model.user.AccountInfoDomain

data class DispatchUiState(
    val selectedTab: Int,
    val isRefreshing: Boolean,
    val workOrders: List<WorkOrderDomain>,
    val accountInfo: AccountInfoDomain?
)
