/*
 * Holds the camera setup screen's state as three separate flows merged into one UI state, and
 * reloads the company's cameras on request. A refresh raises the refresh flag, runs the use case
 * in a coroutine, then lowers the flag on success or failure; only success replaces the list.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import ixvatro.domain.model.camera.CameraDomain
import ixvatro.domain.usecases.camera.GetAllCompanyCamerasUseCase
import ixvatro.presentation.activities.logged_in_tabs.setup.activation.camera.CameraSetupUiState
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class CameraSetupViewModel @Inject constructor(private val getAllCompanyCamerasUseCase: GetAllCompanyCamerasUseCase,
                                               override val errorHandler: ErrorHandlerDelegate) : BaseViewModel() {


    private val _cameras = MutableStateFlow<List<CameraDomain>>(listOf())
    private val _swipeToRefresh = MutableStateFlow(true)
    private val _searchText = MutableStateFlow<String?>(null)

    /**
     * Every source already holds a value, so eager sharing soon replaces the empty placeholder,
     * showing the refresh flag as true before any fetch runs.
     */
    val uiState: StateFlow<CameraSetupUiState> = combine(
        _cameras,
        _swipeToRefresh,
        _searchText,
    ) { camerasState, refreshState, searchTextState ->
        CameraSetupUiState(
            cameras = camerasState,
            swipeToRefresh = refreshState,
            searchText = searchTextState
        )
    }.stateIn(getSafeViewModelScope(), SharingStarted.Eagerly, CameraSetupUiState(listOf(), false, null))

    fun refreshTrackers() {
        fetchCameras()
    }

    private fun fetchCameras() {
        // Raised before launching so the refresh indicator shows during the call.
        _swipeToRefresh.tryEmit(true)
        getSafeViewModelScope().launch {
            // On failure the previous camera list stays in place.
            getAllCompanyCamerasUseCase().fold(
                onSuccess = { cameraIcons ->
                    _swipeToRefresh.tryEmit(false)
                    _cameras.tryEmit(cameraIcons)
                },
                onFailure = { throwable ->
                    _swipeToRefresh.tryEmit(false)
                    handleUncaughtException(throwable)
                }
            )
        }
    }
}
