/*
 * Exposes the user's map tool settings as UI state and writes map type changes back. The init
 * block collects the settings flow into the state for the lifetime of the view model's scope.
 * updateMapType copies the latest settings with the new type and saves them through the update use
 * case, so it does nothing until the first settings value has arrived. The saved value then
 * reaches the UI by coming back through the flow, not by a local state change.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.map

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

class CustomerMapToolsViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getMapToolsFlowUseCase: GetMapToolsFlowUseCase,
    private val updateMapToolsUseCase: UpdateMapToolsUseCase,
) : BaseViewModel() {

    /**
     * Starts with null settings so that collectors have a value before the first emission.
     */
    private val _uiState: MutableStateFlow<CustomerMapToolsUiState> =
        MutableStateFlow(
            CustomerMapToolsUiState(
                mapTools = null
            )
        )
    val uiState: StateFlow<CustomerMapToolsUiState> = _uiState.asStateFlow()

    init {
        getMapToolsFlowUseCase
            .invoke()
            .onEach { mapTools ->
                _uiState.tryEmit(
                    CustomerMapToolsUiState(
                        mapTools = mapTools
                    )
                )
            }
            .launchIn(getSafeViewModelScope())
    }

    fun updateMapType(mapType: MapTypeDomain) {
        // While the settings are still null the request is dropped and nothing is saved.
        _uiState.value.mapTools?.copy(
            mapType = mapType
        )?.let {
            updateMapTools(it)
        }
    }

    private fun updateMapTools(mapTools: MapToolsDomain) {
        getSafeViewModelScope().launch {
            updateMapToolsUseCase.invoke(mapTools.toUpdateMapTools())
        }
    }
}
