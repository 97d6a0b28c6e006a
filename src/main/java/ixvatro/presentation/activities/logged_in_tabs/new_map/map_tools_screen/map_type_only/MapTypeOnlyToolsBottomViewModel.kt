/*
 * Mirrors the stored map tools into a UI state flow and writes back a copy that changes only the
 * map type. The view model starts collecting as soon as it is created, and each update is built
 * from the latest state snapshot.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tools_screen.map_type_only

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
import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tools_screen.MapToolsBottomUiState
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class MapTypeOnlyToolsBottomViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getMapToolsFlowUseCase: GetMapToolsFlowUseCase,
    private val updateMapToolsUseCase: UpdateMapToolsUseCase
) : BaseViewModel() {

    /**
     * Starts with null map tools so the fragment shows nothing checked until the use case emits.
     */
    private val _uiState = MutableStateFlow(MapToolsBottomUiState(null))
    val uiState: StateFlow<MapToolsBottomUiState> = _uiState.asStateFlow()

    init {
        getMapToolsFlowUseCase.invoke()
            .onEach { mapTools ->
                _uiState.tryEmit(MapToolsBottomUiState(mapTools = mapTools))
            }
            .launchIn(safeViewModelScope)
    }

    fun updateMapType(mapType: MapTypeDomain) {
        // Copies every other field from the last received tools, so a type picked before the first
        // emission is dropped.
        _uiState.value.mapTools?.let { mapTools ->
            updateMapTools(mapTools.copy(mapType = mapType))
        }
    }

    private fun updateMapTools(mapToolsDomain: MapToolsDomain) {
        // Each call starts its own coroutine, so calls in quick succession are not ordered by this
        // code.
        safeViewModelScope.launch {
            updateMapToolsUseCase.invoke(mapToolsDomain.toUpdateMapTools())
        }
    }
}
