/*
 * Holds map state in memory: the selected tracker id, the current map mode and a stream of refresh
 * signals. Writers call the update methods and readers collect the read-only flows. Nothing is
 * persisted, and clear() resets the id to null and the mode to NORMAL.
 */
package ixvatro.data.in_memory

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import ixvatro.domain.model.general.MapMode

@Singleton
internal class MapTrackerInMemoryImpl @Inject constructor() : MapTrackerInMemory {

    /**
     * There is no replay, so a refresh sent while nothing is collecting is lost. One extra slot
     * with DROP_OLDEST means tryEmit never fails, and a burst of refreshes collapses to one
     * pending signal.
     */
    private val _refresh = MutableSharedFlow<Boolean>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override val refresh: SharedFlow<Boolean> = _refresh.asSharedFlow()

    private val _selectedTrackerId = MutableStateFlow<Long?>(null)

    override val selectedTrackerId: StateFlow<Long?> = _selectedTrackerId.asStateFlow()

    private val _currentMapMode = MutableStateFlow(MapMode.NORMAL)

    override val currentMapMode: StateFlow<MapMode> = _currentMapMode.asStateFlow()

    override suspend fun updateMapMode(mapMode: MapMode) {
        _currentMapMode.tryEmit(mapMode)
    }

    /**
     * StateFlow compares values, so selecting the same id twice does not notify collectors a
     * second time.
     */
    override suspend fun updateSelectedTrackerId(selectedTrackerId: Long) {
        _selectedTrackerId.tryEmit(selectedTrackerId)
    }

    override suspend fun refresh(isClear: Boolean) {
        // A clearing refresh only resets the state and emits no refresh signal.
        if (isClear) {
            clear()
        } else {
            _refresh.tryEmit(true)
        }
    }

    override suspend fun clear() {
        _selectedTrackerId.tryEmit(null)
        _currentMapMode.tryEmit(MapMode.NORMAL)
    }
}
