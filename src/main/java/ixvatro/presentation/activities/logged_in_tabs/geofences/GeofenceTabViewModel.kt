package ixvatro.presentation.activities.logged_in_tabs.geofences

import android.view.View
import java.util.Locale
import java.util.TreeMap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import ixvatro.domain.model.geofence.GeofenceSummaryDomain
import ixvatro.domain.usecases.geofence.GetFilteredGeofenceSummariesUseCase
import ixvatro.domain.usecases.geofence.GetGeofenceSummariesUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class GeofenceTabViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getGeofenceSummariesUseCase: GetGeofenceSummariesUseCase,
    private val getFilteredGeofenceSummariesUseCase: GetFilteredGeofenceSummariesUseCase,
) : BaseViewModel() {

    /**
     * Read-only view of the adapter. It stays null until setAdapter is called.
     */
    val geofenceAdapter
        get() = adapter
    private var adapter: GeofenceAdapter? = null
    private var geofencesPage: Int = 0

    // region Query Search
    private val _queryFlow = MutableStateFlow("")
    val queryFlow: Flow<String> = _queryFlow.asStateFlow().debounce(SEARCH_DEBOUNCE)
    // endregion

    // region Setup
    fun setAdapter(onItemSelectedListener: (GeofenceSummaryDomain) -> Unit, onRetryClickListener: View.OnClickListener) {
        adapter = GeofenceAdapter(onItemSelectedListener, onRetryClickListener)
    }

    /**
     * Update the geofence adapter with the latest geofences from the api
     *
     * @param doneLoading done loading geofence items. Called internally with `hasMoreItems`
     * @param failedFetch alert user there was an error fetching the next set of geofences
     */
    fun refresh(
        doneLoading: (hasMoreItems: Boolean) -> Unit,
        failedFetch: () -> Unit
    ) {
        // setAdapter must run first. Otherwise the !! throws.
        adapter!!.reset()
        // Page 0 makes the next successful fetch replace rows instead of appending.
        geofencesPage = 0
        fetchPageOfGeofenceSummaries(doneLoading, failedFetch, null)
    }

    fun fetchPageOfGeofenceSummaries(
        doneLoading: (hasMoreItems: Boolean) -> Unit,
        failedFetch: () -> Unit,
        query: String?
    ) {
        adapter!!.hideRetryRowAndShowLoadingRow()

        // A non-null query takes the filtered search. Null pages through all summaries by
        // geofencesPage.
        getSafeViewModelScope().launch {
            (query?.let { getFilteredGeofenceSummariesUseCase(it) }
                ?: run { getGeofenceSummariesUseCase(geofencesPage) }
            ).onSuccess { geofenceSummaries ->
                val rowModels = createGeofenceAndGroupModel(
                    geofenceSummaries,
                    if (query == null) adapter!!.getLastSection() else null
                )

                // Query results always replace the rows and leave geofencesPage and doneLoading
                // untouched.
                query?.let {
                    adapter!!.setRows(rowModels)
                } ?: run {
                    // determine at runtime if new page or reset the rows
                    when (geofencesPage) {
                        0 -> adapter!!.setRows(rowModels)
                        in 1..Int.MAX_VALUE -> adapter!!.addRows(rowModels)
                    }

                    // A full page of 50 means more may follow. A shorter page is the last.
                    val hasMoreItems = geofenceSummaries.size == 50
                    // This only advances on success, so a failed fetch retries the same page.
                    geofencesPage++
                    doneLoading(hasMoreItems)
                }
            }.onFailure { throwable ->
                handleUncaughtException(throwable)
                // Passing false stops further paging until the user retries.
                doneLoading(false)
                failedFetch()
                adapter!!.hideLoadingRowAndShowRetryRow()
            }
        }
    }
    // endregion

    // region Search
    fun filterGeofenceSummaries(query: String) {
        // MutableStateFlow.tryEmit always succeeds. A query equal to the current value is not
        // re-emitted.
        _queryFlow.tryEmit(query)
    }
    // endregion

    private fun createGeofenceAndGroupModel(
        items: List<GeofenceSummaryDomain>,
        lastSectionHeader: String?
    ): List<Any> {
        if (items.isEmpty()) {
            return mutableListOf()
        }

        // Use a TreeMap to organize geofences by fenceGroup name in ascending order
        val groupedGeofences = TreeMap<String, MutableList<GeofenceSummaryDomain>>()

        // Groups iterate by case-sensitive String order, not by arrival order.
        items.forEach { geofence ->
            groupedGeofences.getOrPut(geofence.fenceGroup!!) { mutableListOf() }.add(geofence)
        }

        // Sort each group's geofences alphabetically by fenceName
        groupedGeofences.forEach { _, summaries ->
            summaries.sortBy { it.name?.lowercase(Locale.getDefault()) }
        }

        // Build the final list with group names and geofences
        val rowModels = mutableListOf<Any>()

        groupedGeofences.forEach { (fenceGroup, summaries) ->
            // Avoid adding duplicate group names
            if (fenceGroup != lastSectionHeader) {
                // If this page continues the section the previous page ended on (say "Depot"), its
                // header is skipped and its items go under the existing one.
                rowModels.add(fenceGroup)
            }
            rowModels.addAll(summaries)
        }

        return rowModels
    }
}
