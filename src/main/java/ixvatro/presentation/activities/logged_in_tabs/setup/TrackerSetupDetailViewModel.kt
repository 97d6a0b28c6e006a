/*
 * A view model for one tracker's setup screen. It loads the tracker's details by trackerId, writes
 * single-field edits back through an update use case, and assigns or unassigns cameras. Three
 * mutable flows (details, a refreshing flag and a reset state) are combined into one uiState. The
 * caller must set trackerId before fetching or saving, or those coroutines return without making a
 * request. isMetric comes from the last fetched odometer and decides whether an odometer edit is
 * converted from kilometers to miles before it is sent.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup

import android.content.Context
import android.widget.Toast

import javax.inject.Inject

import com.ixvatro.R

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import ixvatro.domain.model.camera.CameraDomain
import ixvatro.domain.model.setup.OdometerDomain
import ixvatro.domain.model.setup.OdometerValueDomain
import ixvatro.domain.model.setup.TrackerSetupDomain
import ixvatro.domain.model.setup.UpdateTrackerSetupDetailsDomain
import ixvatro.domain.model.user.GroupDomain
import ixvatro.domain.usecases.camera.AssignCameraToTrackerUseCase
import ixvatro.domain.usecases.camera.GetAllCompanyCamerasUseCase
import ixvatro.domain.usecases.camera.UnAssignCameraToTrackerUseCase
import ixvatro.domain.usecases.setup.GetTrackerSetupDetailsUseCase
import ixvatro.domain.usecases.setup.UpdateTrackerSetupDetailsUseCase
import ixvatro.domain.usecases.tracker.TroubleshootResetTrackerUseCase
import ixvatro.domain.usecases.user.GetGroupsUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.delegate.ErrorMessage
import ixvatro.presentation.viewmodel.BaseViewModel
import ixvatro.util.MapUtil

class TrackerSetupDetailViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getTrackerSetupDetailsUseCase: GetTrackerSetupDetailsUseCase,
    private val getGroupsUseCase: GetGroupsUseCase,
    private val getAllCompanyCamerasUseCase: GetAllCompanyCamerasUseCase,
    private val assignCameraToTrackerUseCase: AssignCameraToTrackerUseCase,
    private val unAssignCameraToTrackerUseCase: UnAssignCameraToTrackerUseCase,
    private val troubleshootResetTrackerUseCase: TroubleshootResetTrackerUseCase,
    private val updateTrackerSetupDetailsUseCase: UpdateTrackerSetupDetailsUseCase
) : BaseViewModel() {

    /**
     * While null, fetchTrackerDetail does nothing, and saveTrackerDetails only toggles the
     * refreshing flag on and off.
     */
    var trackerId: Long? = null
    /**
     * Overwritten on each successful fetch; it falls back to false when the odometer or its metric
     * flag is null.
     */
    var isMetric: Boolean = false
    /**
     * Empty until fetchAllGroups succeeds, so getTrackerGroupId returns null before then or after
     * a failed load.
     */
    var allGroups: List<GroupDomain> = emptyList()
        private set

    private val _trackerDetails = MutableStateFlow<TrackerSetupDomain?>(null)
    private val _isRefreshing = MutableStateFlow(false)
    private val _trackerResetState = MutableStateFlow<Boolean?>(null)
    /**
     * A new state is emitted whenever any of the three flows changes; Lazily starts collecting at
     * the first subscriber and keeps going for the scope's lifetime.
     */
    val uiState: StateFlow<TrackerSetupDetailUiState> = combine(
        _trackerDetails,
        _isRefreshing,
        _trackerResetState
    ) { trackerDetails, isRefreshing, trackerResetState ->
        TrackerSetupDetailUiState(trackerDetails, isRefreshing, trackerResetState)
    }.stateIn(
        scope = safeViewModelScope,
        started = SharingStarted.Lazily,
        initialValue = TrackerSetupDetailUiState(null, false, null)
    )

    init {
        // Groups are requested once per view model instance.
        fetchAllGroups()
    }

    // region Error Message
    fun errorMessage(title: String, message: String) {
        errorHandler.setErrorMessage(ErrorMessage(title, message))
    }

    // endregion

    private fun saveTrackerDetails(
        groupId: Long? = null,
        trackerName: String? = null,
        driverId: Long? = null,
        notes: String? = null,
        vin: String? = null,
        odometer: OdometerDomain? = null
    ) {
        // Each public update method fills exactly one parameter, so the request carries that field
        // and null for every other.
        safeViewModelScope.launch {
            _isRefreshing.tryEmit(true)
            // With isMetric true, an entered 100 goes out as MapUtil.kilometersToMiles(100.0);
            // with isMetric false, 100 goes out unchanged.
            val odometerValueDomain = odometer?.let {
                val mile = if (isMetric)
                    MapUtil.kilometersToMiles(it.value)
                else it.value
                OdometerValueDomain(mile)
            }
            val updateTrackerSetupDetails = makeUpdateTrackerSetupDetails(
                groupId = groupId,
                trackerName = trackerName,
                driverId = driverId,
                notes = notes,
                vin = vin,
                odometer = odometerValueDomain
            )
            // The refreshing flag was already raised above, so it is lowered again here before
            // giving up; otherwise the UI would stay refreshing.
            val trackerId = trackerId ?: run {
                _isRefreshing.tryEmit(false)
                return@launch
            }
            // The returned setup replaces the shown details, but isMetric is not refreshed here as
            // it is in fetchTrackerDetail.
            updateTrackerSetupDetailsUseCase(trackerId, updateTrackerSetupDetails).onSuccess {
                _trackerDetails.tryEmit(it)
            }.onFailure { t ->
                handleUncaughtException(t)
            }
            // Runs after both success and failure, ending the refresh.
            _isRefreshing.tryEmit(false)
        }
    }

    fun fetchTrackerDetail() {
        safeViewModelScope.launch {
            // Returns before the refreshing flag is touched, so a missing id leaves the UI state
            // as it was.
            val trackerId = trackerId ?: return@launch
            _isRefreshing.tryEmit(true)
            getTrackerSetupDetailsUseCase(trackerId)
                .onSuccess {
                    _trackerDetails.tryEmit(it)
                    isMetric = it?.odometer?.metric ?: false
                }.onFailure { t ->
                    handleUncaughtException(t)
                }
            _isRefreshing.tryEmit(false)
        }
    }

    fun getTrackerGroupId(groupName: String?): Long? {
        // The "Default" group is stored under the name "No Group"
        val name = if (groupName == "Default") "No Group" else groupName
        // Exact, case-sensitive match on the mapped name; if names repeat, the first group in the
        // list wins.
        return allGroups.find {
            it.groupName == name
        }?.groupId
    }

    private fun fetchAllGroups() {
        safeViewModelScope.launch {
            getGroupsUseCase()
                .onSuccess {
                    allGroups = it
                }.onFailure { t ->
                    handleUncaughtException(t)
                }
        }
    }

    fun updateGroup(groupId: Long) {
        saveTrackerDetails(groupId = groupId)
    }

    fun updateTrackerName(trackerName: String) {
        saveTrackerDetails(
            trackerName = trackerName
        )
    }

    fun updateDriver(driverId: Long) {
        saveTrackerDetails(driverId = driverId)
    }

    fun updateVin(vin: String?) {
        saveTrackerDetails(vin = vin)
    }

    /**
     * The callback receives the list on success, or null after the error has been handled.
     */
    fun fetchAllCameras(callback: (List<CameraDomain>?) -> Unit) {
        safeViewModelScope.launch {
            getAllCompanyCamerasUseCase()
                .onSuccess { c ->
                    callback(c)
                }.onFailure { t ->
                    handleUncaughtException(t)
                    callback(null)
                }
        }
    }

    fun assignNewCameraToTracker(
        context: Context,
        tracker: TrackerSetupDomain,
        newSelectedCamera: CameraDomain?,
        oldSelectedCamera: CameraDomain?
    ) {
        // Cases: no trackerId shows only a toast; a cleared selection with a previous camera
        // unassigns that camera; any new camera is assigned with this tracker's id copied in; both
        // null does nothing.
        if (tracker.trackerId == null) {
            Toast.makeText(context, context.getString(R.string.error), Toast.LENGTH_SHORT).show()
        } else if (newSelectedCamera == null && oldSelectedCamera != null) {
            unassignCamera(oldSelectedCamera)
        } else if (newSelectedCamera != null) {
            assignCamera(newSelectedCamera.copy(trackerId = tracker.trackerId))
        }
    }

    private fun assignCamera(camera: CameraDomain) {
        safeViewModelScope.launch {
            // The non-null assertion relies on assignNewCameraToTracker copying in a trackerId it
            // has already checked.
            assignCameraToTrackerUseCase(camera.accessory, camera.trackerId!!)
                .onSuccess {
                    // Refetches so the details reflect the new camera link.
                    fetchTrackerDetail()
                }.onFailure { t ->
                    handleUncaughtException(t)
                }
        }
    }

    private fun unassignCamera(camera: CameraDomain) {
        safeViewModelScope.launch {
            // Uses the old camera's own trackerId, not the tracker passed to
            // assignNewCameraToTracker.
            unAssignCameraToTrackerUseCase(camera.accessory, camera.trackerId!!)
                .onSuccess {
                    fetchTrackerDetail()
                }.onFailure { t ->
                    handleUncaughtException(t)
                }
        }
    }

    fun updateNotes(notes: String?) {
        saveTrackerDetails(notes = notes)
    }

    fun updateOdometer(odometer: Double) {
        // The metric field records the current unit, but saveTrackerDetails decides on conversion
        // from isMetric, not from this field.
        saveTrackerDetails(
            odometer = OdometerDomain(value = odometer, metric = isMetric)
        )
    }

    private fun makeUpdateTrackerSetupDetails(
        groupId: Long? = null,
        trackerName: String? = null,
        driverId: Long? = null,
        notes: String? = null,
        vin: String? = null,
        odometer: OdometerValueDomain? = null
    ): UpdateTrackerSetupDetailsDomain {
        // Maps the arguments one-to-one into the request object.
        return UpdateTrackerSetupDetailsDomain(
            groupId = groupId,
            trackerName = trackerName,
            driverId = driverId,
            notes = notes,
            vin = vin,
            odometer = odometer
        )
    }

}
