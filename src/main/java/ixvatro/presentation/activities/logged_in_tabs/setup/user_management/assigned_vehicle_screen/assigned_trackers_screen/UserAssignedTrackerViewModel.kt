/*
 * Holds the tracker list for the assigned-trackers screen and filters it by a debounced search
 * text. refreshTrackers loads the list into _trackers, setSearchField updates the query, and
 * trackers combines the two and filters again whenever either changes.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.assigned_vehicle_screen.assigned_trackers_screen

import javax.inject.Inject

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import ixvatro.domain.model.tracker.TrackerDomain
import ixvatro.domain.usecases.tracker.GetTrackersUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

@OptIn(FlowPreview::class)
class UserAssignedTrackerViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getTrackersUseCase: GetTrackersUseCase,
) : BaseViewModel() {

    companion object {
        /**
         * Delay in milliseconds: the filter runs only after the search text has stayed unchanged
         * for 300 ms.
         */
        const val SEARCH_DEBOUNCE = 300L
    }

    private val _searchField = MutableStateFlow("")

    private val _trackers = MutableStateFlow<List<TrackerDomain>>(emptyList())
    /**
     * First and last name are joined with no space and compared ignoring case, so "Ann"+"Lee"
     * gives "annlee" and the search "nl" matches; an empty search keeps every tracker. Lazily
     * starts the upstream on the first collector and keeps it running for the scope's lifetime.
     */
    val trackers = _trackers.combine(_searchField.debounce(SEARCH_DEBOUNCE)) { list, search ->
        list.filter { (it.firstName + it.lastName).lowercase().contains(search.lowercase()) }
    }.stateIn(
        safeViewModelScope,
        SharingStarted.Lazily,
        emptyList()
    )

    fun setSearchField(filter: String) {
        // A StateFlow tryEmit always succeeds, and setting the same text again does not filter
        // again.
        _searchField.tryEmit(filter)
    }

    fun refreshTrackers() {
        safeViewModelScope.launch {
            val result = getTrackersUseCase.invoke()

            // Only success replaces the list; after a failure the previous list stays shown and
            // the exception goes to handleUncaughtException.
            if (result.isSuccess) {
                _trackers.tryEmit(result.getOrThrow())
            }

            // Handle error
            result.exceptionOrNull()?.let {
                handleUncaughtException(it)
            }
        }
    }
}
