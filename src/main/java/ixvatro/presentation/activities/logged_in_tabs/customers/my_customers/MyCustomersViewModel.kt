/*
 * Loads customers a page at a time through GetCustomersUseCase and hands each page to
 * caller-supplied callbacks, while exposing a progress flag and the latest row count as LiveData.
 * The page counter moves forward only after a successful fetch and returns to zero only through
 * resetPage, so callers reset it before loading a fresh list. Each call cancels any fetch still
 * running.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import ixvatro.domain.model.customer.CustomerDomain
import ixvatro.domain.usecases.customer.GetCustomersUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class MyCustomersViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getCustomersUseCase: GetCustomersUseCase,
) : BaseViewModel() {

    private var fetchJob: Job? = null
    private var page: Int = 0
    val showProgressBar = MutableLiveData<Boolean>()
    val rowsFetchedCount = MutableLiveData<Int>()

    fun fetchCustomers(
        groupIds: List<Long>?,
        customerIds: List<Long>?,
        searchText: String?,
        failedFetch: () -> Unit,
        canLoadMore: (canLoadMore: Boolean) -> Unit,
        callback: (customers: List<CustomerDomain>, page: Int) -> Unit,
    ) {
        // Captured first so the spinner's minimum display time counts from the request.
        val startTimeStamp = System.currentTimeMillis()
        // A call made while a fetch is running cancels that fetch and starts a new one.
        fetchJob?.cancel()

        showProgressBar.value = true
        // Groups are ignored when specific customers are requested
        val customerGroups = if (customerIds.isNullOrEmpty()) groupIds else emptyList()
        fetchJob = safeViewModelScope.launch {
            // ensureActive throws if this job was cancelled while the use case ran, so a
            // superseded fetch never reaches the callbacks.
            getCustomersUseCase(customerGroups, customerIds, searchText, page).also { ensureActive() }.onSuccess {
                rowsFetchedCount.value = it.size
                callback(it, page)
                // callback receives the page just fetched; incrementing afterwards makes the next
                // call request the following page. A full page of 50 rows signals more may exist,
                // while 37 rows makes canLoadMore false.
                page++
                canLoadMore(it.count() == GET_MAX_CUSTOMERS_PER_REQUEST)
                // An empty result hides the spinner at once; otherwise it stays visible for at
                // least one second from the request.
                hideProgressBar(if (it.isEmpty()) null else startTimeStamp)
            }.onFailure {
                handleUncaughtException(it)
                hideProgressBar()
                rowsFetchedCount.value = 0
                failedFetch()
            }
        }
    }

    private fun hideProgressBar(startTimeStamp: Long? = null) {
        if (startTimeStamp == null) {
            showProgressBar.value = false
            return
        }
        val currentTimeStamp = System.currentTimeMillis()
        val diff = currentTimeStamp - startTimeStamp
        // Example: a reply after 300 ms posts the hide 700 ms later, while a reply after 1200 ms
        // hides it immediately.
        if (diff > 1000) {
            showProgressBar.value = false
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                showProgressBar.value = false
            }, 1000 - diff)
        }
    }

    fun resetPage() {
        page = 0
    }

    companion object {
        const val GET_MAX_CUSTOMERS_PER_REQUEST = 50
    }
}
