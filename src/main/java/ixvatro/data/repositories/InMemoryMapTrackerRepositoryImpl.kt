/*
 * Exposes MapTrackerInMemory through the InMemoryMapTrackerRepository interface by pure
 * delegation: its flows are handed out as they are, and each suspend method forwards to the
 * matching in-memory call, so all state lives in the in-memory holder.
 */
package ixvatro.data.repositories

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import ixvatro.data.in_memory.MapTrackerInMemory
import ixvatro.domain.model.general.MapMode
import ixvatro.domain.repositories.InMemoryMapTrackerRepository
import javax.inject.Inject

internal class InMemoryMapTrackerRepositoryImpl @Inject constructor(
    private val inMemory: MapTrackerInMemory,
) : InMemoryMapTrackerRepository {
    /**
     * These references are taken once, at construction, so every reader shares the holder's flows.
     */
    override val selectedTrackerId: StateFlow<Long?> = inMemory.selectedTrackerId
    override val currentMapMode: StateFlow<MapMode> = inMemory.currentMapMode
    override val refresh: SharedFlow<Boolean> = inMemory.refresh

    override suspend fun updateMapMode(mapMode: MapMode) {
        inMemory.updateMapMode(mapMode)
    }

    override suspend fun updateSelectedTrackerId(selectedTrackerId: Long) {
        inMemory.updateSelectedTrackerId(selectedTrackerId)
    }

    override suspend fun refresh(isClear: Boolean) {
        inMemory.refresh(isClear)
    }

    override suspend fun clearInMemory() {
        inMemory.clear()
    }
}
