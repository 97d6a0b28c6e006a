/*
 * Loads the trackers available for camera setup and assigns a camera accessory to a chosen
 * tracker. Both calls run in safeViewModelScope and send any failure to handleUncaughtException.
 * Tracker lists go back through a one-shot callback. A successful assignment is published on
 * cameraAssignedTracker, so the screen must be collecting that flow to react.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.camera

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import ixvatro.domain.model.setup.TrackerSetupDomain
import ixvatro.domain.usecases.camera.AssignCameraToTrackerUseCase
import ixvatro.domain.usecases.setup.GetSetupTrackersUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class CameraActivationSuccessViewModel @Inject constructor(
    private val getSetupTrackersUseCase: GetSetupTrackersUseCase,
    private val assignCameraToTrackerUseCase: AssignCameraToTrackerUseCase,
    override val errorHandler: ErrorHandlerDelegate
) : BaseViewModel() {
    /**
     * With no replay, an emission made while nothing is collecting is lost. The extra slot with
     * DROP_OLDEST means tryEmit never fails: if a collector is slow, a newer tracker replaces an
     * unread one.
     */
    private val _cameraAssignedTracker: MutableSharedFlow<TrackerSetupDomain> =
        MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val cameraAssignedTracker: SharedFlow<TrackerSetupDomain> = _cameraAssignedTracker.asSharedFlow()

    /**
     * The callback receives the list on success and null on failure. On failure it runs before the
     * error is handled, so the caller sees null first.
     */
    fun fetchTrackers(callback: (list: List<TrackerSetupDomain>?) -> Unit) {
        safeViewModelScope.launch {
            getSetupTrackersUseCase(isCameraSetup = true).fold(
                onSuccess = { list ->
                    callback(list)
                },
                onFailure = {
                    callback(null)
                    handleUncaughtException(it)
                })
        }
    }

    fun assignCameraToTracker(accessoryId: Long, tracker: TrackerSetupDomain) {
        safeViewModelScope.launch {
            // A tracker without an id is sent as 0 rather than skipped. On success the same
            // tracker object passed in is emitted, not data from the response.
            assignCameraToTrackerUseCase(
                accessoryId,
                tracker.trackerId ?: 0
            ).fold(
                onSuccess = {
                    _cameraAssignedTracker.tryEmit(tracker)
                },
                onFailure = {
                    handleUncaughtException(it)
                })
        }
    }
}
