/*
 * Mirrors the stored map tools settings into the UI state and saves changes to the map type. On
 * construction it subscribes to the map tools flow in the view model scope and replaces the whole
 * state on each emission. updateMapType copies the current settings with the new type and hands
 * them to a coroutine that converts and saves them.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.map_tools

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ixvatro.domain.model.map_tools.MapToolsDomain
import ixvatro.domain.model.map_tools.MapTypeDomain
import ixvatro.domain.model.map_tools.toUpdateMapTools
import ixvatro.domain.usecases.map_tools.GetMapToolsFlowUseCase
import ixvatro.domain.usecases.map_tools.UpdateMapToolsUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class RouteReplayMapToolsViewModel
    @Inject
    constructor(
        override val errorHandler: ErrorHandlerDelegate,
        private val getMapToolsFlowUseCase: GetMapToolsFlowUseCase,
        private val updateMapToolsUseCase: UpdateMapToolsUseCase,
    ) : BaseViewModel() {

        // Holds null map tools until the flow's first value arrives.
        private val _uiState = MutableStateFlow(RouteReplayMapToolsUiState(mapTools = null))
        val uiState: StateFlow<RouteReplayMapToolsUiState> = _uiState.asStateFlow()

        init {
            // tryEmit on a MutableStateFlow always succeeds, so no emission is dropped here.
            getMapToolsFlowUseCase()
                .onEach { mapTools -> _uiState.tryEmit(RouteReplayMapToolsUiState(mapTools)) }
                .launchIn(getSafeViewModelScope())
        }

        // Does nothing while mapTools is null. The state is not changed here; it changes only when
        // the flow emits again.
        fun updateMapType(mapType: MapTypeDomain) {
            uiState.value.mapTools
                ?.copy(mapType = mapType)?.let {
                    updateMapTools(it)
                }
        }

        private fun updateMapTools(mapTools: MapToolsDomain) {
            getSafeViewModelScope()
                .launch {
                    val domain = mapTools.toUpdateMapTools()
                    updateMapToolsUseCase(domain)
                }
        }
    }
