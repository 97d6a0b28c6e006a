/*
 * Wraps the web socket repository for STOMP messaging. It exposes the repository's status, tracker
 * and signal flows, and runs connect, disconnect and reconnect on the IO dispatcher. connect opens
 * the connection and then subscribes to trackers for the person, returning that subscription flow.
 * disconnect stops the reconnect timer before closing, and reconnect refreshes cookies before
 * reopening.
 */
package ixvatro.domain.interactors.stomp_client

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import ixvatro.domain.authentication.CookiesRefreshService
import ixvatro.domain.model.stomp_client.StompStatus
import ixvatro.domain.model.stomp_client.TrackerRTTDomain
import ixvatro.domain.repositories.WebSocketsRepository
import ixvatro.util.dispatcher.DispatchersProvider

class StompClientInteractor @Inject constructor(
    private val webSocketsRepository: WebSocketsRepository,
    private val dispatcher: DispatchersProvider,
    private val cookiesRefreshService: CookiesRefreshService,
) {
    /**
     * These flows are the repository's own, exposed unchanged, as properties and in the get
     * function form callers use.
     */
    @get:JvmName("stompInfoValue")
    val stompInfo: StateFlow<StompStatus> = webSocketsRepository.stompInfo
    @get:JvmName("trackersValue")
    val trackers: Flow<TrackerRTTDomain> = webSocketsRepository.trackers
    @get:JvmName("reconnectActionValue")
    val reconnectAction: SharedFlow<Boolean> = webSocketsRepository.reconnectAction
    @get:JvmName("allMarkersCallValue")
    val allMarkersCall: SharedFlow<Boolean> = webSocketsRepository.makeGetAllMarkersCall

    /**
     * On the JVM each property would get a getter with the same name and signature as these
     * functions, so the JvmName annotations rename those getters to avoid the clash.
     */
    fun getStompInfo(): StateFlow<StompStatus> = stompInfo
    fun getTrackers(): Flow<TrackerRTTDomain> = trackers
    fun getReconnectAction(): SharedFlow<Boolean> = reconnectAction
    fun getAllMarkersCall(): SharedFlow<Boolean> = allMarkersCall

    /**
     * The ids are passed as decimal strings, so 42 becomes "42". The subscription runs only after
     * connect returns.
     */
    suspend fun connect(companyId: Long, personId: Long): Flow<Unit> = withContext(dispatcher.io) {
        webSocketsRepository.connect(companyId.toString(), personId.toString())
        subscribeToTrackers(personId)
    }

    /**
     * Unlike connect, the timer calls are not moved to the IO dispatcher and run in the caller's
     * context.
     */
    fun startReconnectTimer() = webSocketsRepository.launchReconnectTimer()

    fun stopReconnectTimer() = webSocketsRepository.stopReconnectTimer()

    private suspend fun subscribeToTrackers(personId: Long): Flow<Unit> = withContext(dispatcher.io) {
        webSocketsRepository.subscribeToTrackers(personId.toString())
    }

    suspend fun disconnect(): Unit = withContext(dispatcher.io) {
        // The timer is stopped first, so it is no longer running by the time the connection is
        // closed.
        stopReconnectTimer()

        webSocketsRepository.disconnect()
    }

    suspend fun reconnect(): Unit = withContext(dispatcher.io) {
        // refresh suspends until it is done, so reconnect always starts after the cookies have
        // been refreshed.
        cookiesRefreshService.refresh()

        webSocketsRepository.reconnect()
    }
}
