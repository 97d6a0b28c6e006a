/*
 * Backs a tracker details screen. It loads details for each tracker id that the selected-tracker
 * flow emits, and works out a display address for that tracker. It then merges both with account
 * info and the unit setting into one uiState. Refresh signals from getRefreshActionUseCase restart
 * that loading, and refreshScreenByTimer produces such signals. Init only listens for refresh
 * signals, so nothing loads until refreshTrackerDetails is called or a signal arrives. User
 * actions leave as one-shot events on action, most carrying the tracker held at that moment.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.tracker_details_screen

import android.app.Application
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import ixvatro.data.repositories.IxvatroRepo
import ixvatro.data.webservice.authorized.camera.linx_cam.model.LinxCamChannel
import ixvatro.data.webservice.authorized.camera.linx_cam.model.WS_LinxCamGenerateSnapshotBody
import ixvatro.domain.model.camera.CameraDomain
import ixvatro.domain.model.general.UserRole
import ixvatro.domain.model.tracker.TrackerDetailsDomain
import ixvatro.domain.model.tracker.UpdateTrackerDetailsDomain
import ixvatro.domain.model.user.ServiceTier
import ixvatro.domain.usecases.account_settings.GetMetricUnitsFlowUseCase
import ixvatro.domain.usecases.tracker.GetTrackerDetailsUseCase
import ixvatro.domain.usecases.tracker.UpdateTrackerDetailsUseCase
import ixvatro.domain.usecases.tracker_in_memory.ClearTrackerInMemoryUseCase
import ixvatro.domain.usecases.tracker_in_memory.GetRefreshActionUseCase
import ixvatro.domain.usecases.tracker_in_memory.GetSelectedTrackerUseCase
import ixvatro.domain.usecases.tracker_in_memory.SendRefreshActionUseCase
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase
import ixvatro.domain.usecases.user.GetAccountInfoUseCase
import ixvatro.presentation.activities.logged_in_tabs.new_map.tracker_details_screen.model.TrackerDetailUiState
import ixvatro.presentation.activities.logged_in_tabs.new_map.tracker_details_screen.model.TrackerDetailsAction
import ixvatro.presentation.activities.logged_in_tabs.new_map.tracker_details_screen.model.TrackerDetailsApiData
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.delegate.ErrorMessage
import ixvatro.presentation.viewmodel.BaseViewModel
import ixvatro.util.AddressUtil

/**
 * Two private flows, _tracker and _address, are the only fetched data. Both uiState and apiData
 * are shared Lazily, so they stay at their all-null initial values until something collects
 * uiState.
 */
class TrackerDetailsViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    getAccountInfoFlowUseCase: GetAccountInfoFlowUseCase,
    getMetricUnitsFlowUseCase: GetMetricUnitsFlowUseCase,
    getRefreshActionUseCase: GetRefreshActionUseCase,
    private val getAccountInfoUseCase: GetAccountInfoUseCase,
    private val clearTrackerInMemoryUseCase: ClearTrackerInMemoryUseCase,
    private val getTrackerDetailsUseCase: GetTrackerDetailsUseCase,
    private val updateTrackerDetailsUseCase: UpdateTrackerDetailsUseCase,
    private val getSelectedTrackerUseCase: GetSelectedTrackerUseCase,
    private val application: Application,
    private val sendRefreshActionUseCase: SendRefreshActionUseCase
) : BaseViewModel() {

    /** State holders for fetched data */
    private val _tracker = MutableStateFlow<TrackerDetailsDomain?>(null)
    /**
     * Holds either the address joined from the tracker's fields or the reverse-geocode result. It
     * stays empty until the first address resolves and keeps the old text while a new geocode is
     * pending.
     */
    private val _address = MutableStateFlow<String>("")

    /** Intermediate Flow for fetched data */
    private val apiData: StateFlow<TrackerDetailsApiData> =
        combine(_tracker, _address) { tracker, address ->
            TrackerDetailsApiData(trackerDetails = tracker, address = address)
        }.stateIn(safeViewModelScope, SharingStarted.Lazily, TrackerDetailsApiData(trackerDetails = null, address = ""))

    /** Single UI State Flow */
    val uiState: StateFlow<TrackerDetailUiState> =
        combine(
            getAccountInfoFlowUseCase.invoke(),
            getMetricUnitsFlowUseCase.invoke(),
            apiData
        ) { accountInfo, metricUnits, data ->
            TrackerDetailUiState(
                accountInfo = accountInfo,
                isMetric = metricUnits,
                trackerDetails = data.trackerDetails,
                address = data.address
            )
        }.stateIn(
            safeViewModelScope, SharingStarted.Lazily, TrackerDetailUiState(null, false, null, "")
        )

    /** Share Flow for Triggerd actions */
    private val _action: MutableSharedFlow<TrackerDetailsAction> =
        MutableSharedFlow(replay = 0, 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * The underlying flow has no replay and one buffer slot with DROP_OLDEST, so tryEmit never
     * fails. An event emitted while nothing collects is lost, and a slow collector sees only the
     * newest pending event.
     */
    val action: SharedFlow<TrackerDetailsAction> =
        _action.asSharedFlow()

    /**
     * Cancelling the previous job on each refresh keeps exactly one collector of the
     * selected-tracker flow alive.
     */
    private var selectedTrackerIdJob: Job? = null

    /**
     * Only the latest fetch may run, so a slower earlier fetch cannot overwrite the details of a
     * tracker selected later.
     */
    private var trackerDetailsJob: Job? = null

    init {
        // Each refresh signal restarts the selected-tracker subscription, so the details for the
        // id it emits are fetched again.
        getRefreshActionUseCase.invoke().onEach {
            refreshTrackerDetails()
        }.launchIn(safeViewModelScope)
    }

    fun refreshTrackerDetails() {
        subscribeToSelectedTrackerId()
    }

    /**
     * Every call starts another independent loop until the scope is cancelled. For example, two
     * calls send two signals per 45 000 ms. Each signal reaches the collector in init and triggers
     * a re-fetch.
     */
    fun refreshScreenByTimer() {
        safeViewModelScope.launch {
            while (isActive) {
                delay(45 * 1000L)
                sendRefreshActionUseCase.invoke(isClear = false)
            }
        }
    }

    fun getUserRole(callback: (UserRole) -> Unit) {
        safeViewModelScope.launch {
            val accountInfo = getAccountInfoUseCase.invoke()
            // The callback is posted through MainScope, so it runs on the main dispatcher
            // whichever dispatcher safeViewModelScope used for the fetch.
            MainScope().launch { callback(accountInfo.userRole) }
        }
    }

    private fun subscribeToSelectedTrackerId() {
        selectedTrackerIdJob?.cancel()
        selectedTrackerIdJob = getSelectedTrackerUseCase.invoke().onEach { trackerId ->
            getTrackerDetails(trackerId)
        }.launchIn(safeViewModelScope)
    }

    /**
     * A null id starts a job that does nothing, so the previous tracker and address stay shown. On
     * failure the exception goes to handleUncaughtException and _tracker is left unchanged.
     */
    private fun getTrackerDetails(trackerId: Long?) {
        trackerDetailsJob?.cancel()
        trackerDetailsJob = safeViewModelScope.launch {
            trackerId?.let {
                val getTrackerResult = getTrackerDetailsUseCase.invoke(it)
                getTrackerResult.exceptionOrNull()?.let { throwable ->
                    handleUncaughtException(throwable)
                }
                if (getTrackerResult.isSuccess) {
                    getTrackerResult.getOrThrow().let { trackerDetails ->
                        _tracker.tryEmit(trackerDetails)
                        // This runs after _tracker is updated, so the geocode callback's id check
                        // compares against this tracker.
                        getAddress(trackerDetails)
                    }
                }
            }
        }
    }

    /**
     * The event carries the tracker object, which may be null, not the resolved address text.
     */
    fun shareAddress() {
        _action.tryEmit(TrackerDetailsAction.ShareAddress(trackerDetails = _tracker.value))
    }

    private fun getAddress(tracker: TrackerDetailsDomain) {
        // The address is joined only when all five fields are non-empty, with one space between
        // each, in the order street, city, state, postal code, country. For example "1 Main St",
        // "Springfield", "IL", "62701", "US" gives "1 Main St Springfield IL 62701 US". If any
        // field is null or empty, the tracker's coordinates are reverse-geocoded instead.
        if ((!tracker.street.isNullOrEmpty() && !tracker.city.isNullOrEmpty() && !tracker.postalCode.isNullOrEmpty() && !tracker.countryCode.isNullOrEmpty()) &&
            !tracker.stateCode.isNullOrEmpty()
        ) {
            _address.tryEmit(
                tracker.street + " " + tracker.city + " " + tracker.stateCode + " " + tracker.postalCode + " " + tracker.countryCode
            )
        } else {
            AddressUtil.reverseGeocode(
                application.applicationContext,
                latitude = tracker.latitude,
                longitude = tracker.longitude
            ) {
                // A null geocoding result becomes "No address found" rather than leaving the
                // previous address. A result for a tracker no longer shown is dropped.
                if (_tracker.value?.trackerId == tracker.trackerId) {
                    _address.tryEmit(
                        it ?: "No address found"
                    )
                }
            }
        }
    }


    /**
     * Does nothing when no tracker is loaded; otherwise only the notes field is sent for the
     * current tracker id.
     */
    fun updateNotes(notes: String) {
        _tracker.value?.let {
            updateTrackerDetails(
                trackerId = it.trackerId,
                trackerDetails = UpdateTrackerDetailsDomain(notes = notes)
            )
        }
    }

    private fun updateTrackerDetails(
        trackerId: Long,
        trackerDetails: UpdateTrackerDetailsDomain
    ) {
        safeViewModelScope.launch {
            val updateDetailsResult = updateTrackerDetailsUseCase.invoke(trackerId, trackerDetails)
            updateDetailsResult.exceptionOrNull()?.let { throwable ->
                handleUncaughtException(throwable)
            }
            // The details returned by the update replace _tracker. The address is not recomputed,
            // so it keeps the value from the last load.
            if (updateDetailsResult.isSuccess) {
                updateDetailsResult.getOrThrow().let { updatedDetails ->
                    _tracker.tryEmit(updatedDetails)
                }
            }
        }
    }

    fun navigateToTroubleshoot() {
        _action.tryEmit(
            TrackerDetailsAction.NavigateToTroubleshoot(
                trackerDetails = _tracker.value
            )
        )
    }

    fun navigateToSnapshot() {
        // A LinxCam (visiontrack) camera takes its snapshot first; its screen opens with the returned URIs.
        _tracker.value?.assignedCamera?.takeIf { it.cameraVendor == "visiontrack" }?.let { camera ->
            IxvatroRepo.getInstance().getLinxCamSnapshot(WS_LinxCamGenerateSnapshotBody(camera.vendorDeviceId ?: return)) { response ->
                val uris = response.media.associate { it.channel to it.uri }
                // Media are keyed by channel, and if two share a channel the last one wins. A
                // channel absent from the response yields a null URI for that side.
                _action.tryEmit(TrackerDetailsAction.NavigateToLinxCamSnapshot(uris[LinxCamChannel.Outside.channel], uris[LinxCamChannel.Inside.channel]))
            }
            // Returning here keeps the generic snapshot event from also firing. If vendorDeviceId
            // is null, the `?: return` above leaves without emitting anything.
            return
        }
        // Reached when there is no tracker, no camera, or a vendor other than visiontrack. The
        // device id passed on may be null.
        _action.tryEmit(TrackerDetailsAction.NavigateToSnapShot(_tracker.value?.assignedCamera?.vendorDeviceId))
    }

    /**
     * Launched in the scope, so it completes after this call returns.
     */
    fun clearTrackerInMemory() {
        safeViewModelScope.launch {
            clearTrackerInMemoryUseCase.invoke()
        }
    }

    /**
     * Errors and plain alerts share the errorHandler channel; this one always uses the fixed title
     * "Alert".
     */
    fun callAlertMessage(message: String){
        errorHandler.setErrorMessage(
            ErrorMessage(
                title = "Alert",
                message = message
            )
        )
    }

    fun navigateToVideos() {
        _action.tryEmit(
            value = TrackerDetailsAction.NavigateToVideos(trackerDetails = _tracker.value)
        )
    }

    fun navigateToMaintenance() {
        _action.tryEmit(value = TrackerDetailsAction.NavigateToMaintenance(trackerDetails = _tracker.value))
    }

    fun navigateToAlerts() {
        _action.tryEmit(TrackerDetailsAction.NavigateToAlert(trackerDetails = _tracker.value))
    }

    fun navigateToRouteReplay() {
        // This reads uiState rather than _tracker, so it sees real values only after uiState has a
        // collector.
        val state = uiState.value
        val accountInfo = state.accountInfo
        val trackerDetails = state.trackerDetails

        // A driver on the MOTO_SAFETY tier replays their own route, using username and
        // appDriverId. Everyone else replays the tracker's route, using its name and id, which are
        // both null when no tracker is loaded. serviceTier is compared with the enum's value, so
        // account info holds the raw value.
        val trackerAction = if (accountInfo?.serviceTier == ServiceTier.MOTO_SAFETY.value &&
            accountInfo?.userRole == UserRole.DRIVER
        ) {
            TrackerDetailsAction.NavigateToRouteReplay(
                name = accountInfo.username,
                id = accountInfo.appDriverId
            )
        } else {
            TrackerDetailsAction.NavigateToRouteReplay(
                name = trackerDetails?.trackerName,
                id = trackerDetails?.trackerId
            )
        }

        _action.tryEmit(trackerAction)
    }

    fun navigateToShareLocation() {
        _action.tryEmit(value = TrackerDetailsAction.NavigateToShareLocation(trackerDetails = _tracker.value))
    }

    fun navigateToGeofence() {
        _action.tryEmit(value = TrackerDetailsAction.NavigateToGeofence(trackerDetails = _tracker.value))
    }

    fun navigateToStopReports() {
        _action.tryEmit(value = TrackerDetailsAction.NavigateToStopReports(trackerDetails = _tracker.value))
    }

    fun navigateToIdleReports() {
        _action.tryEmit(value = TrackerDetailsAction.NavigateToIdleReports(trackerDetails = _tracker.value))
    }

    fun navigateToMilesReports() {
        _action.tryEmit(value = TrackerDetailsAction.NavigateToMilesReports(trackerDetails = _tracker.value))
    }

    fun navigateToSafetyReports() {
        _action.tryEmit(value = TrackerDetailsAction.NavigateToSafetyReports(trackerDetails = _tracker.value))
    }

    /**
     * Pairs a camera list with a tracker id that may be null.
     */
    data class CamerasAndTrackerId(
        val cameras: List<CameraDomain>,
        val trackerId: Long?
    )
}
