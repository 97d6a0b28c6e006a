/*
 * Manages the tracker update socket. stompInfo always holds the latest connection status, and the
 * SharedFlows carry reconnect and marker-refresh signals as events.
 */
package ixvatro.domain.repositories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import ixvatro.domain.model.stomp_client.StompStatus
import ixvatro.domain.model.stomp_client.TrackerRTTDomain

interface WebSocketsRepository {
    val trackers: Flow<TrackerRTTDomain>
    val stompInfo: StateFlow<StompStatus>
    val reconnectAction: SharedFlow<Boolean>
    val makeGetAllMarkersCall: SharedFlow<Boolean>

    suspend fun connect(companyId: String, personId: String)
    /**
     * This returns a Flow<Unit>, while the tracker data itself arrives on trackers.
     */
    suspend fun subscribeToTrackers(personId: String): Flow<Unit>
    suspend fun disconnect()
    suspend fun reconnect()
    fun launchReconnectTimer()
    fun stopReconnectTimer()
    fun refreshTrackersOnMap()
}
