/*
 * Holds map state in memory: the selected tracker id and map mode as StateFlows changed through
 * suspend setters, and a SharedFlow of refresh signals.
 */
package ixvatro.domain.repositories

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import ixvatro.domain.model.general.MapMode

interface InMemoryMapTrackerRepository {
    val selectedTrackerId: StateFlow<Long?>
    val currentMapMode: StateFlow<MapMode>
    val refresh: SharedFlow<Boolean>
    suspend fun updateSelectedTrackerId(selectedTrackerId: Long)
    suspend fun updateMapMode(mapMode: MapMode)
    suspend fun clearInMemory()
    suspend fun refresh(isClear: Boolean)
}
