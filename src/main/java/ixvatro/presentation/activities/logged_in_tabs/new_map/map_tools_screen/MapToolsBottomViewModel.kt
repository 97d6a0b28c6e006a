/*
 * Keeps a map-tools settings screen in step with a stream of MapToolsDomain values and sends user
 * changes back through an update use case. On creation it subscribes to the use case's flow and
 * replaces the whole UI state with each emitted value. Each public setter copies the currently
 * stored settings with one field changed, then launches a write. The screen shows the new value
 * only when the flow emits again. Until the first emission the settings are null, so every setter
 * does nothing.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tools_screen

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ixvatro.domain.model.map_tools.MapTypeDomain
import ixvatro.domain.model.map_tools.MapToolsDomain
import ixvatro.domain.model.map_tools.TrackerLabelDomain
import ixvatro.domain.model.map_tools.ZoomLevel
import ixvatro.domain.model.map_tools.toUpdateMapTools
import ixvatro.domain.usecases.map_tools.GetMapToolsFlowUseCase
import ixvatro.domain.usecases.map_tools.UpdateMapToolsUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class MapToolsBottomViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getMapToolsFlowUseCase: GetMapToolsFlowUseCase,
    private val updateMapToolsUseCase: UpdateMapToolsUseCase
) : BaseViewModel() {

    /**
     * Holds null until the flow's first emission.
     */
    private val _uiState = MutableStateFlow<MapToolsBottomUiState>(MapToolsBottomUiState(mapTools = null))
    val uiState = _uiState.asStateFlow()

    init {
        getMapToolsFlowUseCase.invoke()
            .onEach {
                // On a MutableStateFlow, tryEmit always succeeds and overwrites the previous
                // state.
                _uiState.tryEmit(MapToolsBottomUiState(mapTools = it))
            }.launchIn(safeViewModelScope)
    }

    fun updateMapType(mapType: MapTypeDomain) {
        val mapTools = _uiState.value.mapTools?.copy(mapType = mapType)

        mapTools?.let { updateMapTools(it) }
    }

    fun updateZoomLevel(zoomLevel: ZoomLevel) {
        val mapTools = _uiState.value.mapTools?.copy(zoomLevel = zoomLevel)

        mapTools?.let { updateMapTools(it) }
    }

    fun updateTrackerLabel(state: Boolean) {
        // A true toggle shows tracker names and false hides labels.
        val trackerLabel = if (state) TrackerLabelDomain.NAME else TrackerLabelDomain.NONE
        val mapTools = _uiState.value.mapTools?.copy(trackerLabel = trackerLabel)

        mapTools?.let { updateMapTools(it) }
    }

    fun updateTrafficOption(state: Boolean) {
        val mapTools = _uiState.value.mapTools?.copy(showTraffic = state)

        mapTools?.let { updateMapTools(it) }
    }

    fun updateClusteringOption(state: Boolean) {
        val mapTools = _uiState.value.mapTools?.copy(showClustering = state)

        mapTools?.let { updateMapTools(it) }
    }

    private fun updateMapTools(mapTools: MapToolsDomain) {
        // The write runs asynchronously, so this method returns before it completes.
        safeViewModelScope.launch {
            updateMapToolsUseCase.invoke(mapTools.toUpdateMapTools())
        }
    }


}
