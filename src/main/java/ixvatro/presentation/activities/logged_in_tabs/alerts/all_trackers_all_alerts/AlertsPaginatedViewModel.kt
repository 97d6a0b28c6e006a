/*
 * Loads pages of alerts for a date range and turns them into a day-sectioned row list for an
 * AlertsPaginatedAdapter. The filter preset, account settings and account info flows are combined
 * into uiState, and the fetch methods read their filters from it. Each public fetch builds its id
 * lists and a range end, then calls fetchPageOfAlerts. That method picks the id table, calls the
 * alerts use case, and either replaces or appends adapter rows through createSections. Paging
 * state lives in endDate and isFirstTimeFetch: the refresh methods clear the adapter and endDate
 * first, so the next fetch starts at the preset's end date, and later fetches continue from the
 * cursor set by the previous page.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts

import android.content.res.Resources
import com.ixvatro.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ixvatro.domain.model.alert.AlertsDomain
import ixvatro.domain.model.alert.GetAlertsVideosDomain
import ixvatro.domain.model.date.DateFilterDomain
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.general.UserRole
import ixvatro.domain.usecases.account_settings.GetAccountSettingsFlowUseCase
import ixvatro.domain.usecases.alert.GetAlertUseCase
import ixvatro.domain.usecases.alert.GetAlertsUseCase
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase
import ixvatro.domain.usecases.user.GetAccountInfoUseCase
import ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts.AlertsPaginatedAdapter.AlertHeader
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class AlertsPaginatedViewModel @Inject constructor(
    getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase,
    getAccountSettingsFlowUseCase: GetAccountSettingsFlowUseCase,
    getAccountInfoFlowUseCase: GetAccountInfoFlowUseCase,
    private val res: Resources,
    private val getAlertsUseCase: GetAlertsUseCase,
    private val getAlertUseCase: GetAlertUseCase,
    private val getAccountInfoUseCase: GetAccountInfoUseCase,
    override val errorHandler: ErrorHandlerDelegate
) : BaseViewModel() {
    /**
     * Set from outside; every adapter call is null-safe, so fetches still run and update endDate
     * when no adapter is attached.
     */
    var adapter: AlertsPaginatedAdapter? = null

    /**
     * Paging cursor: null means start from the selected preset's end date, and after each
     * non-empty page it holds the oldest loaded alertDate minus one. All three fetch paths share
     * it, so switching paths goes through a refresh method to clear it.
     */
    var endDate: Long? = null
    /**
     * Read only by fetchPageOfAlertsWithSelectedFilter; the video and single-tracker paths pass a
     * fixed value instead.
     */
    private var isOnlyVideosSelected = false

    /**
     * Emits a new state whenever any of the three flows emits, but only after each has emitted at
     * least once. Lazily starts collecting on the first subscriber and keeps collecting for the
     * life of the scope; until then the value is the all-null state.
     */
    val uiState: StateFlow<AlertsTabUiState> = combine(
        getSelectedFilterPresetFlowUseCase(),
        getAccountSettingsFlowUseCase(),
        getAccountInfoFlowUseCase()
    ) { selectedFiltersPreset, accountSettings, accountInfo ->

        AlertsTabUiState(
            selectedFiltersPreset.toFiltersState(),
            selectedFiltersPreset,
            accountSettings,
            accountInfo
        )
    }.stateIn(safeViewModelScope, SharingStarted.Lazily, AlertsTabUiState(null, null, null, null))



    /**
     * Recomputed from endDate at the start of each fetch, then read by fetchPageOfAlerts and
     * createSections to choose replace or append and whether to lead with a header.
     */
    var isFirstTimeFetch = true

    fun refresh(doneFetching: (isMore: Boolean) -> Unit) {
        // Clearing rows and the cursor before fetching makes the next page replace the list
        // instead of appending to it.
        adapter?.reset()
        endDate = null
        fetchPageOfAlertsWithSelectedFilter(doneFetching)
    }

    fun fetchPageOfAlertsWithSelectedFilter(doneFetching: (isMore: Boolean) -> Unit) {
        safeViewModelScope.launch {
            // Requires uiState to already hold a preset, since the initial all-null state has no
            // filters and this line would throw inside the coroutine.
            val selectedFiltersPreset = uiState.value.filters!!
            val selectedGroupIds = selectedFiltersPreset.selectedGroups
            val selectedTrackerIds = selectedFiltersPreset.selectedTrackers
            val selectedAlertTypeCodes = selectedFiltersPreset.selectedAlertTypes
            val selectedDriverIds = selectedFiltersPreset.selectedDrivers
            isFirstTimeFetch = endDate == null
            // Example: with a preset ending at 1000 and a previous page whose oldest alert was at
            // 800, endDate is 799 and this page covers start to 799.
            val end = endDate ?: selectedFiltersPreset.selectedDate.endDateTime
            adapter?.hideRetryRowAndShowLoadingRow()
            fetchPageOfAlerts(
                selectedFiltersPreset.selectedDate.startDateTime, end, selectedTrackerIds,
                selectedDriverIds, selectedGroupIds, selectedAlertTypeCodes,
                isOnlyVideosSelected, doneFetching
            )
        }
    }

    fun fetchPageOfVideos(trackerId: Long, doneFetching: (isMore: Boolean) -> Unit) {
        safeViewModelScope.launch {
            val selectedFiltersPreset = uiState.value.filters!!
            val selectedAlertTypeCodes = selectedFiltersPreset.selectedAlertTypes
            isFirstTimeFetch = endDate == null
            val end = endDate ?: selectedFiltersPreset.selectedDate.endDateTime

            val accountInfo = getAccountInfoUseCase()
            // A driver-role user queries only their own driver id with no tracker, while other
            // roles query just the given tracker.
            val isUserDriverRole = accountInfo.userRole == UserRole.DRIVER
            val driverIds = if (isUserDriverRole) listOf(accountInfo.appDriverId) else emptyList()
            val trackerIds = if (isUserDriverRole) emptyList<Long>() else listOf(trackerId)

            adapter?.hideRetryRowAndShowLoadingRow()
            // The group filter is cleared and videos-only is forced true here, regardless of the
            // member flag.
            fetchPageOfAlerts(
                selectedFiltersPreset.selectedDate.startDateTime, end, trackerIds,
                driverIds, selectedGroupIds = listOf(), selectedAlertTypeCodes,
                isOnlyVideosSelected = true, doneFetching
            )
        }
    }

    /**
     * Same reset as refresh, but continues with the video path for one tracker.
     */
    fun refreshVideos(trackerId: Long, doneFetching: (isMore: Boolean) -> Unit) {
        adapter?.reset()
        endDate = null
        fetchPageOfVideos(trackerId, doneFetching)
    }

    /**
     * Uses only the preset's dates and alert types; its groups, drivers, trackers and the
     * videos-only flag are ignored, though fetchPageOfAlerts still limits a driver-role user to
     * their own id.
     */
    fun fetchPageOfAlertsForSingleTracker(trackerId: Long, doneFetching: (isMore: Boolean) -> Unit) {
        safeViewModelScope.launch {
            val selectedFiltersPreset = uiState.value.filters!!
            val selectedAlertTypeCodes = selectedFiltersPreset.selectedAlertTypes
            isFirstTimeFetch = endDate == null
            val end = endDate ?: selectedFiltersPreset.selectedDate.endDateTime
            adapter?.hideRetryRowAndShowLoadingRow()
            fetchPageOfAlerts(
                selectedFiltersPreset.selectedDate.startDateTime, end,
                selectedTrackerIds = listOf(trackerId), selectedDriverIds = listOf(),
                selectedGroupIds = listOf(), selectedAlertTypeCodes,
                isOnlyVideosSelected = false, doneFetching
            )
        }
    }

    fun refreshForSingleTracker(trackerId: Long, doneFetching: (isMore: Boolean) -> Unit) {
        adapter?.reset()
        endDate = null
        fetchPageOfAlertsForSingleTracker(trackerId, doneFetching)
    }

    private suspend fun fetchPageOfAlerts(
        start: Long,
        end: Long,
        selectedTrackerIds: List<Long>,
        selectedDriverIds: List<Long>,
        selectedGroupIds: List<Long>,
        selectedAlertTypeCodes: List<String>,
        isOnlyVideosSelected: Boolean,
        doneLoading: (isMore: Boolean) -> Unit
    ) {
        val accountInfo = getAccountInfoUseCase()
        // Example: a non-driver with no drivers and trackers [5, 7] queries ids [5, 7] on Vehicle;
        // with all three lists empty it sends an empty id list on Group.
        var ids = selectedDriverIds
        var tableName = "Driver"

        // Drivers only see their own alerts; otherwise filter by drivers, then trackers, then groups
        if (accountInfo.userRole == UserRole.DRIVER) {
            ids = listOf(accountInfo.appDriverId)
        } else if (ids.isEmpty()) {
            if (selectedTrackerIds.isNotEmpty()) {
                ids = selectedTrackerIds
                tableName = "Vehicle"
            } else {
                ids = selectedGroupIds
                tableName = "Group"
            }
        }

        getAlertsUseCase.invokeAlertVideos(
            GetAlertsVideosDomain(
                ids, tableName, start, end, selectedAlertTypeCodes,
                isOnlyVideosSelected
            )
        )
            .onSuccess {
                val allAlertsSelectedItems = it.map { alertsVideo ->
                    SelectedItem(alertsVideo, accountInfo.userRole)
                }
                // The adapter's last header is passed so that a page whose first alert falls on a
                // new day gets its own header.
                val sectionedAlerts = createSections(allAlertsSelectedItems, adapter?.getLastSection())

                // isFirstTimeFetch was set by the caller's launch block before this suspend call.
                if (isFirstTimeFetch)
                    adapter?.setRows(sectionedAlerts)
                else
                    adapter?.addRows(sectionedAlerts)

                // The next page ends just before the oldest alert loaded so far
                if (it.isNotEmpty()) endDate = it.last().alertDate - 1
                // A full page of 20 means more alerts may follow
                val isMoreToLoad = it.size == 20
                doneLoading(isMoreToLoad)
            }.onFailure {
                // The cursor is left unchanged on failure, so a retry requests the same page
                // again.
                handleUncaughtException(it)
                doneLoading(false)
                adapter?.hideLoadingRowAndShowRetryRow()
            }
    }

    /**
     * Both formatters use the device locale and default time zone, so day boundaries are local.
     */
    private val sectionHeaderDayFormatter = SimpleDateFormat("EEEE, M/d/yy", Locale.getDefault())
    private val dayChangeFormatter = SimpleDateFormat("M/d/yy", Locale.getDefault())

    /**
     * Returns headers and SelectedItems mixed in one list, kept in the order received. Example on
     * a first fetch: alerts at Mon 10:00, Mon 08:00 and Sun 22:00 give a Mon header, two items, a
     * Sun header and one item.
     */
    private fun createSections(
        alerts: List<SelectedItem>,
        lastSection: AlertHeader?
    ): MutableList<Any> {
        val sectionedList = mutableListOf<Any>()
        if (alerts.isEmpty()) return sectionedList

        // Compared by formatted title text, so an existing header counts as the same day only when
        // the strings are equal.
        if (lastSection != null && (lastSection.title !=
                    sectionHeaderDayFormatter.format(alerts[0].item.alertDate))
        ) {
            sectionedList.add(
                AlertHeader(sectionHeaderDayFormatter.format(alerts[0].item.alertDate))
            )
        }

        var previousAlert: SelectedItem? = null
        // A header is inserted before the first alert of each new calendar day within the page.
        alerts.forEach { alert ->
            if (previousAlert != null && isDifferentDay(
                    previousAlert!!.item.alertDate, alert.item.alertDate
                )
            ) {
                sectionedList.add(
                    AlertHeader(sectionHeaderDayFormatter.format(alert.item.alertDate))
                )
            }
            sectionedList.add(alert)
            previousAlert = alert
        }

        // On a first fetch the list is led by a header for the first alert's day.
        if (alerts.isNotEmpty() && isFirstTimeFetch) {
            sectionedList.add(
                0,
                AlertHeader(sectionHeaderDayFormatter.format(alerts[0].item.alertDate))
            )
        }

        return sectionedList
    }

    private fun isDifferentDay(timestamp1: Long, timestamp2: Long): Boolean {
        val date1 = Date(timestamp1)
        val date2 = Date(timestamp2)
        // Example: 23:59 and 00:01 the next day format to different M/d/yy strings and count as
        // different days, while 00:01 and 23:59 on the same day do not.
        return dayChangeFormatter.format(date1) != dayChangeFormatter.format(date2)
    }

    /**
     * The callback runs only on success; a failure goes to the shared error handler and the
     * callback is not called.
     */
    fun fetchAlert(alertId: Long, callback: (AlertsDomain) -> Unit) {
        safeViewModelScope.launch {
            getAlertUseCase(alertId)
                .onSuccess {
                    callback(it)
                }
                .onFailure {
                    handleUncaughtException(it)
                }
        }
    }

    /**
     * Each list becomes its count, e.g. three selected trackers give State("3", true); the date
     * state is flagged when its filter differs from the default range.
     */
    private fun FiltersPresetDomain.toFiltersState() = FiltersState(
        selectedGroups.getTitle(),
        selectedTrackers.getTitle(),
        selectedAlertTypes.getTitle(),
        State(selectedDate.quickTitle, selectedDate.dateFilter != DateFilterDomain.defaultDateRange),
        selectedDrivers.getTitle()
    )

    private fun List<Any>.getTitle(): State {
        // An empty selection applies no filter and is shown with the localized all string and a
        // false flag.
        return if (isEmpty()) State(res.getString(R.string.all), false)
        else State(
            "${size}",
            true
        )
    }

    fun isVideosOnlyFilterSelected(): Boolean {
        return isOnlyVideosSelected
    }

    fun updateVideosOnlyFilter(isSelected: Boolean) {
        // Takes effect on the next fetch; rows already loaded are not refetched.
        isOnlyVideosSelected = isSelected
    }
}
