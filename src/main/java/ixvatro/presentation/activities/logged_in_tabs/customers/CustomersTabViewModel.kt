/*
 * Builds the customers tab UI state by combining the selected filter preset flow with the account
 * info flow. Each preset is turned into short chip titles. The view model also holds state that
 * the tab pages share: the current tab, the selected groups and customers, the sort direction and
 * the search text. Some of these have setters that push every change into LiveData for observers.
 * The current tab is saved and restored as an integer ordinal through the user info interactor.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers

import android.content.res.Resources
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ixvatro.R
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import ixvatro.domain.interactors.user.UserInfoInteractor
import ixvatro.domain.model.customer.CustomerFilterValueDomain
import ixvatro.domain.model.customer.CustomerGroupDomain
import ixvatro.domain.model.date.DateFilterDomain
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.user.AccountInfoDomain
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase
import ixvatro.presentation.activities.logged_in_tabs.customers.model.SelectedCustomersOrGroups
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class CustomersTabViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase,
    private val getAccountInfoFlowUseCase: GetAccountInfoFlowUseCase,
    private val res: Resources,
    private val userInfoInteractor: UserInfoInteractor,
) : BaseViewModel() {
    /**
     * combine emits only after both flows have produced a value, so observers see the all-null
     * initial state until then. Lazily starts collecting on the first subscriber and keeps
     * collecting while the scope lives.
     */
    val uiState: StateFlow<CustomerTabUiState> = combine(
        getSelectedFilterPresetFlowUseCase(),
        getAccountInfoFlowUseCase()
    ) { selectedFilterPreset: FiltersPresetDomain, accountInfo: AccountInfoDomain? ->
        CustomerTabUiState(
            filters = selectedFilterPreset.toFiltersState(),
            accountInfo = accountInfo
        )
    }.stateIn(
        scope = safeViewModelScope,
        started = SharingStarted.Lazily,
        initialValue = CustomerTabUiState(
            filters = null,
            accountInfo = null
        )
    )

    /**
     * Not persisted on its own; saveTab must be called to store it.
     */
    var currentTab: CustomersTab = CustomersTab.MyCustomers

    var selectedGroups: List<CustomerGroupDomain> = listOf()
    var selectedCustomers: List<CustomerFilterValueDomain> = listOf()
    val onIsDescendingChange = MutableLiveData<Boolean>()
    /**
     * The setter mirrors every assignment into onIsDescendingChange, so assignments belong on the
     * main thread. The initial true is not emitted until the first assignment.
     */
    var isDescending = true
        set(value) {
            field = value
            onIsDescendingChange.value = value
        }

    /**
     * No sources are added here, so it emits nothing until a source is attached.
     */
    var customersAndGroupsMediator = MediatorLiveData<SelectedCustomersOrGroups>()

    val onSearch = MutableLiveData<String?>()
    /**
     * Like isDescending, each assignment, including null, is pushed to onSearch.
     */
    var searchText: String? = null
        set(value) {
            field = value
            onSearch.value = value
        }

    fun saveTab() {
        // Saved as an ordinal, so reordering the enum entries changes which tab a stored value
        // restores.
        userInfoInteractor.setSavedCustomerTab(currentTab.ordinal)
    }

    /**
     * Returns the raw stored integer, which the caller must map back to a CustomersTab entry.
     */
    fun getTab(): Int = userInfoInteractor.getSavedCustomerTab()

    private fun FiltersPresetDomain.toFiltersState(): FiltersState {
        return FiltersState(
            trackerFilter = this.selectedTrackers.getTitle(),
            dateDateRange = State(
                title = this.selectedDate.quickTitle,
                isSelected = this.selectedDate.dateFilter != DateFilterDomain.defaultDateRange
            ),
            driversFilter = this.selectedDrivers.getTitle()
        )
    }

    // An empty selection means "all"; otherwise the title is the number of selected items.
    private fun <T> List<T>.getTitle(): State {
        return if (this.isEmpty()) {
            State(res.getString(R.string.all), false)
        } else {
            // For example, three selected drivers give the title "3" with isSelected true.
            State(this.size.toString(), true)
        }
    }
}
