package ixvatro.data.in_memory

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import ixvatro.domain.model.general.MapMode

/**
 * Shared map state that map screens observe and update.
 */
interface MapTrackerInMemory {
    /**
     * Refresh map */
    val refresh: SharedFlow<Boolean>

    /**
     * Selected tracker id */
    val selectedTrackerId: StateFlow<Long?>

    /**
     * Current map mode */
    val currentMapMode: StateFlow<MapMode>

    /**
     * Update parameters */
    suspend fun updateMapMode(mapMode: MapMode)
    /**
     * This takes a non-null id; resetting the selection to null only happens through clear().
     */
    suspend fun updateSelectedTrackerId(selectedTrackerId: Long)

    /**
     * Refresh map with optional clearing */
    suspend fun refresh(isClear: Boolean)

    /**
     * Clear selected tracker and map mode */
    suspend fun clear()

}
