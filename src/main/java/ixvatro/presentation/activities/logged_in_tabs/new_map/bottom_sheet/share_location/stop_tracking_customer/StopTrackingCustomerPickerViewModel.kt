/*
 * Loads customers page by page through GetCustomersUseCase and hands each page to caller-supplied
 * callbacks, allowing only one fetch at a time. The page counter advances after each successful
 * page. resetPage rewinds it to 0 and bumps a generation counter, so results from a fetch started
 * before the reset are thrown away. showProgressBar turns on when a fetch starts and, after a
 * non-empty page, stays on for at least one second. The searchText setter forwards each new value
 * to the onSearch LiveData.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.stop_tracking_customer

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import kotlinx.coroutines.launch

import ixvatro.domain.model.customer.CustomerDomain
import ixvatro.domain.model.customer.CustomerGroupDomain
import ixvatro.domain.usecases.customer.GetCustomersUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class StopTrackingCustomerPickerViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getCustomersUseCase: GetCustomersUseCase
) : BaseViewModel() {

    private var page: Int = 0
    private var isFetching: Boolean = false
    /**
     * Captured by each fetch when it starts and compared when the use case returns. A mismatch
     * means resetPage ran in between, so that result is discarded.
     */
    private var fetchGeneration: Int = 0
    var searchText: String? = null
        get() = field
        set(value) {
            field = value
            // Writing through LiveData.setValue means the property must be assigned on the main
            // thread.
            onSearch.value = value
        }

    val showProgressBar: MutableLiveData<Boolean> = MutableLiveData()
    val rowsFetchedCount: MutableLiveData<Int> = MutableLiveData()
    val onSearch: MutableLiveData<String?> = MutableLiveData()

    var selectedGroups: List<CustomerGroupDomain> = emptyList()

    fun fetchCustomers(
        groupIds: List<Long>?,
        customerIds: List<Long>?,
        searchText: String?,
        failedFetch: () -> Unit,
        canLoadMore: (Boolean) -> Unit,
        callback: (List<CustomerDomain>, Int) -> Unit
    ) {
        val startTimeStamp: Long = System.currentTimeMillis()
        // A call made while a fetch is running is dropped, unless [resetPage] was called since it
        // started, and none of its callbacks are ever invoked.
        if (isFetching) {
            return
        } else {
            isFetching = true
        }
        showProgressBar.value = true

        // Non-empty customerIds take precedence and replace the group filter with an empty list.
        // Null or empty customerIds pass groupIds through as given, even if they are null.
        val groupIdsToUse = if (customerIds.isNullOrEmpty()) groupIds else emptyList()
        val generation = fetchGeneration

        safeViewModelScope.launch {
            val result = getCustomersUseCase(groupIdsToUse, customerIds, searchText, page)
            // A stale result invokes no callbacks and leaves isFetching as resetPage set it.
            if (generation != fetchGeneration) return@launch
            result.apply {
                onSuccess {
                    rowsFetchedCount.value = it.size
                    // The callback receives the page index before it is incremented, so the first
                    // batch after a reset is reported as page 0.
                    callback(it, page)
                    page++
                    canLoadMore(it.size == 50)
                    // An empty page hides the bar at once, without the one-second minimum.
                    hideProgressBar(if (it.isNotEmpty()) startTimeStamp else null)
                }
                onFailure {
                    handleUncaughtException(it)
                    hideProgressBar()
                    rowsFetchedCount.value = 0
                    failedFetch()
                }
            }
            // Reached after both success and failure, but only for a fetch from the current
            // generation.
            isFetching = false
        }
    }

    /**
     * Keeps the progress bar visible until at least 1 second has passed since [startTimeStamp];
     * without a timestamp it is hidden right away.
     */
    private fun hideProgressBar(startTimeStamp: Long? = null) {
        if (startTimeStamp == null) {
            showProgressBar.value = false
        } else {
            val timeElapsed = System.currentTimeMillis() - startTimeStamp
            val showCustomerProgressBarTime = 1000
            // For example, 300 ms elapsed posts the hide 700 ms later, and exactly 1000 ms elapsed
            // posts it with no delay.
            if (timeElapsed > showCustomerProgressBarTime) {
                showProgressBar.value = false
            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    showProgressBar.value = false
                }, showCustomerProgressBarTime - timeElapsed)
            }
        }
    }


    /**
     * Lets the next fetchCustomers start at page 0 right away, even while an older request is
     * still running.
     */
    fun resetPage() {
        page = 0
        fetchGeneration++
        isFetching = false
    }
}
