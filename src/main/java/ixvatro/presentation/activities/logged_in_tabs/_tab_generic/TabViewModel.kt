/*
 * Exposes TabManager's tab lists as LiveData and passes tab updates and preference reloads through
 * to it. The init block collects the refresh flow from TempFixForTabs in safeViewModelScope, and
 * each emission triggers loadFromPreferences.
 */
package ixvatro.presentation.activities.logged_in_tabs._tab_generic

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ixvatro.data.database.PreferenceTabItem
import ixvatro.data.new_database.callback.TempFixForTabs
import ixvatro.domain.google_analytics.AgilisGAEventLogger
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class TabViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val tabManager: TabManager,
    private val agilisLogger: AgilisGAEventLogger,
    private val tempFixForTabs: TempFixForTabs,
) : BaseViewModel() {

    val logger = agilisLogger

    init {
        tempFixForTabs.refresh
            .onEach {
                loadFromPreferences()
            }
            .launchIn(safeViewModelScope)
    }

    private val tabRepositoryInstance = tabManager

    /**
     * These three LiveData objects are fetched from TabManager once, at construction, and exposed
     * unchanged, so observers see whatever values the manager posts to those same instances.
     */
    val topFourTabs: MutableLiveData<List<PreferenceTabItem>> = tabRepositoryInstance.getTopFourTabs()
    val overflowTabs: MutableLiveData<List<PreferenceTabItem>> = tabRepositoryInstance.getOverflowTabs()
    val allTabs: MutableLiveData<List<PreferenceTabItem>> = tabRepositoryInstance.getAllTabs()

    fun updateTabs(allTabItems: List<PreferenceTabItem>) {
        tabRepositoryInstance.updateTabs(allTabItems)
    }

    /**
     * The load runs in safeViewModelScope, so it is bound to this view model's lifetime; the
     * caller gets no return value.
     */
    fun loadFromPreferences() {
        safeViewModelScope.launch {
            tabRepositoryInstance.loadTabsFromPreferences()
        }
    }
}
