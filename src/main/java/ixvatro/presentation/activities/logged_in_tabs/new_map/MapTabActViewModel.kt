/*
 * Exposes the signed-in account as a lazily started StateFlow and chooses which map navigation
 * graph suits that account. It also records the last graph id the activity applied, so the
 * activity can skip inflating the same graph again. On request it restarts the STOMP connection
 * when the status is not Connected.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map

import com.ixvatro.R
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ixvatro.domain.interactors.stomp_client.StompClientInteractor
import ixvatro.domain.model.general.UserRole
import ixvatro.domain.model.stomp_client.StompStatus
import ixvatro.domain.model.user.AccountInfoDomain
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class MapTabActViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val stompClientInteractor: StompClientInteractor,
    private val getAccountInfoFlowUseCase: GetAccountInfoFlowUseCase
) : BaseViewModel() {

    /**
     * Written only by the activity after it sets a graph, and null until then; kept here so it
     * outlasts activity recreation.
     */
    var currentGraphId: Int? = null

    /**
     * Collection of the use case flow begins at the first subscriber and continues for the scope's
     * lifetime; null means no account yet.
     */
    val accountInfo: StateFlow<AccountInfoDomain?> = getAccountInfoFlowUseCase()
        .stateIn(
            scope = this.getSafeViewModelScope(),
            started = SharingStarted.Lazily,
            initialValue = null
        )

    fun reconnect() {
        getSafeViewModelScope().launch {
            // Reads the status once: a Connected client is left alone, and any other status
            // triggers a reconnect.
            if (stompClientInteractor.getStompInfo().value != StompStatus.Connected) {
                stompClientInteractor.reconnect()
            }
        }
    }

    // Drivers with neither an assigned tracker nor a fob get the alternative map graph.
    fun determineGraphId(accountInfo: AccountInfoDomain): Int {
        // For example, a driver with a tracker id but no fob gets map_navigation_graph, and any
        // non-driver role gets it whatever the ids.
        return if (accountInfo.userRole == UserRole.DRIVER &&
            accountInfo.assignedTrackerId == null &&
            accountInfo.driverFobSerialNumber == null
        ) {
            R.navigation.map_alternative_navigation_graph
        } else {
            R.navigation.map_navigation_graph
        }
    }
}
