/*
 * Pairs a work order with account info; both are nullable, so readers must handle either being
 * absent.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.selected_job

import ixvatro.domain.model.dispatch.WorkOrderDomain
import ixvatro.domain.model.user.AccountInfoDomain

data class SelectedJobUiState(
    val workOrder: WorkOrderDomain?,
    val accountInfo: AccountInfoDomain?
)
