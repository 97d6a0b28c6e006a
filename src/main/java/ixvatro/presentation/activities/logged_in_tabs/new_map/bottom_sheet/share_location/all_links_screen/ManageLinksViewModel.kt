/*
 * Holds the active share links for a tracker and a refreshing flag, and combines the two into a
 * single UI state. Calling refresh raises the flag and launches a load. A successful result
 * replaces the list with LinkItems, a failure goes to the error handler, and in both cases the
 * flag is cleared. The UI state starts empty and not refreshing.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.all_links_screen

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ixvatro.domain.usecases.share_location.GetActiveLinksUseCase
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.all_links_screen.model.LinkItem
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.all_links_screen.model.ManageLinksUiState
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class ManageLinksViewModel @Inject constructor(
    private val getActiveLinksUseCase: GetActiveLinksUseCase,
    override val errorHandler: ErrorHandlerDelegate
): BaseViewModel() {

    /**
     * This drives the pull-to-refresh spinner. It is true from refresh until the fetch it started
     * completes.
     */
    private val _swipeToRefresh = MutableStateFlow(false)
    private val _activeLinks = MutableStateFlow(emptyList<LinkItem>())

    val uiState: StateFlow<ManageLinksUiState> =
        combine(
            _activeLinks,
            _swipeToRefresh,
        ) {
            activeLinks,
            swipeToRefresh, ->

            ManageLinksUiState(
                activeLinks = activeLinks,
                isRefreshing = swipeToRefresh
            )

        }.stateIn(
            scope = getSafeViewModelScope(),
            started = SharingStarted.Lazily,
            initialValue = ManageLinksUiState(
                activeLinks = emptyList(),
                isRefreshing = false
            )
        )

    /**
     * Earlier requests are not cancelled. If refreshes overlap, each one writes its own list, and
     * the first to finish clears the flag.
     */
    private fun fetchActiveLinks(trackerId: Long) {
        getSafeViewModelScope().launch {
            getActiveLinksUseCase(trackerId)
                .onSuccess {
                    // On a MutableStateFlow, tryEmit never suspends, so it always succeeds here.
                    _activeLinks.tryEmit(it.map { link -> LinkItem(link) })
                }
                .onFailure {
                    handleUncaughtException(it)
                }
            // This runs after either branch, so the spinner stops on failure as well as on
            // success.
            _swipeToRefresh.tryEmit(false)
        }
    }

    fun refresh(trackerId: Long?) {
        // A null tracker id does nothing: the flag stays unchanged and no fetch is started.
        if (trackerId != null) {
            _swipeToRefresh.tryEmit(true)
            fetchActiveLinks(trackerId)
        }
    }
}
