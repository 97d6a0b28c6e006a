/*
 * Keeps the tracker-type filter screen's state in three separate flows and merges them into one
 * uiState, with one-off navigation events on a separate action flow. refreshTrackersType loads the
 * merged list, selects every item when none is selected, and sets the "all" flag. setAllOption and
 * updateTrackerType change items in memory and keep that flag matching the list.
 * updateTrackersType saves whatever list is held at that moment and then emits NavigateBack.
 */
package ixvatro.presentation.activities.filters_screens.tracker_type_fragment

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import ixvatro.domain.model.tracker.TrackerTypeDomain
import ixvatro.domain.usecases.filters_preset.UpdateSelectedTrackersTypeUseCase
import ixvatro.domain.usecases.tracker.GetMergedTrackerTypeUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class TrackerTypeViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getMergedTrackerTypeUseCase: GetMergedTrackerTypeUseCase,
    private val updateSelectedTrackersTypeUseCase: UpdateSelectedTrackersTypeUseCase
) : BaseViewModel() {

    /* ------------------------------------------------------------------ state */

    private val _trackersType = MutableStateFlow<List<TrackerTypeDomain>>(emptyList())
    /**
     * The "all" flag is true when every item is selected; after refresh or updateTrackerType, an
     * empty list also yields true.
     */
    private val _allOption = MutableStateFlow(false)
    /**
     * True only while refreshTrackersType is loading, so the screen can show its refresh
     * indicator.
     */
    private val _swipeToRefresh = MutableStateFlow(false)

    /** Combined UI-state flow */
    val uiState: StateFlow<TrackerTypeUiState> =
        combine(
            _trackersType,
            _allOption,
            _swipeToRefresh
        ) { list, allSelected, isRefreshing ->
            TrackerTypeUiState(
                trackersType = list,
                allSelected = allSelected,
                isRefreshing = isRefreshing
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            TrackerTypeUiState(emptyList(), false, false)
        )

    /* ---------------------------------------------------------------- action */

    private val _action = MutableSharedFlow<TrackerTypeAction>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * With one extra slot and DROP_OLDEST, tryEmit never fails, but with replay 0 an event sent
     * while nothing collects is lost.
     */
    val action: SharedFlow<TrackerTypeAction> = _action.asSharedFlow()

    /* ---------------------------------------------------------------- API */

    /** Apply the current selection → navigate back. */
    fun updateTrackersType() {
        getSafeViewModelScope().launch {
            // Reads the list when the coroutine runs, so edits made before that moment are
            // included.
            val trackersType = _trackersType.value
            updateSelectedTrackersTypeUseCase(trackersType)
            // Emitted only after the use case returns, so the screen closes after the selection is
            // saved.
            _action.tryEmit(TrackerTypeAction.NavigateBack)
        }
    }

    /** Re-load list and (optionally) auto-select “ALL”. */
    fun refreshTrackersType() {
        getSafeViewModelScope().launch {
            _swipeToRefresh.tryEmit(true)
            val trackersType = getMergedTrackerTypeUseCase()
            _trackersType.tryEmit(trackersType)

            // Example: [false, false] selects both and sets "all"; [true, false] gives false;
            // [true, true] gives true. An empty list takes the first branch.
            if (trackersType.all { it.isSelected.not() }) {
                selectAllTrackersType(true)
            } else {
                _allOption.tryEmit(trackersType.all { it.isSelected })
            }
            _swipeToRefresh.tryEmit(false)
        }
    }

    /** Toggle the global “ALL” switch. */
    fun setAllOption(isSelected: Boolean) = selectAllTrackersType(isSelected)

    /** Helper to (de)select every item in the list. */
    private fun selectAllTrackersType(isSelected: Boolean) {
        // update applies the copy atomically against the latest list, so a concurrent single-item
        // change is not overwritten with stale data.
        _trackersType.update { trackersType ->
            trackersType.map { it.copy(isSelected = isSelected) }
        }
        _allOption.tryEmit(isSelected)
    }

    /** Replace an individual item; keep “ALL” flag in sync. */
    fun updateTrackerType(item: TrackerTypeDomain) = _trackersType.update { list ->
        list.map { if (it.id == item.id) item else it }
    }.also { _allOption.tryEmit(_trackersType.value.size == _trackersType.value.count { it.isSelected }) }
}
