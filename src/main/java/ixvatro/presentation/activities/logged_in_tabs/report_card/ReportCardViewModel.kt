/*
 * Builds the report card screen state by combining the latest account info and settings with
 * locally held screen state: selected month, tracker list, selected tracker and fetched report
 * card. Every change in account data, selected tracker or month sets a refresh flag, and a
 * collector on that flag runs refresh. Refresh picks one of two paths from the account's service
 * tier: a report card by driver id, or a vehicle assignment lookup that fills the tracker list
 * first. Each fetch cancels the previous job of its kind so only the newest request writes to the
 * state. One-off UI actions go out through a separate shared flow.
 */
package ixvatro.presentation.activities.logged_in_tabs.report_card

import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ixvatro.domain.model.general.UserRole
import ixvatro.domain.model.user.ServiceTier
import ixvatro.domain.usecases.account_settings.GetAccountSettingsFlowUseCase
import ixvatro.domain.usecases.report.GetReportCardUseCase
import ixvatro.domain.usecases.tracker.GetVehicleAssignmentsUseCase
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase
import ixvatro.presentation.activities.logged_in_tabs.report_card.model.InterimScreenState
import ixvatro.presentation.activities.logged_in_tabs.report_card.model.ReportCardAction
import ixvatro.presentation.activities.logged_in_tabs.report_card.model.ReportCardTracker
import ixvatro.presentation.activities.logged_in_tabs.report_card.model.ReportCardUIState
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.delegate.ErrorMessage
import ixvatro.presentation.viewmodel.BaseViewModel

