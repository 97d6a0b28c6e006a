/*
 * Pages geofence activities into an infinite-scroll adapter under day headers, and publishes the
 * selected filters, account info and tab position as one UI state. uiState combines three flows,
 * and every fetch reads its filters, so no fetch can run until a preset has been emitted.
 * setAdapter must be called before refresh or any fetch. Each fetch launches on
 * safeViewModelScope, picks an end time from the endDate cursor, calls the use case, keeps only
 * activities inside the filter's date range, and then either replaces or appends the adapter's
 * rows. endDate and isFirstTimeFetch carry paging state from one fetch to the next, so overlapping
 * fetches would share them.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity

import android.content.res.Resources
import android.view.View
import com.ixvatro.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ixvatro.domain.model.date.DateFilterDomain
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.geofence.FilteredGeofenceActivitiesDomain
import ixvatro.domain.model.geofence.GeofenceActivitiesDomain
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase
import ixvatro.domain.usecases.geofence.GetFilteredGeofenceActivitiesUseCase
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase
import ixvatro.presentation.activities.logged_in_tabs.geofences.FiltersState
import ixvatro.presentation.activities.logged_in_tabs.geofences.GeofenceTabUiState
import ixvatro.presentation.activities.logged_in_tabs.geofences.State
import ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.model.GeofenceActivityDailyHeader
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel
import ixvatro.util.TimeUtil

class GeofenceActivitiesViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase,
    private val res: Resources,
    private val getFilteredGeofenceActivitiesUseCase: GetFilteredGeofenceActivitiesUseCase,
    private val getAccountInfoFlowUseCase: GetAccountInfoFlowUseCase
) : BaseViewModel() {

    /**
     * Null until setAdapter runs; every fetch path dereferences it with !!, so calling one earlier
     * throws.
     */
    var adapter: GeofenceActivityInfiniteScrollAdapter? = null
        private set
    /**
     * Paging cursor. Null means the next fetch loads the first page; otherwise it holds the enter
     * time of the last activity in the previous raw batch and becomes the next request's end.
     */
    private var endDate: Long? = null
    private val _tabPosition = MutableStateFlow(0)
    /**
     * The initial value holds null filters until all three flows have emitted, and fetches read
     * filters with !!, so they throw before then.
     */
    val uiState: StateFlow<GeofenceTabUiState> = combine(
        getSelectedFilterPresetFlowUseCase(),
        getAccountInfoFlowUseCase(),
        _tabPosition
    ){ filters, account, tabPosition  ->
        GeofenceTabUiState(
            filters.toFiltersState(),
            filters,
            account,
            tabPosition
        )
    }.stateIn(
        safeViewModelScope,
        SharingStarted.Lazily,
        GeofenceTabUiState(null,null,null,0)
    )
    /**
     * Set by each fetch according to whether endDate was null, then read after the use case
     * returns to choose setRows (replace) over addRows (append).
     */
    private var isFirstTimeFetch = true
    /**
     * Header titles include the weekday name; no time zone is set, so the formatter uses the
     * device default.
     */
    private val sectionHeaderDayFormatter =
        SimpleDateFormat("EEEE, M/d/yy", Locale.US)
    /**
     * Used only to compare calendar days: two times count as the same day when their formatted
     * strings match.
     */
    private val dayChangeFormatter =
        SimpleDateFormat("M/d/yy", Locale.US)

    fun setTabPosition(position: Int){
        // tryEmit on a MutableStateFlow always succeeds, so the new position replaces the old one
        // and uiState recombines.
        _tabPosition.tryEmit(position)
    }

    fun setAdapter(
        onItemSelectedListener: (GeofenceActivitiesDomain) -> Unit,
        showTrackerName: Boolean,
        onRetryClickListener: View.OnClickListener
    ) {
        // Replaces any earlier adapter along with its rows; the three arguments are handed
        // straight to it.
        adapter = GeofenceActivityInfiniteScrollAdapter(
            onItemSelectedListener,
            showTrackerName,
            onRetryClickListener
        )
    }

    fun refresh(
        doneLoading: (Boolean) -> Unit,
        failedFetch: () -> Unit,
        trackerId: Long? = null
    ) {
        // Requires setAdapter to have been called first. Clearing the cursor makes the fetch below
        // load and replace the first page: the given tracker's, else the selected filter's.
        adapter!!.reset()
        endDate = null
        if (trackerId != null) fetchPageOfGeofenceActivitiesForTracker(trackerId, doneLoading, failedFetch)
        else fetchPageOfGeofenceActivitiesWithSelectedFilter(doneLoading, failedFetch)
    }


    fun fetchPageOfGeofenceActivitiesWithSelectedFilter(
        doneLoading: (Boolean) -> Unit, failedFetch: () -> Unit
    ) {
        safeViewModelScope.launch {
            // Throws if no filter preset has reached uiState yet.
            val filters = uiState.value.filters!!
            val groups = filters.selectedGroups
            val trackers = filters.selectedTrackers
            val drivers = filters.selectedDrivers
            val end: Long?
            if (endDate == null) {
                // The first page ends at the selected range's end; later pages end at the cursor.
                end = filters.selectedDate.endDateTime
                isFirstTimeFetch = true
            } else {
                end = endDate
                isFirstTimeFetch = false
            }

            // The loading row appears before the request, and the retry row, if shown, is hidden.
            adapter!!.hideRetryRowAndShowLoadingRow()
            val start = filters.selectedDate.startDateTime
            fetchPageOfGeofenceActivities(start, end, trackers, groups, drivers, doneLoading, failedFetch)
        }
    }

    fun fetchPageOfGeofenceActivitiesForTracker(
        trackerId: Long,
        doneLoading: (Boolean) -> Unit, failedFetch: () -> Unit
    ) {
        safeViewModelScope.launch {
            val filters = uiState.value.filters!!
            // If endDate is set, the user scrolled to the bottom of the list, so continue from it.
            // Otherwise, fetch the first page ending at the end of today.
            val end: Long?
            if (endDate == null) {
                end = TimeUtil.getTodayEndDate().time
                isFirstTimeFetch = true
            } else {
                end = endDate
                isFirstTimeFetch = false
            }

            adapter!!.hideRetryRowAndShowLoadingRow()
            val start = filters.selectedDate.startDateTime
            // Only this tracker is sent, with empty group and driver lists, while the start still
            // comes from the selected filter.
            val trackers = listOf<Long>(trackerId)
            val groups = emptyList<Long>()
            val drivers = emptyList<Long>()
            fetchPageOfGeofenceActivities(start, end, trackers, groups, drivers, doneLoading, failedFetch)
        }
    }

    private suspend fun fetchPageOfGeofenceActivities(
        start: Long,
        end: Long?,
        trackerIds: List<Long>,
        groupIds: List<Long>,
        driverIds: List<Long>,
        doneLoading: (Boolean) -> Unit,
        failedFetch: () -> Unit
    ) {
        // If the end is before the start we don't need to send a request since the user already reached the end of the list.
        if (end != null && end < start) {
            doneLoading(false)
            adapter!!.addRows(listOf())
            return
        }

        val domain = FilteredGeofenceActivitiesDomain(
            start,
            end,
            trackerIds,
            groupIds,
            null,
            driverIds
        )
        val result = getFilteredGeofenceActivitiesUseCase(domain)
        result.onSuccess { list ->
            val filters = uiState.value.filters!!
            val startDate = filters.selectedDate.startDateTime
            val endDateTime = filters.selectedDate.endDateTime
            // The range is inclusive at both ends. The cursor and the page-size check below use
            // the unfiltered list, so a full batch with some out-of-range items still continues
            // paging.
            val filteredList = list.filter{ geofenceActivity ->
                startDate <= geofenceActivity.enterDateTime && geofenceActivity.enterDateTime <= endDateTime
            }
            // Passing the adapter's last header keeps a batch that continues the same day from
            // repeating that header.
            val sections = createSections(filteredList, adapter!!.getLastSection())
            if (isFirstTimeFetch) {
                adapter!!.setRows(sections)
            } else {
                adapter!!.addRows(sections)
            }
            // The next page ends at the last fetched activity's enter time; an empty batch resets the
            // cursor, so a later fetch starts from the first page again.
            endDate = if (list.isEmpty()) null else list.last().enterDateTime
            // Loading continues only when this batch held exactly 20 activities and the oldest one
            // is not before the filter's start; a shorter batch is taken as the end of the list.
            doneLoading(list.size == 20 && (if (endDate != null) endDate!! >= startDate else false))
        }.onFailure {  e ->
            // endDate is left unchanged so the same page is requested again on retry.
            handleUncaughtException(e)
            doneLoading(false)
            failedFetch()
            adapter!!.hideLoadingRowAndShowRetryRow()
        }
    }

    /**
     * Builds a flat list of headers and activities, with a header before the first item of each
     * new day; same-day items must be adjacent in the input. Example: items on days A, A, B with
     * lastSection titled A give [A1, A2, header B, B1].
     */
    private fun createSections(
        incomingActivities: List<GeofenceActivitiesDomain>,
        lastSection: GeofenceActivityDailyHeader?
    ): List<Any> {
        val sections = mutableListOf<Any>()
        if (incomingActivities.isEmpty()) {
            return sections
        }

        // See if we need to add a section for the first item.
        if (lastSection == null) {
            sections.add(GeofenceActivityDailyHeader(sectionHeaderDayFormatter.format(incomingActivities[0].enterDateTime)))
        } else {
            val incomingFirstItem = incomingActivities[0]
            // Compares against the full header title; a match means the batch continues the
            // previous batch's day.
            if (lastSection.title != (sectionHeaderDayFormatter.format(incomingFirstItem.enterDateTime)))
                sections.add(GeofenceActivityDailyHeader(sectionHeaderDayFormatter.format(incomingFirstItem.enterDateTime)))
        }

        // Iterate over each item and create a section when the current day is different from the day of the previous item.
        var currentDay: GeofenceActivitiesDomain? = null
        for (day in incomingActivities) {
            // Each item is compared only with the one before it, so the sequence A, B, A would
            // produce two headers for day A.
            if (currentDay != null && isDifferentDay(currentDay.enterDateTime, day.enterDateTime)) {
                sections.add(GeofenceActivityDailyHeader(sectionHeaderDayFormatter.format(day.enterDateTime)))
            }
            sections.add(day)
            currentDay = day
        }
        return sections
    }

    private fun isDifferentDay(date: Long, date2: Long): Boolean {
        val date = Date(date)
        val date2 = Date(date2)
        val day = dayChangeFormatter.format(date)
        val day2 = dayChangeFormatter.format(date2)

        // Days are compared as formatted strings, so the day boundary falls at midnight in the
        // formatter's time zone.
        return day != day2
    }

    /**
     * Builds the filter chip states in constructor order: groups, trackers, date, then drivers.
     */
    private fun FiltersPresetDomain.toFiltersState() = FiltersState(
        getTitle(selectedGroups),
        getTitle(selectedTrackers),
        State(
            title = selectedDate.quickTitle,
            selectedDate.dateFilter != DateFilterDomain.defaultDateRange
        ),
        getTitle(selectedDrivers)
    )

    private fun getTitle(list: List<*>): State {
        // An empty list gives the "all" string as an inactive state; otherwise the title is the
        // count, e.g. three selected trackers give "3" and active true.
        return if (list.isNullOrEmpty()) {
            State(res.getString(R.string.all), false)
        } else {
            State(list.size.toString(), true)
        }
    }
}
