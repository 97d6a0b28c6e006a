/*
 * Holds the driver list for a screen, filtered by typed search text, together with a refreshing
 * flag. Three state flows feed one combine: the search text is debounced by SEARCH_DEBOUNCE
 * milliseconds before it filters the drivers, and the result is shared as uiState. refreshDrivers
 * sets the flag, loads drivers through the use case, then clears the flag and either stores the
 * list or passes the error to handleUncaughtException.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.assigned_driver

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import ixvatro.domain.model.map.DriverDomain
import ixvatro.domain.usecases.map.GetDriversUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class AssignedDriverViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getDriversUseCase: GetDriversUseCase
) : BaseViewModel() {

    /**
     * Starts true, so every state shows loading until a refreshDrivers call finishes.
     */
    private val _isRefreshing: MutableStateFlow<Boolean> = MutableStateFlow(value = true)

    private val _searchField = MutableStateFlow(value = "")

    private val _drivers: MutableStateFlow<List<DriverDomain>> = MutableStateFlow(
        value = emptyList()
    )

    val uiState: StateFlow<AssignedDriverUiState> =
        combine(
            _drivers,
            _searchField.debounce(SEARCH_DEBOUNCE),
            _isRefreshing
        ) { drivers, query, isLoading ->
            AssignedDriverUiState(
                drivers = drivers.filter {
                    // Case-insensitive substring match: query "AN" keeps "Anna". A null name is
                    // treated as empty, so it passes only an empty query.
                    it.name.orEmpty().lowercase().contains(query.lowercase())
                },
                isRefreshing = isLoading
            )
        }
            .stateIn(
                scope = safeViewModelScope,
                started = SharingStarted.Lazily,
                initialValue = AssignedDriverUiState()
            )

    fun setSearchField(filter: String) {
        // Equal consecutive values are conflated by the state flow, so retyping the same text
        // causes no new filtering.
        _searchField.tryEmit(filter)
    }

    fun refreshDrivers() {
        _isRefreshing.tryEmit(true)
        safeViewModelScope.launch {
            // The flag is cleared in both branches, so a failed load does not leave the screen
            // stuck in loading.
            getDriversUseCase().fold(
                onSuccess = { vehiclesDomainList ->
                    _isRefreshing.tryEmit(false)
                    _drivers.tryEmit(vehiclesDomainList)
                },
                onFailure = { error ->
                    _isRefreshing.tryEmit(false)
                    this@AssignedDriverViewModel.handleUncaughtException(error)
                }
            )
        }
    }


    companion object {
        const val SEARCH_DEBOUNCE = 300L
    }
}
