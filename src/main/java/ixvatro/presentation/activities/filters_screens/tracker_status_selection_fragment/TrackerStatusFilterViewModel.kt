/*
 * Keeps the tracker status filter screen's state in three mutable flows and combines them into a
 * single uiState for the screen. A refresh loads merged statuses and selects all of them when none
 * is selected. The per-item and select-all methods keep the all-selected flag in step with the
 * list. The update method passes the current list to the update use case and then emits a one-shot
 * NavigateBack action.
 */
package ixvatro.presentation.activities.filters_screens.tracker_status_selection_fragment

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import ixvatro.domain.model.tracker.TrackerStatusDomain
import ixvatro.domain.usecases.filters_preset.UpdateSelectedTrackersStatusUseCase
import ixvatro.domain.usecases.tracker.GetMergedTrackersStatusUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class TrackerStatusFilterViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val updateSelectedTrackersStatusUseCase: UpdateSelectedTrackersStatusUseCase,
    private val getMergedTrackersStatusUseCase: GetMergedTrackersStatusUseCase,
) : BaseViewModel() {

    /**
     * Tracks whether every status in the list is selected; each method that changes the list also
     * resets this flag.
     */
    private val _allOption = MutableStateFlow(false)
    private val _trackersStatus = MutableStateFlow<List<TrackerStatusDomain>>(emptyList())
    private val _swipeToRefresh = MutableStateFlow(false)

    /**
     * All three sources start with a value, so combine emits straight away; Lazily starts
     * collecting on the first subscriber and keeps collecting until viewModelScope ends.
     */
    val uiState = combine(
        _trackersStatus,
        _allOption,
        _swipeToRefresh
    ) { trackersStatus, allSelected, isRefreshing ->
        TrackerStatusFilterUiState(trackersStatus, allSelected, isRefreshing)
    }.stateIn(
        viewModelScope, SharingStarted.Lazily,
        TrackerStatusFilterUiState(emptyList(), allSelected = false, isRefreshing = false)
    )


    /**
     * A shared flow with no subscribers drops emitted values, so NavigateBack is lost if nothing
     * is collecting when it is sent.
     */
    private val _action =
        MutableSharedFlow<TrackerStatusFilterAction>(
            replay = 0, // Don't save old events
            extraBufferCapacity = 1, // Avoid blocking if collector is busy
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    val action =
        _action.asSharedFlow()


    fun updateTrackersStatus() {
        safeViewModelScope.launch {
            // If the use case throws, the emit line is never reached and the screen does not
            // navigate back.
            val updatedTrackerStatus = _trackersStatus.value
            updateSelectedTrackersStatusUseCase(updatedTrackerStatus)
            _action.tryEmit(TrackerStatusFilterAction.NavigateBack)
        }
    }


    fun refreshTrackersStatus() {
        safeViewModelScope.launch {
            _swipeToRefresh.tryEmit(true)
            val updatedTrackerStatus = getMergedTrackersStatusUseCase()
            _trackersStatus.tryEmit(updatedTrackerStatus)
            // For example, [A selected, B unselected] gives false; an empty list gives true
            // because all on an empty list is true.
            _allOption.tryEmit(updatedTrackerStatus.all { item -> item.isSelected })

            // When nothing is selected, everything is selected; an empty list also lands here and
            // only sets the flag to true.
            if (updatedTrackerStatus.find { item -> item.isSelected } == null) {
                selectAllTrackersStatus(true)
            }
        }.invokeOnCompletion {
            _swipeToRefresh.tryEmit(false)
        }
    }


    fun setAllOption(isSelected: Boolean) =
        selectAllTrackersStatus(isSelected)


    private fun selectAllTrackersStatus(isSelected: Boolean) {
        _trackersStatus.update {
            it.map { item ->
                item.copy(isSelected = isSelected)
            }
        }
        _allOption.tryEmit(isSelected)
    }


    /**
     * Replaces the tracker status that has the same id as [item]
     */
    fun updateTrackerStatus(item: TrackerStatusDomain) {
        // Statuses whose id does not match are left as they are; every status sharing item's id is
        // replaced.
        _trackersStatus.update { trackers ->
            trackers.map { tracker ->
                if (tracker.id == item.id) {
                    item
                } else {
                    tracker
                }
            }
        }

        // Update all option based on tracker status selection

        val isAllSelected =
            _trackersStatus.value.size == _trackersStatus.value.filter { item -> item.isSelected }.size

        _allOption.tryEmit(isAllSelected)
    }


}
