/*
 * Declares a websocket client contract that exposes the connection status and the latest tracker
 * data as state flows, and two boolean event streams as shared flows. Connect, disconnect and
 * reconnect suspend, while the timer and refresh calls do not.
 */
package ixvatro.data.webservice.websocket

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import ixvatro.data.model.tracker.TrackerRTTData
import ixvatro.domain.model.stomp_client.StompStatus

interface AppStompClient {

    val stompInfo: StateFlow<StompStatus>
    /**
     * Nullable, so collectors must handle the case where no tracker data is present.
     */
    val trackers: StateFlow<TrackerRTTData?>
    val makeGetAllMarkersCall: SharedFlow<Boolean>
    val reconnectAction: SharedFlow<Boolean>

    suspend fun connect(companyId: String, personId: String)

    suspend fun disconnect()

    suspend fun reconnect()

    suspend fun subscribeToTrackers(personId: String): Flow<Unit>

    fun launchReconnectTimer()

    fun stopReconnectTimer()

    fun refreshTrackersOnMap()
}