internal class ReportCardViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getVehicleAssignmentsUseCase: GetVehicleAssignmentsUseCase,
    private val getReportCardUseCase: GetReportCardUseCase,
    private val getAccountInfoFlowUseCase: GetAccountInfoFlowUseCase,
    private val getAccountSettingsFlowUseCase: GetAccountSettingsFlowUseCase
) : BaseViewModel() {

    /**
     * Pinned to day 1 of the current month, so adding or subtracting months later always lands on
     * the first day.
     */
    private val cal: Calendar = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_MONTH, 1)
    }

    /**
     * Held so a new fetch can cancel one still running before it writes stale results.
     */
    private var trackersJob: Job? = null
    private var reportCardJob: Job? = null

    /**
     * Refresh trigger: true asks for a refresh, and the collector in init resets it to false
     * afterwards.
     */
    private val _isRefreshRequested = MutableStateFlow(false)
    private val _interimScreenState = MutableStateFlow(InterimScreenState(emptyList(), null, null, cal))
    /**
     * Emits only after both flows have produced a value, then again on each new value from either.
     */
    private val _dbData = getAccountInfoFlowUseCase.invoke().combine(
        getAccountSettingsFlowUseCase.invoke()
    ) { accountInfo, accountSettings ->
        Pair(accountInfo, accountSettings)
    }

    /**
     * Starts eagerly with null account data, so refresh does nothing until real account info
     * arrives.
     */
    val uiState: StateFlow<ReportCardUIState> = combine(_interimScreenState, _dbData) { state, pair ->
        ReportCardUIState(accountInfo = pair.first, accountSettings = pair.second, screenState = state)
    }.stateIn(
        getSafeViewModelScope(),
        SharingStarted.Eagerly,
        ReportCardUIState(InterimScreenState(emptyList(), null, null, cal), null, null)
    )

    /**
     * One extra buffer slot with DROP_OLDEST lets tryEmit succeed without suspending; a newer
     * action replaces one not yet delivered.
     */
    private val _action = MutableSharedFlow<ReportCardAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val action: SharedFlow<ReportCardAction> = _action.asSharedFlow()

    init{
        // Resetting to false matters: StateFlow skips a value equal to the current one, so without
        // the reset a second true would never reach this collector.
        _isRefreshRequested.onEach {
            if (it){
                refresh()
                requestRefresh(false)
            }
        }.launchIn(getSafeViewModelScope())

        // Every new account info or settings pair that reaches uiState triggers a refresh, which
        // reads them from there.
        uiState.map { it.accountInfo to it.accountSettings }.distinctUntilChanged().onEach {
            requestRefresh(true)
        }.launchIn(getSafeViewModelScope())
    }

    fun requestRefresh(value: Boolean){
        _isRefreshRequested.tryEmit(value)
    }

    /**
     * Works from snapshots of the state, so a change made while fetches run is picked up only by
     * the next refresh.
     */
    private fun refresh(){
        val localUiState = uiState.value
        val interimScreenState = _interimScreenState.value
        val userRole = localUiState.accountInfo?.userRole
        localUiState.accountInfo?.let { accountInfo ->
            if (accountInfo.serviceTier != ServiceTier.MOTO_SAFETY.value) {
                fetchReportCard(null, accountInfo.appDriverId, interimScreenState.calendar)
            } else {
                fetchTrackersAndUpdateReportCard(
                    isDriver = userRole == UserRole.DRIVER,
                    userDriverId = accountInfo.appDriverId,
                    calendar = interimScreenState.calendar
                )
            }
        }
    }

    /**
     * Exactly one of trackerId or driverId is passed non-null by the callers here.
     */
    private fun fetchReportCard(trackerId: Long?, driverId: Long?, calendar: Calendar){
        reportCardJob?.cancel()
        reportCardJob = getSafeViewModelScope().launch{
            val result = getReportCardUseCase.invoke(
                trackerId = trackerId,
                driverId = driverId,
                month = calendar[Calendar.MONTH] + 1,
                year = calendar[Calendar.YEAR]
            )
            // Stops a cancelled job from writing a result that a newer request has replaced.
            if (!isActive) return@launch

            result.onSuccess { reportCard ->
                _interimScreenState.update {
                    it.copy(reportCard = reportCard)
                }
            }

            result.onFailure { exception ->
                handleUncaughtException(exception)
            }
        }
    }

    private fun fetchTrackersAndUpdateReportCard(
        isDriver: Boolean,
        userDriverId: Long,
        calendar: Calendar
    ){
        // The report card job is cancelled as well, because this path starts its own report card
        // fetch once the trackers are known.
        trackersJob?.cancel()
        reportCardJob?.cancel()
        trackersJob = getSafeViewModelScope().launch {
            val result = getVehicleAssignmentsUseCase.invoke(emptyList(), emptyList())
            if (!isActive) return@launch

            result.onSuccess{ assignments ->
                if (isDriver){
                    // A driver sees only the first assignment whose driverId equals theirs; any
                    // other matches are ignored.
                    val userTracker = assignments
                        .find { it.driverId != null && it.driverId == userDriverId }

                    if (userTracker != null){
                        val reportCardTracker = ReportCardTracker(userTracker.vehicleName, userTracker.trackerId)
                        _interimScreenState.update { it.copy(trackers = listOf(reportCardTracker), selectedTracker = reportCardTracker) }
                        // The tracker id, held in vehicleDriverId, is passed as trackerId, with no
                        // driver id.
                        fetchReportCard(reportCardTracker.vehicleDriverId, null, calendar)
                    }
                    else {
                        errorHandler.setErrorMessage(ErrorMessage("Error", "No trackers found for this user"))
                    }
                }
                else {
                    // An empty assignment list becomes null so it takes the error branch instead
                    // of selecting a tracker.
                    val reportCardTrackerList = assignments
                        .map { ReportCardTracker(it.vehicleName, it.trackerId)}
                        .ifEmpty { null }

                    if (reportCardTrackerList != null){
                        _interimScreenState.update {
                            it.copy(
                                trackers = reportCardTrackerList,
                                selectedTracker = it.selectedTracker ?: reportCardTrackerList.first()
                            )
                        }
                        // Reads the state after the update so the fetch uses the tracker that was
                        // just kept or chosen.
                        fetchReportCard(_interimScreenState.value.selectedTracker?.vehicleDriverId, null, calendar)

                    }
                    else {
                        errorHandler.setErrorMessage(ErrorMessage("Error", "No trackers found for this user"))
                    }
                }
            }

            result.onFailure { exception ->
                handleUncaughtException(exception)
            }
        }
    }

    /**
     * Sends the tracker list as it stands now, which stays empty until a tracker fetch has
     * succeeded.
     */
    fun showDialog(){
        _action.tryEmit(
            ReportCardAction.ShowTrackersDialog(
                trackers = _interimScreenState.value.trackers
            )
        )
    }

    /**
     * The refresh it requests fetches trackers again for the moto tier, and the new selection
     * survives because it is non-null.
     */
    fun updateSelectedTracker(selectedItem: ReportCardTracker) {
        _interimScreenState.update { it.copy(selectedTracker = selectedItem) }
        requestRefresh(true)
    }

    /**
     * month is an offset from the shown month, e.g. -1 on January gives December of the previous
     * year.
     */
    fun fetchNewMonthReportCard(month: Int) {
        _interimScreenState.update {
            // Cloning keeps the earlier Calendar unchanged, so the state gets a new instance
            // instead of mutating one that older state objects share.
            val newCal = (it.calendar.clone() as Calendar).apply { add(Calendar.MONTH, month) }
            it.copy(calendar = newCal)
        }
        requestRefresh(true)
    }
}
