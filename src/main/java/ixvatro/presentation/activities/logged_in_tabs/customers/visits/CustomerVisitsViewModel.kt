/*
 * Loads one page of customer visits by combining the first emitted filter preset with the group,
 * customer, search and sort arguments passed in, and reports results through callbacks. A progress
 * flag is raised when a fetch starts and lowered when it ends. The page counter persists across
 * calls until resetPage sets it back to zero.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

import ixvatro.domain.model.customer.CustomerVisitDomain
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.usecases.customer.GetCustomerVisitsUseCase
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class CustomerVisitsViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase,
    private val getCustomerVisitsUseCase: GetCustomerVisitsUseCase
) : BaseViewModel() {

    val filters: Flow<FiltersPresetDomain> = getSelectedFilterPresetFlowUseCase()

    private val _showProgressBar = MutableStateFlow(false)
    val showProgressBar: StateFlow<Boolean> = _showProgressBar.asStateFlow()

    val visitsFetchedCount = MutableLiveData<Int>()

    /**
     * Zero-based page index sent with the next request; it only advances after a successful fetch.
     */
    private var page = 0
    private var fetchJob: Job? = null

    fun fetchCustomerVisits(
        groupIds: List<Long>?,
        customerIds: List<Long>?,
        isDescending: Boolean,
        searchText: String?,
        failedFetch: () -> Unit,
        canLoadMore: (Boolean) -> Unit,
        callback: (List<CustomerVisitDomain>, Int) -> Unit
    ) {
        // A call made while a fetch is running cancels that fetch and starts a new one.
        fetchJob?.cancel()
        fetchJob = getSafeViewModelScope().launch {
            val startTimestamp = System.currentTimeMillis()
            _showProgressBar.tryEmit(true)

            val filters = filters.take(1).first()
            val startTime = filters.selectedDate.startDateTime
            val endTime = filters.selectedDate.endDateTime
            val trackers = filters.selectedTrackers
            val drivers = getDrivers(filters.selectedDrivers)

            val result = getCustomerVisitsUseCase(
                startTime,
                endTime,
                groupIds,
                trackers,
                drivers,
                customerIds,
                searchText,
                isDescending,
                page
            )

            // Throws if a newer call cancelled this fetch while the use case ran, so a superseded
            // fetch delivers no results and leaves the page unchanged.
            ensureActive()

            result.onSuccess { visits ->
                hideProgressBar(startTimestamp.takeIf { visits.isNotEmpty() })
                visitsFetchedCount.value = visits.size
                callback(visits, page)
                // Incremented after the callback, so the callback receives the index of the page
                // just loaded; a full page of 50 visits signals that more may follow.
                page++
                canLoadMore(visits.size == 50)
            }

            result.onFailure { e ->
                hideProgressBar()
                visitsFetchedCount.value = 0
                handleUncaughtException(e)
                failedFetch()
            }
        }
    }

    // Keeps the progress bar visible for at least one second after the fetch started.
    private fun hideProgressBar(startTimeStamp: Long? = null) = startTimeStamp?.also {
        // For example, a fetch finishing after 300 ms posts the hide 700 ms later on the main
        // thread.
        val time = System.currentTimeMillis() - it

        if (time > 1000)
            _showProgressBar.tryEmit(false)
        else
            Handler(Looper.getMainLooper()).postDelayed({
                _showProgressBar.tryEmit(false)
            }, 1000 - time)
    } ?: _showProgressBar.tryEmit(false)

    fun resetPage() {
        page = 0
    }

    /**
     * Maps an empty driver selection to null, so the use case receives null instead of an empty
     * list.
     */
    fun getDrivers(driverFilter: List<Long>) =
        if (driverFilter.isEmpty()) null else driverFilter
}
