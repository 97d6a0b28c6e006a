/*
 * Loads one geofence, its notification settings and the driver list, and lets the screen edit
 * those settings and save them to the server. setGeofenceSummary must run before any refresh,
 * update or delete, because those read the summary's geofenceUUID with a non-null assertion. Edits
 * go into the private notification flow, and uiState combines that flow with the drivers and
 * account-info flows, so each edit re-renders the screen. The two switches push the settings at
 * once through updateGeofenceNotificationApi, which reloads them on success. The save methods
 * change local state only. One-off navigation goes out through action.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification

import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ixvatro.domain.model.geofence.GeofenceDomain
import ixvatro.domain.model.geofence.GeofenceDriverDomain
import ixvatro.domain.model.geofence.GeofenceNotificationDomain
import ixvatro.domain.model.geofence.GeofenceSummaryDomain
import ixvatro.domain.model.geofence.toUpdateGeofenceNotification
import ixvatro.domain.usecases.geofence.DeleteGeofenceUseCase
import ixvatro.domain.usecases.geofence.GetGeofenceDriversUseCase
import ixvatro.domain.usecases.geofence.GetGeofenceNotificationUseCase
import ixvatro.domain.usecases.geofence.GetGeofenceUseCase
import ixvatro.domain.usecases.geofence.UpdateGeofenceNotificationUseCase
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class GeofenceDefinitionViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getGeofenceUseCase: GetGeofenceUseCase,
    private val getGeofenceNotificationUseCase: GetGeofenceNotificationUseCase,
    private val getGeofenceDriversUseCase: GetGeofenceDriversUseCase,
    private val updateGeofenceNotificationUseCase: UpdateGeofenceNotificationUseCase,
    private val deleteGeofenceUseCase: DeleteGeofenceUseCase,
    private val getAccountInfoFlowUseCase: GetAccountInfoFlowUseCase,
) : BaseViewModel(){

    /**
     * With no replay, an action emitted while nothing collects is lost. The single buffer slot,
     * which drops the oldest entry, keeps tryEmit from suspending, so a slow collector gets only
     * the newest pending action.
     */
    private val _action = MutableSharedFlow<GeofenceDefinitionAction>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val action = _action.asSharedFlow()

    private val _geofence = MutableStateFlow<GeofenceDomain?>(null)
    val geofence = _geofence.asStateFlow()
    /**
     * This is a plain field, not a flow, so uiState picks up a new summary only the next time one
     * of the combined flows emits.
     */
    private var geofenceSummary: GeofenceSummaryDomain? = null
    private val updateMutex = Mutex()

    private val _geofenceNotification = MutableStateFlow<GeofenceNotificationDomain?>(null)
    private val _geofenceDrivers = MutableStateFlow<List<GeofenceDriverDomain>>(listOf())

    /**
     * Sharing starts at the first subscriber and never stops. Until every source has emitted once,
     * the screen sees the empty initial state.
     */
    val uiState = combine(
        _geofenceNotification,
        _geofenceDrivers,
        getAccountInfoFlowUseCase()
    ) { geofenceNotification, geofenceDrivers, accountInfo ->
        GeofenceDefinitionUiState(geofenceNotification, geofenceDrivers, geofenceSummary, accountInfo)
    }.stateIn(
        scope = getSafeViewModelScope(),
        started = SharingStarted.Lazily,
        initialValue = GeofenceDefinitionUiState(null, listOf(), null, null)
    )

    val geofenceNotification get() = _geofenceNotification.value

    fun refreshNotification() {
        getSafeViewModelScope().launch {
            // This throws if setGeofenceSummary has not been called yet.
            getGeofenceNotificationUseCase(geofenceSummary!!.geofenceUUID).onSuccess { notification ->
                _geofenceNotification.value = notification
            }.onFailure(::handleUncaughtException)
        }
    }

    fun refreshGeofence(){
        getSafeViewModelScope().launch {
            getGeofenceUseCase(geofenceSummary!!.geofenceUUID).onSuccess { geofence ->
                _geofence.tryEmit(geofence)
            }.onFailure(::handleUncaughtException)
        }
    }

    fun refreshDrivers(){
        getSafeViewModelScope().launch {
            getGeofenceDriversUseCase().onSuccess { drivers ->
                _geofenceDrivers.tryEmit(drivers)
            }.onFailure(::handleUncaughtException)
        }
    }

    fun setGeofence(geofence: GeofenceDomain){
        _geofence.tryEmit(geofence)
    }

    fun navigateToEditScreen(){
        _geofence.value?.let {
            _action.tryEmit(GeofenceDefinitionAction.NavigateToEditScreen(it))
        }
    }

    /**
     * While the notification is still null, the update leaves it null and the API call returns
     * without sending anything.
     */
    fun monitorAllSwitch(isChecked: Boolean) {
        _geofenceNotification.update { value ->
            value?.copy(monitorAll = isChecked)
        }

        updateGeofenceNotificationApi()
    }

    // Adds the user's personId to the app alerts when checked, removes it otherwise.
    fun notifyMeSwitch(isChecked: Boolean) {
        // Before account info loads, the id falls back to 0. For example, with appAlerts [5] and
        // id 7, checking gives [5, 7] and unchecking gives [5]. Checking twice appends 7 again,
        // because plus on a List does not deduplicate.
        val personId = uiState.value.accountInfo?.personId ?: 0L
        _geofenceNotification.update { value ->
            val personIdSet = value?.appAlerts ?: emptyList()
            value?.copy(
                appAlerts = if(isChecked){ personIdSet + personId }else{
                    personIdSet.filter { it != personId }
                }
            )
        }

        updateGeofenceNotificationApi()
    }

    /**
     * Picking trackers sets drivers and groups to null. Picking drivers sets trackers and groups
     * to empty lists. Picking groups sets trackers and drivers to null. None of these is sent
     * until updateGeofenceNotificationApi runs.
     */
    fun saveMonitorTracker(trackers: List<String>){
        _geofenceNotification.update { value ->
            value?.copy(monitorAll = false, trackers = trackers, drivers = null, groups = null)
        }
    }

    fun saveMonitorDrivers(drivers: List<Long>){
        _geofenceNotification.update { value ->
            value?.copy(
                monitorAll = false,
                trackers = listOf(),
                drivers = drivers,
                groups = listOf()
            )
        }
    }

    fun saveMonitorGroups(groups: List<Long>){
        _geofenceNotification.update { value ->
            value?.copy(monitorAll = false, trackers = null, drivers = null, groups = groups)
        }
    }

    fun saveEmailNotification(emails: List<String>){
        _geofenceNotification.update { value -> value?.copy(emailAlerts = emails) }
    }

    fun saveAppAlerts(appAlerts: List<Long>){
        _geofenceNotification.update { value -> value?.copy(appAlerts = appAlerts) }
    }

    fun saveTextAlerts(textAlerts: List<String>){
        _geofenceNotification.update { value -> value?.copy(textAlerts = textAlerts) }
    }

    /**
     * The notification is read inside the lock, so a queued call sends the latest edits rather
     * than the state at launch. The early return inside withLock still releases the lock.
     */
    fun updateGeofenceNotificationApi(){
        getSafeViewModelScope().launch {
            // Update calls run one at a time, in the order they were started.
            updateMutex.withLock {
                val geofenceNotification = _geofenceNotification.value ?: return@launch
                updateGeofenceNotificationUseCase(geofenceSummary!!.geofenceUUID, geofenceNotification.toUpdateGeofenceNotification())
                    .onSuccess {
                        // This reload launches its own coroutine, so it runs outside the lock and
                        // may finish after later updates.
                        refreshNotification()
                    }.onFailure(::handleUncaughtException)
            }
        }
    }

    /**
     * On success the callback gets true. On failure the error handler runs first and then the
     * callback gets false.
     */
    fun deleteGeofence(callback: (Boolean) -> Unit) {
        getSafeViewModelScope().launch {
            deleteGeofenceUseCase(geofenceSummary!!.geofenceUUID).onSuccess {
                callback(true)
            }.onFailure(::handleUncaughtException)
            .onFailure {
                callback(false)
            }
        }
    }

    /**
     * Call this before any method that reads geofenceUUID.
     */
    fun setGeofenceSummary(geofenceSummary: GeofenceSummaryDomain) {
        this.geofenceSummary = geofenceSummary
    }
}
