/*
 * Loads the list of customer groups into the adapter and tracks which groups are chosen, with an
 * empty selection standing for all groups. The adapter is lateinit and must be set before
 * fetchCustomerGroups or selectAllGroups is called. The failedFetch callback lets the screen react
 * when loading fails.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.filters.groups

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch
import ixvatro.domain.model.customer.CustomerGroupDomain
import ixvatro.domain.usecases.customer.GetCustomerGroupUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class CustomerGroupsFilterViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getCustomerGroupUseCase: GetCustomerGroupUseCase
) : BaseViewModel() {

    lateinit var adapter: CustomerGroupsFilterFragment.CustomerGroupsFilterAdapter
    var selectedGroups: MutableList<CustomerGroupDomain> = mutableListOf()
    var isAllChecked = MutableLiveData<Boolean>()
    val shouldShowProgressBar = MutableLiveData<Boolean>()

    fun fetchCustomerGroups(failedFetch: () -> Unit) {
        safeViewModelScope.launch {
            getCustomerGroupUseCase.invoke()
                .onSuccess { customerGroups ->
                    adapter.setGroups(customerGroups)
                    // The progress bar is hidden only once the groups have been handed to the
                    // adapter.
                    shouldShowProgressBar.value = false
                }
                .onFailure { error ->
                    handleUncaughtException(error)
                    // The error is passed to the shared handler before the screen's own failure
                    // callback runs.
                    failedFetch()
                }
        }
    }

    fun updateGroup(group: CustomerGroupDomain) {
        if (selectedGroups.contains(group)) {
            selectedGroups.remove(group)
        } else {
            selectedGroups.add(group)
        }

        // An empty list means all groups. Toggling off the last group turns this back to true.
        isAllChecked.value = selectedGroups.isEmpty()
    }

    fun selectAllGroups() {
        selectedGroups.clear()
        isAllChecked.value = true
        // The adapter is redrawn so that every row shows as unchecked after the clear.
        adapter.notifyDataSetChanged()
    }
}
