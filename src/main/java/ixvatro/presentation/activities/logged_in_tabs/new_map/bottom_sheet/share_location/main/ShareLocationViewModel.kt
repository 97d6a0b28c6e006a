/*
 * Backs the share-location bottom sheet: it holds the tracker alias, start time and stop-tracking
 * choice in three state flows, merges them into one UI state, checks the inputs and sends a
 * request to create a share link. The tracker id and name sit in plain fields set through
 * setTrackerData, outside the UI state. createShareLocationLink reads the current UI state, builds
 * a request body for the chosen stop type and reports progress and results as one-shot actions on
 * the action flow. The tracker id, the alias and the start time must all be set before a link is
 * created.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.main

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.ixvatro.R

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import ixvatro.data.webservice.authorized.share_location.body.CreateShareLocationLinkBody
import ixvatro.domain.usecases.share_location.CreateShareLocationLinkUseCase
import ixvatro.domain.usecases.user.GetAccountInfoUseCase
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.main.model.ShareLocationAction
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.main.model.ShareLocationUiState
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.model.StopTrackingState
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.model.StopTrackingType
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.delegate.ErrorMessage
import ixvatro.presentation.viewmodel.BaseViewModel
import ixvatro.util.TimeUtil

@HiltViewModel
class ShareLocationViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val createShareLocationLinkUseCase: CreateShareLocationLinkUseCase,
    private val accountInfoUseCase: GetAccountInfoUseCase
) : BaseViewModel() {

    /**
     * Set only through setTrackerData; createShareLocationLink stops without sending anything or
     * showing a dialog while this is null.
     */
    var trackerId: Long? = null
    var trackerName: String? = null

    /** Start Tracking Data */
    private val _trackerAlias = MutableStateFlow<String?>(null)
    /**
     * Compared with the stop state's linkExpires in areFieldsValid and sent as startTimestamp in
     * every request body.
     */
    private val _startTime = MutableStateFlow<Long?>(null)

    /** Stop Tracking Data */
    private val _stopTrackingState = MutableStateFlow<StopTrackingState?>(null)

    /**
     * Builds a new state object whenever any of the three sources changes. Lazily starts sharing
     * on the first collector and keeps it running, so until then value stays at the all-null
     * initial state that the methods below read.
     */
    val uiState: StateFlow<ShareLocationUiState> =
        combine(_trackerAlias, _startTime, _stopTrackingState) { trackerName, startTime, stopTrackingState ->
            ShareLocationUiState(
                trackerAlias = trackerName,
                startTrackingTime = startTime,
                stopTrackingState = stopTrackingState
            )
        }.stateIn(
            scope = safeViewModelScope,
            started = SharingStarted.Lazily,
            ShareLocationUiState(null, null, null)
        )

    /**
     * Null until the account-info call started in init returns, so anything that reads it earlier
     * gets null.
     */
    var companyName: String? = null

    init {
        // Runs once, when the view model is created.
        viewModelScope.launch {
            val accountInfo = accountInfoUseCase()
            companyName = accountInfo.companyName
        }
    }

    /**
     * tryEmit always succeeds here. With no collector, actions are dropped. Unread actions are
     * buffered without limit, so actions emitted back to back all reach the collector.
     */
    private val _action = MutableSharedFlow<ShareLocationAction>(
        extraBufferCapacity = Channel.UNLIMITED,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Read-only view, so only this class can emit actions.
     */
    val action: SharedFlow<ShareLocationAction> = _action.asSharedFlow()

    fun updateTrackerAlias(trackerAlias: String) {
        // tryEmit on a MutableStateFlow always succeeds; an equal value is conflated and produces
        // no new UI state.
        _trackerAlias.tryEmit(trackerAlias)
    }
    fun updateStartTime(startTime: Long) {
        _startTime.tryEmit(startTime)
    }
    fun updateStopTrackingState(stopTrackingState: StopTrackingState?) {
        _stopTrackingState.tryEmit(stopTrackingState)
    }
    /**
     * Plain fields, so setting them never triggers a new uiState emission.
     */
    fun setTrackerData(trackerId: Long, trackerName: String) {
        this.trackerId = trackerId
        this.trackerName = trackerName
    }
    /**
     * Sets a new start time and clears the stop choice but keeps the alias.
     */
    fun resetData(startTrackingTime: Long) {
        _startTime.tryEmit(startTrackingTime)
        _stopTrackingState.tryEmit(null)
    }

    /**
     * Stops at the first failed check, reports it through errorHandler and returns false; the
     * checks read uiState.value, not the source flows.
     */
    fun areFieldsValid(context: Context): Boolean {
        if (uiState.value.stopTrackingState?.type == null) {
            errorHandler.setErrorMessage(ErrorMessage(
                title = context.getString(R.string.empty_stop_tracking_field),
                message = context.getString(R.string.empty_stop_tracking_field_message)
            ))
            return false
        }
        // Runs only when both times are present. Example: start 1000 with expiry 900 fails; equal
        // times pass because the comparison is strict.
        uiState.value.startTrackingTime?.let { startTime ->
            uiState.value.stopTrackingState?.linkExpires?.let { expireTime ->
                if (expireTime < startTime) {
                    errorHandler.setErrorMessage(
                        ErrorMessage(
                            title = "Incorrect Start/Stop Times",
                            message = "Please make sure start tracking date/time is BEFORE stop tracking date/time."
                        )
                    )
                    return false
                }
            }
        }

        return true
    }

    /**
     * The two values sent as stopTrackingFallback, telling whether the fallback stop time was
     * chosen or is the default.
     */
    companion object {
        private const val STOP_AT_THIS_TIME = "stopAtThisTime"
        private const val AFTER_8_HRS = "after8Hrs"
    }

    fun createShareLocationLink() {
        // Defaults to eight hours from now with the after8Hrs tag; a linkExpires on the stop state
        // replaces both values.
        var expires = TimeUtil.eightHoursFromNow()
        var action = AFTER_8_HRS
        uiState.value.stopTrackingState?.linkExpires?.let {
            expires = it
            action = STOP_AT_THIS_TIME
        }
        // Without a tracker or an alias nothing is sent and no dialog is shown
        val body = (trackerId ?: return).let { trackerId ->
            with(uiState.value){
                (trackerAlias ?: return).let { trackerAlias ->
                    when (_stopTrackingState.value?.type) {
                        // Every branch shares startTracking "immediately", useStopTimeAsFallback
                        // true and stopTimestamp expires; this one adds the stop address and
                        // coordinates.
                        StopTrackingType.ADDRESS -> CreateShareLocationLinkBody(
                            driverId = trackerId,
                            trackerAlias = trackerAlias,
                            stopTracking = StopTrackingType.ADDRESS.value,
                            startTimestamp = startTrackingTime!!,
                            startTracking = "immediately",
                            stopAddress = stopTrackingState?.address,
                            stopLat = stopTrackingState?.lat,
                            stopLon = stopTrackingState?.lon,
                            useStopTimeAsFallback = true,
                            stopTrackingFallback = action,
                            stopTimestamp = expires
                        )
                        // Stops at a geofence, sending only its fenceId besides the common fields.
                        StopTrackingType.GEOFENCE -> CreateShareLocationLinkBody(
                            driverId = trackerId,
                            trackerAlias = trackerAlias,
                            stopTracking = StopTrackingType.GEOFENCE.value,
                            startTimestamp = startTrackingTime!!,
                            startTracking = "immediately",
                            geofenceId = stopTrackingState?.geofence?.fenceId,
                            useStopTimeAsFallback = true,
                            stopTrackingFallback = action,
                            stopTimestamp = expires
                        )
                        // Needs both a customer and one of its locations. If either is missing it
                        // reports an error and returns without emitting any action, so no dialog
                        // appears.
                        StopTrackingType.CUSTOMER -> {
                            val customerId = stopTrackingState?.customer?.customerId
                            val locationId = stopTrackingState?.selectedLocation?.customerLocationId
                            if (customerId == null || locationId == null) {
                                errorHandler.setErrorMessage(
                                    ErrorMessage(
                                        title = "Missing Customer Information",
                                        message = "Please select a customer and location."
                                    )
                                )
                                return
                            } else {
                                CreateShareLocationLinkBody(
                                    driverId = trackerId,
                                    trackerAlias = trackerAlias,
                                    stopTracking = StopTrackingType.CUSTOMER.value,
                                    startTimestamp = startTrackingTime!!,
                                    startTracking = "immediately",
                                    customerId = customerId,
                                    stopCustomerLocationId = locationId,
                                    useStopTimeAsFallback = true,
                                    stopTrackingFallback = action,
                                    stopTimestamp = expires
                                )
                            }
                        }
                        // Sends only the common fields, so expires is itself the stop time.
                        StopTrackingType.TIME -> CreateShareLocationLinkBody(
                            driverId = trackerId,
                            trackerAlias = trackerAlias,
                            stopTracking = StopTrackingType.TIME.value,
                            startTimestamp = startTrackingTime!!,
                            startTracking = "immediately",
                            useStopTimeAsFallback = true,
                            stopTrackingFallback = action,
                            stopTimestamp = expires
                        )
                        else -> {
                            // Reached when no stop type is chosen; the null body leads to the
                            // failure dialog below.
                            null
                        }
                    }
                }
            }
        }

        // Only a missing stop type gets here; a missing tracker id or alias already returned
        // above.
        if (body == null) {
            _action.tryEmit(ShareLocationAction.ShowDialog(isSuccess = false))
            return
        }
        // Shown before the request starts and hidden again on both success and failure.
        _action.tryEmit(ShareLocationAction.ShowLoadingIndicator(isShown = true))
        safeViewModelScope.launch {
            // The use case's result is split into a success dialog or error handling.
            createShareLocationLinkUseCase(body).onSuccess {
                _action.tryEmit(ShareLocationAction.ShowLoadingIndicator(isShown = false))
                _action.tryEmit(ShareLocationAction.ShowDialog(isSuccess = true))
            }
            .onFailure {
                _action.tryEmit(ShareLocationAction.ShowLoadingIndicator(isShown = false))
                // A failed request goes to the base class's error handling, not to the failure
                // dialog.
                handleUncaughtException(it)
            }
        }
    }
}
