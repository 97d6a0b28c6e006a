package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.assigned_driver

import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ixvatro.domain.model.map.DriverDomain
import ixvatro.domain.usecases.map.GetDriversUseCase
import ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.assigned_driver.AssignedDriverUiState
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class AssignedDriverViewModel @Inject constructor(
  override val errorHandler: ErrorHandlerDelegate,
  private val getDriversUseCase: GetDriversUseCase
) : BaseViewModel() {
  companion object {
    /**
     * In milliseconds. Only the search text is debounced; driver and refresh changes pass straight
     * through.
     */
    const val SEARCH_DEBOUNCE = 300L
  }


  private val _isRefreshing = MutableStateFlow(true)
  private val _searchField = MutableStateFlow("")
  private val _drivers = MutableStateFlow<List<DriverDomain>>(listOf())

  /**
   * A uiState representing the drivers filtered by the search text the user has entered
   * in the autocomplete field.
   */
  @OptIn(FlowPreview::class)
  val uiState: StateFlow<AssignedDriverUiState> = combine(
    _drivers,
    _searchField.debounce(SEARCH_DEBOUNCE),
    _isRefreshing
  ) { drivers, searchField, isRefreshing ->
    val filteredDrivers = drivers.filter {
      // A null name becomes empty, so it matches only an empty search, and an empty search matches
      // every driver.
      it.name.orEmpty()
        .lowercase()
        .contains(searchField.lowercase())
    }
    AssignedDriverUiState(filteredDrivers, isRefreshing)
  }.stateIn(
    scope = safeViewModelScope,
    started = SharingStarted.Lazily,
    AssignedDriverUiState()
  )

  /**
   * A function to allow us to set a new search field and trigger an updated combine on our uiState.
   */
  fun setSearchField(filter: String) {
    // tryEmit on a StateFlow never fails, and the same text twice is dropped, so repeating a
    // filter does not refilter.
    _searchField.tryEmit(filter)
  }

  /**
   * A function to refresh the drivers list through the drivers use case. This triggers
   * the combine on the _drivers flow and updates the uiState.
   */
  fun refreshDrivers() {
    _isRefreshing.tryEmit(true)
    safeViewModelScope.launch {
      getDriversUseCase().onSuccess {
        _isRefreshing.tryEmit(false)
        _drivers.tryEmit(it)
      }.onFailure {
        // On failure the previous driver list stays in place and only the refreshing flag is
        // cleared.
        _isRefreshing.tryEmit(false)
        handleUncaughtException(it)
      }
    }
  }
}
