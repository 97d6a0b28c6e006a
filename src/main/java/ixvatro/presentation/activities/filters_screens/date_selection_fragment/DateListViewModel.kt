/*
 * Holds the state for a date-filter list screen. refreshDateFilters loads the presets and the
 * selected index through a use case into two state flows, and uiState combines the preset list
 * with a refresh flag. Picking a CUSTOM preset emits a one-off ShowDatePicker action instead of
 * selecting it, and the picker's result comes back through setSelectedCustomDate.
 * updateSelectedDate saves the current selection and then emits NavigateBack.
 */
package ixvatro.presentation.activities.filters_screens.date_selection_fragment

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ixvatro.domain.model.date.DateFilterDomain
import ixvatro.domain.usecases.date.GetMergedDateFiltersUseCase
import ixvatro.domain.usecases.filters_preset.UpdateSelectedDateUseCase
import ixvatro.presentation.activities.filters_screens.date_selection_fragment.adapter.SelectedItem
import ixvatro.presentation.activities.filters_screens.date_selection_fragment.mapper.DatePresetMapper
import ixvatro.presentation.activities.filters_screens.date_selection_fragment.model.DatePreset
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class DateListViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getMergedDateFiltersUseCase: GetMergedDateFiltersUseCase,
    private val updateSelectedDateUseCase: UpdateSelectedDateUseCase,
    private val datePresetMapper: DatePresetMapper
) : BaseViewModel() {

    private val _selectedItem = MutableStateFlow<SelectedItem?>(null)
    val selectedItem: StateFlow<SelectedItem?> = _selectedItem.asStateFlow()

    private val _swipeToRefresh = MutableStateFlow(false)
    private val _dateFilters = MutableStateFlow<List<DatePreset>>(emptyList())

    /**
     * With replay 0, an action emitted while nothing collects is never redelivered; the single
     * buffer slot with DROP_OLDEST makes tryEmit always succeed and keeps only the newest pending
     * action.
     */
    private val _action = MutableSharedFlow<DateListAction>(
        replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val action: SharedFlow<DateListAction> = _action.asSharedFlow()

    /**
     * SharingStarted.Lazily starts combining on the first subscriber and keeps running for the
     * life of viewModelScope.
     */
    val uiState: StateFlow<DateListUiState> = combine(
        _dateFilters,
        _swipeToRefresh)
    { dateFilters, swipeToRefresh -> DateListUiState(dateFilters, swipeToRefresh) }
        .stateIn(viewModelScope, SharingStarted.Lazily, DateListUiState(emptyList(), false))

    fun refreshDateFilters() {
        safeViewModelScope.launch {
            _swipeToRefresh.tryEmit(true)
            try {
                // first: available presets, second: index of the currently selected preset
                getMergedDateFiltersUseCase().let { merged ->
                    _dateFilters.tryEmit(merged.first.map { datePresetMapper.toDatePreset(it) })
                    // merged.second must be a valid index into merged.first; an empty list or an
                    // out-of-range index throws here, after the list has already been emitted.
                    val preset = datePresetMapper.toDatePreset(merged.first[merged.second])
                    _selectedItem.tryEmit(SelectedItem(item = preset, position = merged.second))
                }
            } finally {
                // finally clears the refresh flag even when loading or mapping throws.
                _swipeToRefresh.tryEmit(false)
            }
        }
    }

    fun manageSelectedDate(selectedDate: SelectedItem) {
        // A CUSTOM preset needs a start and end date first, so selection waits until
        // setSelectedCustomDate.
        if (selectedDate.item.selectedDateType == DateFilterDomain.CUSTOM) {
            _action.tryEmit(DateListAction.ShowDatePicker(selectedDate))
        } else {
            _selectedItem.tryEmit(selectedDate)
        }
    }


    fun setSelectedCustomDate(selectedDate: SelectedItem, startDate: Long, endDate: Long) {
        safeViewModelScope.launch {
            val preset = datePresetMapper.toDatePreset(selectedDate.item, startDate, endDate)
            // Matching is by selectedDateType, so with [TODAY, CUSTOM] and a new CUSTOM preset the
            // list becomes [TODAY, new CUSTOM]; every entry of that type is replaced.
            val updatedList = _dateFilters.value.map { existing ->
                if (existing.selectedDateType == preset.selectedDateType) preset else existing
            }
            _dateFilters.tryEmit(updatedList)
            _selectedItem.tryEmit(SelectedItem(preset, selectedDate.position))
        }
    }

    fun updateSelectedDate() {
        safeViewModelScope.launch {
            // With no selection nothing is saved and no NavigateBack is emitted; otherwise
            // NavigateBack follows only after the use case returns.
            _selectedItem.value?.let { selected ->
                val domainPreset = datePresetMapper.fromDatePreset(selected.item)
                updateSelectedDateUseCase(domainPreset)
                _action.tryEmit(DateListAction.NavigateBack)
            }
        }
    }
}
