/*
 * Drives a customer filter screen by loading filter values page by page into the adapter and
 * tracking the chosen customers, where an empty selection counts as "all".
 * fetchCustomerFilterValues passes the current search and page to the use case, clears the adapter
 * on page 0, appends the results and advances page. Callers reset page with resetPage before a new
 * search so that the next fetch starts a fresh list. The adapter is lateinit and must be assigned
 * before fetching or selecting all.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.filters.customers

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch
import ixvatro.domain.model.customer.CustomerFilterValueDomain
import ixvatro.domain.usecases.customer.GetCustomerFilterValuesUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class CustomersFilterViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getCustomerFilterValuesUseCase: GetCustomerFilterValuesUseCase
) : BaseViewModel() {

    val shouldShowProgressBar = MutableLiveData<Boolean>()
    val rowsFetchedCount = MutableLiveData<Int>()
    var selectedCustomers: MutableList<CustomerFilterValueDomain> = mutableListOf()
    var isAllChecked = MutableLiveData<Boolean>()
    lateinit var selectedGroups: List<Long>
    lateinit var adapter: CustomersFilterFragment.CustomersFilterAdapter
    var page = 0
    var search: String? = null

    fun updateCustomer(customer: CustomerFilterValueDomain) {
        if (selectedCustomers.contains(customer)) {
            selectedCustomers.remove(customer)
        } else {
            selectedCustomers.add(customer)
        }
        // An empty selection counts as "all checked". Removing the last customer sets this to
        // true, and adding any customer sets it to false.
        isAllChecked.value = selectedCustomers.isEmpty()
    }

    fun selectAllCustomers() {
        selectedCustomers.clear()
        isAllChecked.value = true
        // The adapter is redrawn so that rows lose their checks when the list is cleared.
        adapter.notifyDataSetChanged()
    }

    fun fetchCustomerFilterValues(
        customerGroups: List<Long>,
        failedFetch: () -> Unit,
        canLoadMore: (Boolean) -> Unit
    ) {
        shouldShowProgressBar.value = true
        safeViewModelScope.launch {
            getCustomerFilterValuesUseCase(customerGroups, search, page)
                .onSuccess { customers ->
                    rowsFetchedCount.value = customers.count()
                    // Page 0 marks a fresh query, so earlier rows are cleared before the new ones
                    // are appended.
                    if (page == 0) {
                        adapter.reset()
                    }
                    adapter.addCustomers(customers)
                    // Page advances only on success, so a failed fetch asks for the same page
                    // again.
                    page++
                    // A full page of 50 means more results may follow
                    canLoadMore(customers.count() == 50)
                }.onFailure { error ->
                    rowsFetchedCount.value = 0
                    failedFetch()
                    handleUncaughtException(error)
                }
            // This runs after either branch, so the progress bar is hidden on both success and
            // failure.
            shouldShowProgressBar.value = false
        }
    }

    fun resetPage() {
        page = 0
    }
}
