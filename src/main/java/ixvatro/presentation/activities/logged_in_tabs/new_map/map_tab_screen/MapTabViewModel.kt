/*
 * Backs the map tab: it loads tracker markers for the selected filter preset, keeps them current
 * from live STOMP pushes, and exposes them clipped to the visible camera bounds. It also merges
 * account info, account settings, filters, the refresh flag, map mode and the selected tracker
 * into one UI state. One-shot commands such as camera animations, dialogs and navigation go out
 * through the action flow. Loading starts only when refreshTrackersPositions or
 * moveCameraToDefault is called. The first successful load with account info known places the
 * camera and connects STOMP. After that, the firstInit flag switches the camera logic to panning
 * and to following zoom changes.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen

import android.Manifest
import android.content.res.Resources
import android.location.Location
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.CancellationTokenSource
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.tasks.await
import ixvatro.domain.interactors.stomp_client.StompClientInteractor
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.general.MapMode
import ixvatro.domain.model.general.UserRole
import ixvatro.domain.model.stomp_client.StompStatus
import ixvatro.domain.model.stomp_client.toTrackerClusterItem
import ixvatro.domain.usecases.account_settings.GetAccountSettingsFlowUseCase
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase
import ixvatro.domain.usecases.map_tools.GetLabelAndClusteringFlowUseCase
import ixvatro.domain.usecases.map_tools.GetMapToolsFlowUseCase
import ixvatro.domain.usecases.map_tools.GetZoomLevelFlowUseCase
import ixvatro.domain.usecases.tracker.GetTrackerMarkersUseCase
import ixvatro.domain.usecases.tracker_in_memory.GetCurrentMapModeUseCase
import ixvatro.domain.usecases.tracker_in_memory.GetSelectedTrackerUseCase
import ixvatro.domain.usecases.tracker_in_memory.SendRefreshActionUseCase
import ixvatro.domain.usecases.tracker_in_memory.UpdateMapModeUseCase
import ixvatro.domain.usecases.tracker_in_memory.UpdateSelectedTrackerUseCase
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase
import ixvatro.presentation.activities.logged_in_tabs.new_map.closest_trackers.toTrackerDistanceItem
import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.model.FiltersState
import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.model.MapTabAction
import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.model.MapTabData
import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.model.MapTabUiState
import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.model.TrackerClusterItem
import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.model.TrackersState
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.helpers.location_manager.LocationManager
import ixvatro.presentation.in_app_update.InAppUpdate
import ixvatro.presentation.util.includesLocation
import ixvatro.presentation.viewmodel.BaseViewModel
import ixvatro.util.dispatcher.DispatchersProvider

class MapTabViewModel @Inject constructor(
    getMapToolsFlowUseCase: GetMapToolsFlowUseCase,
    getLabelAndClusteringFlowUseCase: GetLabelAndClusteringFlowUseCase,
    getAccountSettingsFlowUseCase: GetAccountSettingsFlowUseCase,
    private val getAccountInfoFlowUseCase: GetAccountInfoFlowUseCase,
    getCurrentMapModeUseCase: GetCurrentMapModeUseCase,
    getSelectedTrackerUseCase: GetSelectedTrackerUseCase,
    override val errorHandler: ErrorHandlerDelegate,
    private val res: Resources,
    private val dispatcher: DispatchersProvider,
    private val getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase,
    private val getTrackerMarkersUseCase: GetTrackerMarkersUseCase,
    private val locationManager: LocationManager,
    private val inAppUpdate: InAppUpdate,
    private val updateMapModeUseCase: UpdateMapModeUseCase,
    private val updateSelectedTrackerUseCase: UpdateSelectedTrackerUseCase,
    private val sendRefreshActionUseCase: SendRefreshActionUseCase,
    private val stompClientInteractor: StompClientInteractor,
    private val getZoomLevelFlowUseCase: GetZoomLevelFlowUseCase,
) : BaseViewModel() {

    /**
     * Holds the current preset subscription so that each refresh cancels the previous one instead
     * of stacking a second loader on every preset change.
     */
    private var filterJob: Job? = null
    /**
     * Gates getCurrentLocation; while false, a location fix is obtained but no MoveToMyLocation
     * action is sent.
     */
    private var moveToMyLocation = true
    /**
     * Stays true until trackersChecks runs with account info loaded; until then zoom-level changes
     * are ignored, and the first pass connects STOMP and positions the camera with the default
     * zoom.
     */
    private var firstInit = true

    /**
     * True while markers for a preset are loading; cleared on both success and failure of the
     * load.
     */
    private val _refresh = MutableStateFlow(false)
    private val selectedTrackerId = getSelectedTrackerUseCase()

    private val _filters = MutableStateFlow<FiltersState?>(null)

    /**
     * Full tracker list, not clipped to the camera; it is the source for distances, the
     * trackers-tab navigation and the selected-tracker lookup.
     */
    private val _trackers = MutableStateFlow<List<TrackerClusterItem>>(listOf())
    /**
     * Stays null until the map reports its first idle camera, and while null trackersState lists
     * no trackers.
     */
    private val _cameraIdleEvent = MutableStateFlow<LatLngBounds?>(null)

    /**
     * As a StateFlow, emitting bounds equal to the current ones is conflated and does not
     * recompute trackersState.
     */
    fun setCameraEvents(latLngBounds: LatLngBounds) {
        _cameraIdleEvent.tryEmit(latLngBounds)
    }

    /**
     * Keeps only trackers whose position falls inside the bounds; with null bounds the result is
     * empty, so nothing is drawn before the first camera event.
     */
    private fun prepareTrackers(trackers: List<TrackerClusterItem>, latLngBounds: LatLngBounds?) =
        latLngBounds?.let { bounds ->
            trackers.filter { bounds.includesLocation(it.position.latitude, it.position.longitude) }
        } ?: listOf()

    val mapSettings = getMapToolsFlowUseCase()
    /**
     * Null until the zoom-level flow first emits; every reader falls back to a zoom of 15f.
     */
    private val zoomLevel = getZoomLevelFlowUseCase().stateIn(
        safeViewModelScope,
        SharingStarted.Lazily,
        null
    )

    val accountInfo = getAccountInfoFlowUseCase()

    /**
     * Starts with both parts null, so code that reads accountInfo from here does nothing until the
     * account has loaded.
     */
    private val mapTabData = combine(
        accountInfo,
        getAccountSettingsFlowUseCase()
    ) { accountInfo, settings ->
        MapTabData(accountInfo, settings)
    }.stateIn(
        safeViewModelScope,
        SharingStarted.Lazily,
        MapTabData(null, null)
    )
    /**
     * Recomputed whenever the full list, the camera bounds or the label and clustering settings
     * change.
     */
    val trackersState = combine(
        _trackers,
        _cameraIdleEvent,
        getLabelAndClusteringFlowUseCase()
    ) { trackersList, cameraEvent, labelAndCluster ->
        TrackersState(
            trackers = prepareTrackers(trackersList, cameraEvent),
            labelAndCluster
        )
    }.stateIn(
        safeViewModelScope,
        SharingStarted.Lazily,
        TrackersState(listOf(), null)
    )

    /**
     * Sharing starts lazily, so uiState.value keeps this initial NORMAL-mode state until something
     * collects uiState; the map-mode checks throughout this class read that value.
     */
    val uiState = combine(
        _filters,
        _refresh,
        mapTabData,
        getCurrentMapModeUseCase(),
        selectedTrackerId
    ) { filters, refresh, mapTabData, mapMode, selectedTrackerId ->
        MapTabUiState(
            filters = filters,
            accountInfo = mapTabData.accountInfo,
            accountSettings = mapTabData.accountSettings,
            refresh = refresh,
            mapMode = mapMode,
            selectedTrackerId = selectedTrackerId
        )
    }.stateIn(
        safeViewModelScope,
        SharingStarted.Lazily,
        MapTabUiState(null, null, null, false, MapMode.NORMAL, null)
    )

    /**
     * tryEmit here never suspends or fails: with no subscriber the action is lost, and if the
     * collector falls behind, the oldest pending action is dropped in favour of the newest.
     */
    private val _action = MutableSharedFlow<MapTabAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val action = _action.asSharedFlow()

    init {
        inAppUpdate.isCompleted.onEach {
            _action.tryEmit(MapTabAction.InAppUpdateCompleted)
        }.launchIn(safeViewModelScope)

        // A new default zoom re-centres the selected tracker at that zoom, but only after the
        // first camera placement and while in tracker mode.
        zoomLevel.onEach {
            if (it != null && !firstInit && uiState.value.mapMode == MapMode.TRACKER) {
                findSelectedTracker(_trackers.value)?.let {
                    moveCameraToTrackerDefaultZoomLevel(it)
                }
            }
        }.launchIn(safeViewModelScope)

        stompClientInteractor.getTrackers().onEach { tracker ->
            // Replace the stored tracker only when the live update is not older than it
            val mutableTrackers = _trackers.value.toMutableList()
            // A match needs both timestamps non-null. For example, a stored position at time 100
            // is replaced by an update at 105 or 100 but not by one at 95, and an update for a
            // tracker absent from the list is ignored, so the list grows only through full loads.
            val indexOfChangedItem = mutableTrackers.indexOfFirst { item ->
                item.trackerId == tracker.trackerId && tracker.positionDateTime != null && item.positionDateTime != null && item.positionDateTime!! <= tracker.positionDateTime
            }
            if (indexOfChangedItem != -1) {
                mutableTrackers[indexOfChangedItem] = tracker.toTrackerClusterItem()
                _trackers.tryEmit(mutableTrackers.toList())
            }

            // Following the selected tracker happens even when the list was not updated, and it
            // pans without changing zoom before asking for a non-clearing refresh of the tracker
            // details.
            if (uiState.value.mapMode == MapMode.TRACKER && selectedTrackerId.value != null && selectedTrackerId.value == tracker.trackerId) {
                moveCameraToTracker(tracker.location)
                sendRefreshActionUseCase(isClear = false)
            }
        }.launchIn(safeViewModelScope)

        stompClientInteractor.getStompInfo().onEach { status ->
            if (status is StompStatus.Error) {
                handleUncaughtException(status.exception)
            }
        }.launchIn(safeViewModelScope)

        // Reconnect ticks act only while disconnected and with account info known; the timer is
        // stopped first because connectStomp starts it again.
        stompClientInteractor.getReconnectAction().onEach {
            if (stompClientInteractor.getStompInfo().value != StompStatus.Connected) {
                mapTabData.value.accountInfo?.let {
                    stompClientInteractor.stopReconnectTimer()
                    connectStomp(it.companyId, it.personId)
                }
            }

        }.launchIn(safeViewModelScope)

        // A server request for all markers triggers a full reload without reframing the camera.
        stompClientInteractor.getAllMarkersCall().onEach {
            refreshTrackersPositions()
        }.launchIn(safeViewModelScope)
    }

    /**
     * Restarts the preset subscription; the moveToDefault value is reused for every later preset
     * emission until the next call.
     */
    fun refreshTrackersPositions(moveToDefault: Boolean = false) =
        subscribeToFilterUpdates(moveToDefault)

    /**
     * Failure clears the refresh flag and reports the error. Success publishes the list, runs the
     * first-load and follow checks, optionally frames the camera, refreshes tracker details in
     * tracker mode, then clears the flag.
     */
    private fun getTrackersPositions(filtersPreset: FiltersPresetDomain, moveToDefault: Boolean) =
        safeViewModelScope.launch {
            val result = getTrackerMarkersUseCase(filtersPreset)
            result.exceptionOrNull()?.let {
                _refresh.tryEmit(false)
                handleUncaughtException(it)
            }
            result.onSuccess { trackers ->
                _trackers.tryEmit(trackers)
                trackersChecks(trackers)

                if (moveToDefault) buildDefaultCamera(trackers)
                if (uiState.value.mapMode == MapMode.TRACKER) {
                    // An empty result clears the selected tracker instead of refreshing its details.
                    sendRefreshActionUseCase(isClear = trackers.isEmpty())
                }
                _refresh.tryEmit(false)
            }
        }

    private fun subscribeToFilterUpdates(moveToDefault: Boolean) {
        filterJob?.cancel()
        filterJob = getSelectedFilterPresetFlowUseCase().onEach {
            // Marks loading and publishes the display form of the preset before the markers
            // request starts.
            _refresh.tryEmit(true)
            _filters.tryEmit(FiltersState.fromFilterPreset(it, res))
            getTrackersPositions(it, moveToDefault)
        }.launchIn(safeViewModelScope)
    }

    fun setMoveToMyLocation(moveToMyLocation: Boolean) {
        this.moveToMyLocation = moveToMyLocation
    }

    /**
     * Only permissions whose value is true count as granted, so a result of coarse true and fine
     * false still emits FineLocationIsNotGranted.
     */
    fun manageLocationPermission(permissions: Map<String, Boolean>) {
        if (!permissions.filterValues { it }.keys.contains(Manifest.permission.ACCESS_FINE_LOCATION))
            _action.tryEmit(MapTabAction.FineLocationIsNotGranted)
        else requestTaskResponse()
    }

    /**
     * The location manager checks the device location settings; on success a fix is requested, and
     * on failure the failure value is handed to the screen to show the location dialog.
     */
    private fun requestTaskResponse() = safeViewModelScope.launch(dispatcher.io) {
        locationManager.getTaskResponse(
            onLocationRequestSuccessful = { getCurrentLocation() },
            onLocationRequestFailure = {
                val action = MapTabAction.ShowLocationRequestDialog(it)
                _action.tryEmit(action)
            }
        )
    }

    /**
     * Requests a single high-accuracy fix on the IO dispatcher; a null fix emits nothing, and the
     * zoom falls back to 15f when no zoom level is known.
     */
    fun getCurrentLocation() {
        safeViewModelScope.launch(dispatcher.io) {
            val token = CancellationTokenSource()
            val task = locationManager.getFusedLocationClient().getCurrentLocation(
                LocationRequest.PRIORITY_HIGH_ACCURACY, token.token
            )
            val location = task.await()

            if (location != null) {
                if (moveToMyLocation) {
                    val action = MapTabAction.MoveToMyLocation(
                        latLng = LatLng(location.latitude, location.longitude),
                        zoom = zoomLevel.value?.value ?: 15f
                    )
                    _action.tryEmit(action)
                }
            }
        }
    }

    fun checkForAppUpdates(launcher: ActivityResultLauncher<IntentSenderRequest>) {
        inAppUpdate.checkForUpdates(launcher)
    }

    fun completeUpdate() {
        inAppUpdate.completeUpdate()
    }

    /**
     * Forwards the resume to the in-app update helper with the launcher for its update flow.
     */
    fun onResume(launcher: ActivityResultLauncher<IntentSenderRequest>) {
        inAppUpdate.onResume(launcher)
    }

    /**
     * Stops in-app update handling and disconnects STOMP in a coroutine on the view model scope.
     */
    fun onDestroy() {
        inAppUpdate.onDestroy()
        disconnectStomp()
    }

    private fun disconnectStomp() = safeViewModelScope.launch {
        stompClientInteractor.disconnect()
    }

    /**
     * Collects the connection flow in the view model scope and starts the reconnect timer, whose
     * ticks reach the reconnect handler in init.
     */
    private fun connectStomp(companyId: Long, personId: Long) = safeViewModelScope.launch {
        stompClientInteractor.connect(companyId, personId).launchIn(safeViewModelScope)
        stompClientInteractor.startReconnectTimer()
    }

    /**
     * Pans without changing zoom, and only in tracker mode when the selected tracker is present in
     * the given list.
     */
    private fun followSelectedTracker(items: List<TrackerClusterItem>) {
        if (MapMode.TRACKER == uiState.value.mapMode) {
            findSelectedTracker(items)?.let {
                moveCameraToTracker(it.position)
            }
        }
    }

    fun updateCameraPosition() {
        followSelectedTracker(_trackers.value)
    }

    /**
     * Centres on the tracker at the configured default zoom, or at 15f when none is known yet.
     */
    fun moveCameraToTrackerDefaultZoomLevel(item: TrackerClusterItem) {
        val zoom = CameraUpdateFactory.newLatLngZoom(
            item.position,
            zoomLevel.value?.value ?: 15f
        )
        _action.tryEmit(MapTabAction.AnimateCamera(zoom))
    }

    private fun moveCameraToTracker(position: LatLng) {
        val zoom = CameraUpdateFactory.newLatLng(
            position
        )
        _action.tryEmit(MapTabAction.AnimateCamera(zoom))
    }

    /**
     * Reloads with camera framing and, if STOMP is down and the account is known, connects without
     * stopping the reconnect timer.
     */
    fun moveCameraToDefault() {
        refreshTrackersPositions(moveToDefault = true)
        if (stompClientInteractor.getStompInfo().value != StompStatus.Connected) {
            mapTabData.value.accountInfo?.let {
                connectStomp(it.companyId, it.personId)
            }
        }
    }

    /**
     * In normal mode the camera is fitted around all trackers with 100 pixels of padding, and the
     * empty check matters because bounds cannot be built from no points. In tracker mode the
     * camera goes to the selected tracker, and other modes do nothing.
     */
    private fun buildDefaultCamera(items: List<TrackerClusterItem>) {
        when (uiState.value.mapMode) {
            MapMode.NORMAL -> {
                if (items.isNotEmpty()) {
                    val bounds: LatLngBounds = LatLngBounds.builder()
                        .apply { items.forEach { include(it.position) } }
                        .build()
                    _action.tryEmit(
                        MapTabAction.AnimateCamera(
                            CameraUpdateFactory.newLatLngBounds(bounds, 100)
                        )
                    )
                }
            }

            MapMode.TRACKER -> findSelectedTracker(items)?.let(::moveCameraToTrackerDefaultZoomLevel)

            else -> Unit
        }
    }

    /**
     * Returns null when no tracker is selected or the selected id is not in the given list.
     */
    private fun findSelectedTracker(items: List<TrackerClusterItem>) = uiState.value.run {
        items.firstOrNull { it.trackerId == selectedTrackerId }
    }

    /**
     * Stores the tracker as selected first, then switches the map into tracker mode.
     */
    fun updateTrackerAndMapMode(item: TrackerClusterItem) {
        safeViewModelScope.launch {
            updateSelectedTrackerUseCase(item.trackerId)
            updateMapModeUseCase(MapMode.TRACKER)
        }
    }

    /**
     * Passes the full list, not just the trackers inside the current camera bounds.
     */
    fun navigateToTrackersTab() {
        _action.tryEmit(MapTabAction.NavigateToTrackersTab(_trackers.value))
    }

    /**
     * Nothing happens, and firstInit stays true, until account info is loaded. A driver, or a
     * single-mode account with exactly one tracker, gets the first tracker selected and tracker
     * mode set. On the first pass that tracker gets the default zoom, and on later passes the
     * camera only pans. For example, a driver with three trackers is always moved to the first
     * one. Other users get the whole set framed once and afterwards follow their selected tracker.
     */
    private fun trackersChecks(clusterItems: List<TrackerClusterItem>) = with(mapTabData.value) {
        accountInfo?.let {
            val isDriver = it.userRole == UserRole.DRIVER
            val isAccountInSingleMode =
                accountSettings?.isAccountInSingleMode == true && clusterItems.size == 1
            val updateCamera = isDriver || isAccountInSingleMode

            // STOMP is connected only from the first pass, and only if it is not already
            // connected.
            if (firstInit && stompClientInteractor.getStompInfo().value != StompStatus.Connected) {
                connectStomp(it.companyId, it.personId)
            }

            if (updateCamera && clusterItems.isNotEmpty()) {
                val item = clusterItems.first()
                if (firstInit) {
                    moveCameraToTrackerDefaultZoomLevel(item)
                    firstInit = false
                } else {
                    moveCameraToTracker(item.position)
                }
                updateTrackerAndMapMode(item)
            } else {
                if (firstInit) {
                    buildDefaultCamera(clusterItems)
                    firstInit = false
                }
                followSelectedTracker(clusterItems)
            }
        }
    }

    /**
     * Distances are measured from the chosen place to every tracker in the full list, not just the
     * visible ones.
     */
    fun computeDistances(selectedPlaceLatLng: LatLng) {
        safeViewModelScope.launch(dispatcher.io) {
            val distances = _trackers.value.map { item ->
                val metres = FloatArray(size = 1)
                Location.distanceBetween(
                    selectedPlaceLatLng.latitude,
                    selectedPlaceLatLng.longitude,
                    item.position.latitude,
                    item.position.longitude,
                    metres
                )
                // Metres are converted to miles and truncated to one decimal; for example 2500 m
                // gives 1.553425 miles, shown as 1.5. The list is then sorted nearest first and
                // capped at 100 entries.
                val miles = metres.first() * 0.00062137f
                item.toTrackerDistanceItem(
                    miles.toBigDecimal().setScale(1, RoundingMode.DOWN).toFloat()
                )
            }.sortedBy { it.distance }.let {
                if (it.size >= 100) it.subList(0, 100) else it
            }
            _action.tryEmit(MapTabAction.SanowClosestTrackerBottomSheet(distances))
        }
    }

    companion object {
        /**
         * Both coarse and fine location are requested, but manageLocationPermission only proceeds
         * when fine location is granted.
         */
        val locationPermissions = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }
}
