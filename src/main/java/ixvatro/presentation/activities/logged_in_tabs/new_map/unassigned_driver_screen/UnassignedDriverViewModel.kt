/*
 * Loads the current account when route replay is requested and publishes a one-shot action
 * carrying the driver id and full name. The fragment collects this action.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.unassigned_driver_screen

import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ixvatro.domain.usecases.user.GetAccountInfoUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class UnassignedDriverViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getAccountInfoUseCase: GetAccountInfoUseCase,
) : BaseViewModel() {

    /**
     * No replay means a returning collector never re-receives an old navigation. One extra slot
     * lets tryEmit succeed without suspending, and on overflow the older pending action is
     * dropped.
     */
    private val _action = MutableSharedFlow<UnassignedDriverAction>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val action: SharedFlow<UnassignedDriverAction> = _action.asSharedFlow()

    fun navigateToRouteReplay() {
        // The account lookup runs in a coroutine, so the click handler returns at once.
        getSafeViewModelScope().launch {
            val account = getAccountInfoUseCase()

            // tryEmit never suspends, and with no active collector the action is discarded.
            _action.tryEmit(
                UnassignedDriverAction.NavigateToRouteReplay(
                    name = "${account.firstName} ${account.lastName}",
                    id = account.appDriverId
                )
            )
        }
    }
}
