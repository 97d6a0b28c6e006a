/*
 * Events from the dispatch job list: select a work order, or open a new dispatch, where the id
 * defaults to -1.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.dispatch_job

import ixvatro.domain.model.dispatch.WorkOrderDomain

sealed class DispatchAction {
    data class SelectDispatchJob(val item: WorkOrderDomain) : DispatchAction()
    data class NavigateToNewDispatch(val workOrderId: Long = -1) : DispatchAction()
}
