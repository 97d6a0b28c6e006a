/*
 * Backs the single-driver picker. It loads the drivers, keeps the chosen driver with its position,
 * and sends navigation or message events. refreshDriverList publishes the fetched list first and
 * then reselects the driver whose id was passed in. saveSelectedDriver turns the current selection
 * into either a result to return or a prompt to pick a driver.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_driver

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import ixvatro.domain.model.map.DriverDomain
import ixvatro.domain.usecases.map.GetDriversUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class SelectOneDriverViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getDriversUseCase: GetDriversUseCase
) : BaseViewModel() {

    private val _selectedItem = MutableStateFlow<SelectedItem?>(null)
    val selectedItem: StateFlow<SelectedItem?> = _selectedItem.asStateFlow()

    /**
     * A single buffered slot with DROP_OLDEST lets tryEmit always succeed; when actions pile up
     * uncollected, only the newest one survives.
     */
    private val _selectDriverAction = MutableSharedFlow<SelectDriverAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val selectDriverAction: SharedFlow<SelectDriverAction> = _selectDriverAction.asSharedFlow()

    private val _uiState = MutableStateFlow(SelectDriverUiState(emptyList()))
    val uiState: StateFlow<SelectDriverUiState> = _uiState.asStateFlow()

    fun refreshDriverList(driverId: Long) {
        safeViewModelScope.launch {
            val result = getDriversUseCase()

            result
                .onSuccess {
                    _uiState.tryEmit(SelectDriverUiState(drivers = it))
                    // The selection is resolved against the list just published, so its position
                    // matches the rows on screen.
                    initSelectedItem(driverId, it)
                }
                .onFailure {
                    handleUncaughtException(it)
                }
        }
    }

    // A driverId of -1 means no driver was preselected
    private fun initSelectedItem(driverId: Long, drivers: List<DriverDomain>) {
        if (driverId != -1L) {
            // This finds the first index with a matching id; for ids [7, 12, 30] and driverId 12
            // it yields position 1. An id that is not in the list leaves any earlier selection
            // unchanged.
            val foundPosition = drivers.indices.find { drivers[it].driverId == driverId }
            if (foundPosition != null) {
                setSelectedItem(SelectedItem(drivers[foundPosition], foundPosition))
            }
        }
    }

    fun setSelectedItem(selectedItem: SelectedItem) {
        _selectedItem.tryEmit(selectedItem)
    }

    fun navigateBack() {
        _selectDriverAction.tryEmit(SelectDriverAction.NavigateBack)
    }

    fun saveSelectedDriver() {
        val value = _selectedItem.value
        if (value != null) {
            _selectDriverAction.tryEmit(SelectDriverAction.NavigateBackWithResult(value.item.driverId, value.item.name))
        } else {
            // With nothing chosen, the user is prompted instead of the screen closing.
            _selectDriverAction.tryEmit(SelectDriverAction.ShowSnackBar("Select driver"))
        }
    }
}
