package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.push_notifications

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import ixvatro.domain.usecases.user.LoadNotificationFormDataUseCase
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter.MultiSelectorAdapter
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

/**
 * This class is responsible to load the required data in order to acquire
 * the form data for the push notifications and holds the adapter
 * used to display the data
 */
class PushNotificationUsersViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val loadNotificationFormDataUseCase: LoadNotificationFormDataUseCase
) : BaseViewModel() {

    /**
     * Set from outside this class; it stays null until assigned.
     */
    var adapter: MultiSelectorAdapter? = null

    /**
     * Data stays null until the first successful load, so observers must handle the empty state.
     */
    private val _uiState = MutableStateFlow(PushNotificationUiState(null))
    val uiState: StateFlow<PushNotificationUiState> = _uiState.asStateFlow()

    fun refreshGeofenceDrivers() {
        safeViewModelScope.launch {
            // tryEmit on a MutableStateFlow never fails or suspends. It replaces the current
            // value, so only the latest loaded data is kept.
            loadNotificationFormDataUseCase().onSuccess { data ->
                //Emits the new state using uiState
                _uiState.tryEmit(PushNotificationUiState(data))
            }.onFailure {
                //If an error occurs, it will be handled by the base viewModel
                handleUncaughtException(it)
            }
        }

    }

}
