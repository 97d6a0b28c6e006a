/*
 * Loads geofences through the use case and publishes them as PickGeofenceUiState, loading again
 * with the search text once typing pauses. Results go into _geofences, which uiState maps and
 * shares. Failures go to the base error handler and to a one-shot ShowError action. The
 * constructor starts an unfiltered load. The debounced query collector also receives the initial
 * empty query, so a second load follows about 500 ms later and cancels the first if it is still
 * running.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.pick_geofence

import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ixvatro.domain.model.share_location.SharedLocationGeofenceItemDomain
import ixvatro.domain.usecases.share_location.GetGeofenceListUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

private const val SEARCH_DEBOUNCE = 500L

class PickGeofenceViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getGeofenceListUseCase: GetGeofenceListUseCase
) : BaseViewModel() {

    private val _geofences = MutableStateFlow<List<SharedLocationGeofenceItemDomain>>(emptyList())

    /**
     * Lazily starts collecting on the first subscriber and never stops; until then, subscribers
     * see the empty initial state.
     */
    private val _uiState = _geofences
        .map { PickGeofenceUiState(it) }
        .stateIn(
            scope = safeViewModelScope,
            started = SharingStarted.Lazily,
            initialValue = PickGeofenceUiState(emptyList())
        )
    val uiState: StateFlow<PickGeofenceUiState> = _uiState

    /**
     * With no replay, an action emitted while nobody collects is lost; the one-slot DROP_OLDEST
     * buffer keeps tryEmit from failing.
     */
    private val _action = MutableSharedFlow<PickGeofenceAction>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val action: SharedFlow<PickGeofenceAction> = _action.asSharedFlow()

    private val queryFlow = MutableStateFlow("")
    private var loadGeofencesJob: Job? = null

    init {
        loadGeofences(null)

        queryFlow
            .debounce(SEARCH_DEBOUNCE)
            .onEach { loadGeofences(it) }
            .launchIn(safeViewModelScope)
    }

    private fun loadGeofences(search: String?) {
        // Cancelling the earlier request keeps a slow, older search from overwriting newer
        // results.
        loadGeofencesJob?.cancel()
        loadGeofencesJob = safeViewModelScope.launch {
            val result = getGeofenceListUseCase.invoke(search ?: "")
            result.onSuccess { geofences ->
                _geofences.tryEmit(geofences)
            }
            result.onFailure {
                handleUncaughtException(it)
                _action.tryEmit(PickGeofenceAction.ShowError)
            }
        }
    }

    fun filterGeofences(query: String) {
        // Each call restarts the 500 ms wait, so only the last query of a burst reaches
        // loadGeofences, and a query equal to the current value is not emitted again.
        queryFlow.tryEmit(query)
    }
}
