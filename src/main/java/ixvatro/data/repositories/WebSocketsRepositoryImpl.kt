/*
 * Exposes the STOMP client to the domain layer as a WebSocketsRepository by forwarding every
 * property and call to the injected AppStompClient. The status, reconnect and marker-refresh flows
 * are the client's own objects, so all connection state lives in the client. Only the tracker
 * stream is changed, into domain models.
 */
package ixvatro.data.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapNotNull
import ixvatro.data.model.tracker.toDomain
import ixvatro.data.webservice.websocket.AppStompClient
import ixvatro.domain.model.stomp_client.StompStatus
import ixvatro.domain.model.stomp_client.TrackerRTTDomain
import ixvatro.domain.repositories.WebSocketsRepository

class WebSocketsRepositoryImpl @Inject constructor(
    private val appStompClient: AppStompClient,
) : WebSocketsRepository {

    override val stompInfo: StateFlow<StompStatus> = appStompClient.stompInfo
    /**
     * Null tracker emissions from the client are dropped, so collectors see only converted domain
     * values.
     */
    override val trackers: Flow<TrackerRTTDomain> = appStompClient.trackers.mapNotNull { it?.toDomain() }
    override val reconnectAction: SharedFlow<Boolean> = appStompClient.reconnectAction
    override val makeGetAllMarkersCall: SharedFlow<Boolean> = appStompClient.makeGetAllMarkersCall

    override suspend fun connect(companyId: String, personId: String) {
        appStompClient.connect(companyId, personId)
    }

    /**
     * Returns the client's subscription flow unchanged, so what it emits is decided by
     * AppStompClient.
     */
    override suspend fun subscribeToTrackers(personId: String): Flow<Unit> {
        return appStompClient.subscribeToTrackers(personId)
    }

    override suspend fun disconnect() {
        appStompClient.disconnect()
    }

    override suspend fun reconnect() {
        appStompClient.reconnect()
    }

    override fun launchReconnectTimer() {
        appStompClient.launchReconnectTimer()
    }

    override fun stopReconnectTimer() {
        appStompClient.stopReconnectTimer()
    }

    override fun refreshTrackersOnMap() {
        appStompClient.refreshTrackersOnMap()
    }
}
