/*
 * Keeps the driver list for a filter screen. The user can search drivers by name, select them one
 * at a time or all at once, and then save the choice. _drivers is the single source: the search
 * text is debounced and matched against it to give the visible list, and that list together with
 * the all-selected flag makes up uiState. refreshDrivers has to run first to load the drivers.
 * updateDrivers then saves the whole list and emits NavigateBack on action.
 */
package ixvatro.presentation.activities.filters_screens.driver_selection_fragment

import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ixvatro.domain.model.user.DriverFilterDomain
import ixvatro.domain.usecases.filters_preset.UpdateSelectedDriversUseCase
import ixvatro.domain.usecases.user.GetMergedDriversUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

/**
 * Milliseconds to wait after the last change to the search text before filtering.
 */
private const val SEARCH_DEBOUNCE = 200L

class DriverFilterViewModel @Inject constructor(
  override val errorHandler: ErrorHandlerDelegate,
  private val getMergedDriversUseCase: GetMergedDriversUseCase,
  private val updateSelectedDriversUseCase: UpdateSelectedDriversUseCase
): BaseViewModel() {

  private val _drivers = MutableStateFlow<List<DriverFilterDomain>>(emptyList())
  private val _searchField = MutableStateFlow("")
  private val _allOption = MutableStateFlow(false)

  /**
   * Matching ignores case and looks for the query anywhere in the name, so an empty query keeps
   * every driver. Because of Lazily, nothing is filtered until something collects this flow.
   */
  private val _driversAfterSearch = combine(_drivers, _searchField.debounce(SEARCH_DEBOUNCE)){
    drivers, searchQuery ->
      drivers.filter { driver ->
        driver.driverName.lowercase().contains(searchQuery.lowercase())
      }
  }.stateIn(safeViewModelScope, SharingStarted.Lazily, emptyList())

  /**
   * Поток с информацией о состоянии экрана.
   */
  val uiState: StateFlow<DriverFilterUiState> = combine(_driversAfterSearch, _allOption){ drivers, allState ->
    DriverFilterUiState(drivers = drivers, allSelected = allState)
  }.stateIn(safeViewModelScope, SharingStarted.Lazily, DriverFilterUiState(emptyList(), false))

  /**
   * The one-slot buffer with DROP_OLDEST lets tryEmit succeed without suspending, even when no
   * collector is active, and only the newest action is kept.
   */
  private val _action = MutableSharedFlow<DriverFilterAction>(extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST)

  /**
   * Поток с действиями для фрагмента или активити
   */
  val action: SharedFlow<DriverFilterAction> = _action.asSharedFlow()

  /**
   * Сохраняет выбранных водителей и отправляет событие
   * на закрытие справочника
   */
  fun updateDrivers() {
    safeViewModelScope.launch {
      // Saves the full list, including drivers that the current search hides.
      updateSelectedDriversUseCase(_drivers.value)
      _action.tryEmit(DriverFilterAction.NavigateBack)
    }
  }


  /**
   * Задает значение строки фильтрации
   * @param filter - строка фильтрации
   */
  fun setFilter(filter: String) {
    _searchField.tryEmit(filter)
  }

  /**
   * Получение списка водителей компании
   */
  fun refreshDrivers() {
    safeViewModelScope.launch {
      getMergedDriversUseCase().onSuccess { drivers ->
        _drivers.tryEmit(drivers)
        // If no driver is selected, every driver becomes selected, so a first load with no saved
        // choice shows them all checked. An empty list also takes this path and sets the all flag
        // to true.
        if(drivers.none { it.isSelected }){
          selectAllDrivers(true)
        } else {
          _allOption.tryEmit(drivers.all { it.isSelected })
        }
      }.onFailure {
        // On failure the list loaded earlier stays unchanged.
        handleUncaughtException(it)
      }
    }
  }

  /**
   * Выбрать всех водителей
   * @param isSelected - выбраны ли все водители
   */
  fun setAllOption(isSelected: Boolean) {
    selectAllDrivers(isSelected)
  }

  private fun selectAllDrivers(isSelected: Boolean) {
    _drivers.update { drivers ->
      drivers.map { drv ->
        drv.copy(isSelected = isSelected)
      }
    }
    _allOption.tryEmit(isSelected)
  }

  /**
   * Обновляет статус выбора водителя в списке
   * @param item - обновленный элемент водителя
   */
  fun updateDriver(item: DriverFilterDomain) {
    // Drivers are matched by driverId, so an item whose id is not in the list changes nothing.
    _drivers.update { drivers ->
      drivers.map { drv ->
        if(drv.driverId == item.driverId){
          item
        }else{
          drv
        }
      }
    }

    // The flag is worked out from the list after the update: with 3 drivers and 2 selected it is
    // false, and an empty list gives true.
    val isAllSelected = _drivers.value.size == _drivers.value.filter { it.isSelected }.size
    _allOption.tryEmit(isAllSelected)
  }
}
