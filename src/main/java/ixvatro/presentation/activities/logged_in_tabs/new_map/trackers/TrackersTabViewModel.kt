/*
 * Holds the trackers tab's list and combines it with the metric-units setting into uiState for the
 * screen. setTrackers replaces the whole list. A collector started in init patches single entries
 * as live trackers arrive from StompClientInteractor. Both paths write the same MutableStateFlow,
 * so a later setTrackers replaces any entries patched before it.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.trackers

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import ixvatro.data.webservice.base.EnvironmentManagerImpl
import ixvatro.domain.interactors.stomp_client.StompClientInteractor
import ixvatro.domain.model.stomp_client.toTrackerClusterItem
import ixvatro.domain.usecases.account_settings.GetMetricUnitsFlowUseCase
import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.model.TrackerClusterItem
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class TrackersTabViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val stompClientInteractor: StompClientInteractor,
    getMetricUnitsFlowUseCase: GetMetricUnitsFlowUseCase,
    private val environmentManagerImpl: EnvironmentManagerImpl
) : BaseViewModel() {

    private val _trackers = MutableStateFlow<List<TrackerClusterItem>>(emptyList())
    /**
     * Starts collecting at the first subscriber and keeps running in safeViewModelScope. Until the
     * metric flow emits, subscribers see the empty, non-metric initial state.
     */
    val uiState = combine(_trackers, getMetricUnitsFlowUseCase.invoke()) { trackers, isMetric ->
        TrackersTabUiState(
            trackers = trackers,
            isMetric = isMetric
        )
    }.stateIn(
        scope = safeViewModelScope,
        started = SharingStarted.Lazily,
        initialValue = TrackersTabUiState(
            trackers = emptyList(),
            isMetric = false
        )
    )

    init {
        // Live updates only replace trackers already in the list
        stompClientInteractor.getTrackers().onEach { tracker ->
            val trackers = _trackers.value.toMutableList()
            // indexOfFirst gives -1 for an unknown trackerId, and takeIf turns that into null, so
            // the update is dropped rather than appended.
            val indexToUpdate = trackers.indexOfFirst { it.trackerId == tracker.trackerId }.takeIf { it != -1 }
            indexToUpdate?.let {
                trackers[indexToUpdate] = tracker.toTrackerClusterItem()
                // Emits a read-only copy, so collectors never share the working list; tryEmit on a
                // MutableStateFlow always succeeds.
                _trackers.tryEmit(trackers.toList())
            }
        }.launchIn(safeViewModelScope)
    }

    /**
     * Later live updates only touch trackers whose trackerId is in this list.
     */
    fun setTrackers(list: List<TrackerClusterItem>) {
        _trackers.tryEmit(list)
    }

    fun getIsProductionEnvironment(): Boolean {
        return environmentManagerImpl.isItProduction()
    }
}
