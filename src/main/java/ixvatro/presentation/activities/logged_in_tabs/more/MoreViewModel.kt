/*
 * Holds the More tab's screen state as three separate flows (list mode, all tabs, overflow tabs)
 * and merges them into one MoreTabUiState that the screen observes. Callers push tab lists in
 * through the setters and flip between navigation and edit mode with setAnotherMode.
 */
package ixvatro.presentation.activities.logged_in_tabs.more

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import ixvatro.data.database.PreferenceTabItem
import ixvatro.domain.google_analytics.AgilisGAEventLogger
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class MoreViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    ixvatroLogger: AgilisGAEventLogger
) : BaseViewModel() {

    val logger: AgilisGAEventLogger = ixvatroLogger

    enum class ListMode { NAVIGATION, EDIT }

    private val _listMode = MutableStateFlow(ListMode.NAVIGATION)

    private val _allTabs = MutableStateFlow<List<PreferenceTabItem>>(emptyList())
    private val _overflowTabs = MutableStateFlow<List<PreferenceTabItem>>(emptyList())

    /**
     * Each MutableStateFlow always holds a value, so combine produces a state as soon as
     * collection starts. Lazily starts that collection with the first subscriber and keeps it
     * running afterwards.
     */
    val uiState: StateFlow<MoreTabUiState> =
        combine(_listMode, _allTabs, _overflowTabs) { mode, all, overflow ->
            MoreTabUiState(
                mode = mode,
                allTabs = all,
                overflowTabs = overflow
            )
        }.stateIn(
            safeViewModelScope,
            started = SharingStarted.Lazily,
            initialValue = MoreTabUiState(ListMode.NAVIGATION, emptyList(), emptyList())
        )

    /**
     * NAVIGATION becomes EDIT and EDIT becomes NAVIGATION, so two calls return to the starting
     * mode.
     */
    fun setAnotherMode() {
        val newMode =
            if (_listMode.value == ListMode.NAVIGATION) ListMode.EDIT else ListMode.NAVIGATION
        _listMode.tryEmit(newMode)
    }

    fun setAllTabs(tabs: List<PreferenceTabItem>) {
        _allTabs.tryEmit(tabs)
    }

    fun setOverflowTabs(tabs: List<PreferenceTabItem>) {
        _overflowTabs.tryEmit(tabs)
    }

    /**
     * Writes to the same flow as setAllTabs, so whichever call comes last decides the list; an
     * equal list emits nothing new.
     */
    fun onItemMovedEdit(list: List<PreferenceTabItem>) {
        _allTabs.tryEmit(list)
    }
}
