/*
 * Holds the tracker filter screen's state: the loaded trackers, a search query, an all-selected
 * flag and a refreshing flag, combined with the stored preset's groups into one UI state.
 * refreshTrackers fills the list and derives the all flag. Selection edits change only the
 * in-memory list until updateTrackers persists it and emits a navigate-back action. Search is
 * debounced and filters the full list.
 */
package ixvatro.presentation.activities.filters_screens.tracker_selection_fragment

import androidx.lifecycle.viewModelScope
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
import ixvatro.domain.model.tracker.TrackerFilterDomain
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase
import ixvatro.domain.usecases.filters_preset.UpdateSelectedGroupsUseCase
import ixvatro.domain.usecases.filters_preset.UpdateSelectedTrackersUseCase
import ixvatro.domain.usecases.tracker.GetMergedTrackersFilterUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

/**
 * Milliseconds the query must stay unchanged before refiltering, so fast typing filters only by
 * the last query.
 */
private const val SEARCH_DEBOUNCE = 200L

class TrackerFilterViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getMergedTrackersFilterUseCase: GetMergedTrackersFilterUseCase,
    private val updateSelectedTrackersUseCase: UpdateSelectedTrackersUseCase,
    getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase,
    private val updateSelectedGroupsUseCase: UpdateSelectedGroupsUseCase,
) : BaseViewModel() {

    private val _trackers = MutableStateFlow<List<TrackerFilterDomain>>(emptyList())

    private val _allOption = MutableStateFlow(false)
    private val _swipeToRefresh = MutableStateFlow(false)
    private val _searchField = MutableStateFlow("")

    /**
     * Recomputed when the list changes or a debounced query arrives; started lazily, so filtering
     * begins only once uiState collects it.
     */
    private val _trackersAfterSearch = combine(
        _trackers,
        _searchField.debounce(SEARCH_DEBOUNCE),
        ::searchTrackerByName,
    ).stateIn(
        safeViewModelScope,
        SharingStarted.Lazily,
        emptyList(),
    )

    /**
     * totalTrackersCount comes from the unfiltered list, so with 10 trackers and 3 matching the
     * query the screen shows 3 rows out of 10.
     */
    private val uiState: StateFlow<TrackerFilterUiState> = combine(
        _trackersAfterSearch,
        _allOption,
        getSelectedFilterPresetFlowUseCase(),
        _swipeToRefresh,
        _trackers,
    ) { trackers, selected, presetFilter, isSwipeToRefresh, totalTrackers ->
        TrackerFilterUiState(
            trackersFilter = trackers,
            allSelected = selected,
            groupsFilterSelected = presetFilter.selectedGroups.size,
            isRefreshing = isSwipeToRefresh,
            totalTrackersCount = totalTrackers.size,
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        TrackerFilterUiState(
            trackersFilter = emptyList(),
            allSelected = false,
            groupsFilterSelected = 0,
            isRefreshing = false,
            totalTrackersCount = 0,
        )
    )

    fun getUiState(): StateFlow<TrackerFilterUiState> = uiState

    /**
     * Holds one pending action so tryEmit succeeds without suspending; if a second action arrives
     * before collection, the older one is dropped.
     */
    private val _action = MutableSharedFlow<TrackerFilterAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val action: SharedFlow<TrackerFilterAction> = _action.asSharedFlow()

    private fun searchTrackerByName(
        trackers: List<TrackerFilterDomain>,
        filterQuery: String
    ): List<TrackerFilterDomain> {
        // Joins first and last name with no separator and compares case-insensitively; "Ab" plus
        // "Cd" gives "abcd", so query "bc" matches, and an empty query matches every tracker.
        return trackers.filter { tracker ->
            tracker.firstName.plus(tracker.lastName).lowercase()
                .contains(filterQuery.lowercase())
        }
    }

    fun setSearchFilter(filter: String) {
        // A state flow's tryEmit always succeeds, and an equal consecutive query is conflated.
        _searchField.tryEmit(filter)
    }

    fun updateTrackers() {
        safeViewModelScope.launch {
            // Saves the whole list, including selections hidden by the current search, before
            // asking the screen to navigate back.
            updateSelectedTrackersUseCase(_trackers.value)
            _action.tryEmit(TrackerFilterAction.NavigateBack)
        }
    }

    fun refreshTrackers() {
        safeViewModelScope.launch {
            // Set before the load and cleared after its result is handled.
            _swipeToRefresh.tryEmit(true)
            getMergedTrackersFilterUseCase().onSuccess { trackers ->
                _trackers.tryEmit(trackers)

                // With nothing selected, fall back to selecting every tracker
                if (trackers.none { it.isSelected }) {
                    selectAllTrackers(true)
                } else {
                    // Otherwise the all flag is true only when every loaded tracker is selected.
                    _allOption.tryEmit(trackers.all { it.isSelected })
                }
            }.onFailure { error ->
                handleUncaughtException(error)
            }
            _swipeToRefresh.tryEmit(false)
        }
    }

    fun clearGroupsFilter() {
        safeViewModelScope.launch {
            updateSelectedGroupsUseCase(emptyList())
            // refreshTrackers launches its own coroutine, so this call returns without waiting for
            // the reload.
            refreshTrackers()
        }
    }

    fun setAllOption(isSelected: Boolean) = selectAllTrackers(isSelected)

    private fun selectAllTrackers(isSelected: Boolean) {
        // Applies to every tracker, including those hidden by the search.
        _trackers.update { tracker ->
            tracker.map {
                it.copy(
                    isSelected = isSelected
                )
            }
        }

        _allOption.tryEmit(isSelected)
    }

    fun updateTracker(item: TrackerFilterDomain) {
        // Replaces each tracker whose driverId matches; with no match the list stays as it was.
        _trackers.update { trackers ->
            trackers.map { tracker ->
                if (tracker.driverId == item.driverId) {
                    return@map item
                } else {
                    return@map tracker
                }
            }
        }
        // Uses the updated list: 4 of 4 selected gives true, 3 of 4 gives false, and an empty list
        // gives true.
        _allOption.tryEmit(_trackers.value.size == _trackers.value.filter { it.isSelected }.size)
    }
}
