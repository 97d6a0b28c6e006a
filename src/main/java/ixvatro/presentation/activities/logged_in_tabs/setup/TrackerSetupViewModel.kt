/*
 * Drives a paged tracker list for a setup screen. A refresh clears the adapter and page counter,
 * then subscribes to the selected filter preset flow. Each preset emission requests one page of
 * trackers using the preset's groups, the current search text and an offset of page times
 * TRACKER_LIMIT, then feeds the results to the adapter and the caller's callbacks. Four mutable
 * flows hold refresh, filter, group and search values and are combined into uiState.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup

import android.content.res.Resources
import com.ixvatro.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ixvatro.domain.model.setup.CustomLabelDomain
import ixvatro.domain.repositories.UserRepository
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase
import ixvatro.domain.usecases.setup.GetSetupTrackersUseCase
import ixvatro.presentation.activities.logged_in_tabs.setup.model.FiltersState
import ixvatro.presentation.activities.logged_in_tabs.setup.model.State
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel
import javax.inject.Inject

class TrackerSetupViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val userRepository: UserRepository,
    private val getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase,
    internal val getSetupTrackersUseCase: GetSetupTrackersUseCase,
    private val resources: Resources
) : BaseViewModel() {

    /**
     * Current preset subscription, cancelled before each new fetch so earlier collectors stop
     * adding rows.
     */
    private var filterJob: Job? = null
    /**
     * Zero-based page index used for the request offset, so page 2 asks for items starting at 40.
     */
    internal var trackerPage = 0

    internal val _selectedGroups = MutableStateFlow<List<Long>>(emptyList())
    internal val _searchText = MutableStateFlow<String?>(null)
    internal val _swipeToRefresh = MutableStateFlow(true)
    internal val _filtersState = MutableStateFlow<FiltersState?>(null)

    private val _onFilterChanged = MutableStateFlow(null)
    val onFilterChanged: SharedFlow<Nothing?> = _onFilterChanged.asSharedFlow()

    /**
     * All four sources are StateFlows and always hold a value, so combine emits at once. Eagerly
     * starts collecting in safeViewModelScope during construction.
     */
    val uiState: StateFlow<TrackerSetupUiState> = combine(
        _swipeToRefresh,
        _filtersState,
        _selectedGroups,
        _searchText
    ) { refreshing, filters, selectedGroups, searchText ->
        TrackerSetupUiState(
            isRefreshing = refreshing,
            filtersState = filters,
            selectedGroups = selectedGroups,
            searchText = searchText
        )
    }.stateIn(
        scope = safeViewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = TrackerSetupUiState(
            isRefreshing = false,
            filtersState = null,
            selectedGroups = emptyList(),
            searchText = null
        )
    )

    private var isFirstTimeFetch = true
    var adapter: TrackerSetupAdapter? = null

    init {
        _swipeToRefresh.tryEmit(true)
    }

    fun refreshTrackers(
        canLoadMore: (Boolean) -> Unit,
        failedFetch: () -> Unit,
        search: String?
    ) {
        // Stored before the reset so the fetch reads it through _searchText.value.
        _searchText.tryEmit(search)
        refreshTrackers(canLoadMore, failedFetch)
    }

    fun refreshTrackers(
        canLoadMore: (Boolean) -> Unit,
        failedFetch: () -> Unit
    ) {
        // Clearing rows and the page counter makes the next request start at offset 0.
        adapter?.reset()
        trackerPage = 0
        isFirstTimeFetch = true
        fetchPageOfTrackersWithCurrentFilter(canLoadMore, failedFetch)
    }

    fun fetchPageOfTrackersWithCurrentFilter(
        canLoadMore: (Boolean) -> Unit,
        failedFetch: () -> Unit
    ) {
        safeViewModelScope.launch {
            _swipeToRefresh.tryEmit(true)
            adapter?.hideRetryRowAndShowLoadingRow()
            filterJob?.cancel()
            // The block runs for every preset emission, so a later preset change fetches again at
            // whatever page trackerPage holds then.
            filterJob = getSelectedFilterPresetFlowUseCase().map { preset ->
                _selectedGroups.tryEmit(preset.selectedGroups)
                _filtersState.tryEmit(toFiltersState(preset.selectedGroups))

                getSetupTrackersUseCase(
                    preset.selectedGroups,
                    _searchText.value,
                    trackerPage * TRACKER_LIMIT,
                    TRACKER_LIMIT
                ).onSuccess { trackers ->
                    if (adapter?.model?.size == 1) {
                        adapter?.setRows(trackers)
                    } else {
                        adapter?.addRows(trackers)
                    }
                    // The page advances only on a non-empty result, so an empty page reports
                    // canLoadMore(false) and a later fetch asks for the same offset again.
                    if (trackers.isNotEmpty()) {
                        trackerPage++
                    }
                    canLoadMore(trackers.isNotEmpty())
                }.onFailure { throwable ->
                    handleUncaughtException(throwable)
                    failedFetch()
                    canLoadMore(false)
                    adapter?.hideLoadingRowAndShowRetryRow()
                }

                // Reached after either outcome, so the refresh indicator is cleared on success and
                // failure alike.
                _swipeToRefresh.tryEmit(false)

            }.launchIn(safeViewModelScope)
        }
    }

    /**
     * A null group list is treated as no selection.
     */
    internal fun toFiltersState(trackerGroup: List<Long>?) =
        FiltersState(getTitle(trackerGroup ?: emptyList<Long>()))

    /**
     * No selection gives the "all" string with the flag false; three groups give the title "3"
     * with the flag true.
     */
    private fun getTitle(list: List<*>): State {
        return if (list.isEmpty()) {
            State(resources.getString(R.string.all), false)
        } else {
            State(list.size.toString(), true)
        }
    }

    fun getLabels(): List<CustomLabelDomain> {
        val labels = CustomLabelDomain.defaultLabels.toMutableList()
        // A label counts as selected when the stored list contains it, so this depends on
        // CustomLabelDomain equality.
        val selectedLabels = userRepository.getTrackerSetupSelectedLabels()
        labels.forEach { customLabel ->
            customLabel.isSelected = selectedLabels.contains(customLabel)
        }
        return labels
    }

    fun onFilterChanged() {
        _onFilterChanged.tryEmit(null)
    }

    companion object {
        /**
         * Page size, also used to compute each request's offset.
         */
        const val TRACKER_LIMIT = 20
    }
}
