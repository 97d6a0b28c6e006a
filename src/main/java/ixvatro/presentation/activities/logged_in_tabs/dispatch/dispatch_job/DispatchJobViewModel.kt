/*
 * Holds the dispatch job screen's state: the selected tab, the fetched work orders and a refresh
 * flag, each in a private state flow, merged with the account info flow into one UI state.
 * Fetching updates the list and the refresh flag, and the tab decides whether the list is cut down
 * to the account's own orders. Row taps and the new-job request go out as one-off actions on a
 * separate shared flow.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.dispatch_job

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject
import ixvatro.domain.model.dispatch.WorkOrderDomain
import ixvatro.domain.usecases.dispatch.GetWorkOrderUseCase
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class DispatchJobViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getWorkOrderUseCase: GetWorkOrderUseCase,
    private val getAccountInfoFlowUseCase: GetAccountInfoFlowUseCase
) : BaseViewModel() {

    // Internal state
    private val _selectedTab = MutableStateFlow(MY_JOB_TAB)
    private val _workOrders = MutableStateFlow<List<WorkOrderDomain>>(emptyList())
    private val _swipeToRefresh = MutableStateFlow(false)

    // Navigation events
    private val _dispatchAction = MutableSharedFlow<DispatchAction>(
        replay = 0,
        extraBufferCapacity = 1,
        BufferOverflow.DROP_OLDEST
    )
    val dispatchAction: SharedFlow<DispatchAction> = _dispatchAction.asSharedFlow()

    // UI state
    val uiState: StateFlow<DispatchUiState> = combine(
        _selectedTab,
        _workOrders,
        _swipeToRefresh,
        getAccountInfoFlowUseCase()
    ) { tab, workOrders, isRefreshing, accountInfo ->
        DispatchUiState(
            selectedTab = tab,
            isRefreshing = isRefreshing,
            workOrders = filterWorkOrders(tab, workOrders, accountInfo?.personId),
            accountInfo = accountInfo
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        DispatchUiState(
            selectedTab = 0,
            isRefreshing = false,
            workOrders = emptyList(),
            accountInfo = null
        )
    )

    fun refreshWorkOrders() = fetchWorkOrders()

    /**
     * The refresh flag is set before the call and cleared after either result; on failure the
     * previous list stays shown.
     */
    private fun fetchWorkOrders() {
        safeViewModelScope.launch {
            _swipeToRefresh.tryEmit(true)
            getWorkOrderUseCase().apply {
                onSuccess { result -> _workOrders.tryEmit(result) }
                onFailure { throwable -> handleUncaughtException(throwable) }
            }
            _swipeToRefresh.tryEmit(false)
        }
    }

    fun selectTab(tab: Int) {
        _selectedTab.tryEmit(tab)
    }

    fun selectDispatchJob(item: WorkOrderDomain) {
        _dispatchAction.tryEmit(DispatchAction.SelectDispatchJob(item))
    }

    /**
     * Tab 0 keeps orders whose personId equals the account's, and any other tab value shows every
     * order. Without account info id is null, so only orders with a null personId pass.
     */
    private fun filterWorkOrders(tab: Int, orders: List<WorkOrderDomain>, id: Long?) =
        if (tab == MY_JOB_TAB) orders.filter { it.personId == id }
        else orders

    fun newDispatchJob() {
        _dispatchAction.tryEmit(DispatchAction.NavigateToNewDispatch())
    }

    companion object {
        const val MY_JOB_TAB = 0
        const val ALL_JOB_TAB = 1
    }
}
