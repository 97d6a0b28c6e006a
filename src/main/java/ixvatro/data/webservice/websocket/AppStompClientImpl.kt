/*
 * Keeps one STOMP-over-WebSocket session to the real-time service and publishes its connection
 * state and tracker positions through flows. connect builds an OkHttp client whose interceptor
 * adds the stored cookies, then opens the session with company and person headers and sets
 * stompInfo. subscribeToTrackers relies on the session that connect assigns, so it must run after
 * a successful connect. A background loop periodically disconnects, refreshes cookies and emits
 * reconnectAction, leaving the actual reconnect to whoever collects that flow.
 */
package ixvatro.data.webservice.websocket

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ixvatro.data.model.tracker.TrackerRTTData
import ixvatro.data.preferences.AppSharedPreferences
import ixvatro.data.webservice.base.EnvironmentManagerImpl
import ixvatro.data.webservice.websocket.response.TrackerRTTResponse
import ixvatro.domain.authentication.CookiesRefreshService
import ixvatro.domain.model.stomp_client.StompStatus
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.hildan.krossbow.stomp.StompClient
import org.hildan.krossbow.stomp.conversions.typeRefOf
import org.hildan.krossbow.stomp.conversions.TypedStompSession
import org.hildan.krossbow.stomp.conversions.moshi.withMoshi
import org.hildan.krossbow.stomp.headers.StompSubscribeHeaders
import org.hildan.krossbow.websocket.okhttp.OkHttpWebSocketClient
import timber.log.Timber

@Singleton
class AppStompClientImpl @Inject constructor(
    private val appPref: AppSharedPreferences,
    private val cookiesRefreshService: CookiesRefreshService,
    private val environmentManager: EnvironmentManagerImpl
) : AppStompClient {

    /**
     * Unassigned until a connect succeeds; calling disconnect before then throws inside its try,
     * so the status becomes Error and is then reset to Disconnected.
     */
    private lateinit var session: TypedStompSession

    /**
     * Has its own Job, so the timer is not bound to any caller's lifecycle; cancelChildren stops
     * the loop but keeps the scope usable for a later launch.
     */
    private val reconnectTimerScope = CoroutineScope(Job() + Dispatchers.IO)

    private val _stompInfo: MutableStateFlow<StompStatus> = MutableStateFlow(getDefaultStompClient())
    override val stompInfo: StateFlow<StompStatus> = _stompInfo.asStateFlow()

    private val _trackers: MutableStateFlow<TrackerRTTData?> = MutableStateFlow(null)
    override val trackers: StateFlow<TrackerRTTData?> = _trackers.asStateFlow()

    /**
     * One extra buffer slot with DROP_OLDEST makes tryEmit always succeed without suspending;
     * signals sent before a collector runs collapse into the latest one.
     */
    private val _reconnectAction: MutableSharedFlow<Boolean> = MutableSharedFlow(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val reconnectAction: SharedFlow<Boolean> = _reconnectAction.asSharedFlow()

    private val _makeGetAllMarkersCall: MutableSharedFlow<Boolean> = MutableSharedFlow(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val makeGetAllMarkersCall: SharedFlow<Boolean> = _makeGetAllMarkersCall.asSharedFlow()

    override suspend fun subscribeToTrackers(personId: String): Flow<Unit> {
        return session.subscribe(
            headers = StompSubscribeHeaders("/topic/trackers/${personId}/"),
            typeRefOf<TrackerRTTResponse>(),
        ).catch {
            // disconnect resets the status in its finally block, so Error is replaced by
            // Disconnected almost at once, and StateFlow collectors may never see it.
            _stompInfo.tryEmit(StompStatus.Error(Exception("subscribe error", it)))
            disconnect()
        }.map {
            it.position
        }.onEach {
            _trackers.tryEmit(it)
        }.map {
            // Only a signal is emitted; the data is published through trackers
        }
    }

    override suspend fun connect(companyId: String, personId: String) {
        resetStompClient()
        val client = StompClient(createWsClient())
        try {
            val url = getUrl()
            val headers = getHeaders(companyId, personId)

            // withMoshi lets subscribe decode JSON frames into TrackerRTTResponse by type
            // reference.
            session = client.connect(url, customStompConnectHeaders = headers).withMoshi()
            _stompInfo.tryEmit(StompStatus.Connected)
        } catch (e: Exception) {
            _stompInfo.tryEmit(StompStatus.Error(e))
            // A failure here, including an invalid serverUrl rejected by toHttpUrl, leaves any
            // earlier session assigned.
            Timber.e("connection error: $e")
        }
    }

    // Periodically stops and connects stomp client
    override fun launchReconnectTimer() {
        reconnectTimerScope.launch {
            while (isActive) {
                // The delay is chosen on each pass, so switching environment affects the next
                // wait: 30000 ms in demo 03, otherwise 540000 ms.
                if (environmentManager.isItDemo03()) {
                    delay(DEMO_3_RECONNECT_DELAY)
                } else {
                    delay(NORMAL_RECONNECT_DELAY)
                }

                // Any status other than Disconnected, including Error, still triggers a
                // disconnect.
                if (_stompInfo.value != StompStatus.Disconnected) {
                    disconnect()
                }
                // The interceptor reads appPref.cookie on every request, so the next connect sends
                // whatever cookies are stored after this refresh.
                cookiesRefreshService.refresh()
                reconnect()
            }
        }
    }

    override fun stopReconnectTimer() {
        reconnectTimerScope.coroutineContext.cancelChildren()
    }

    override fun refreshTrackersOnMap() {
        _makeGetAllMarkersCall.tryEmit(true)
    }

    override suspend fun disconnect() {
        try {
            session.disconnect()
        } catch (e: Exception) {
            _stompInfo.tryEmit(StompStatus.Error(e))
            Timber.e("disconnection error: $e")
        } finally {
            resetStompClient()
        }
    }

    override suspend fun reconnect() {
        _reconnectAction.tryEmit(true)
    }

    private fun getHeaders(companyId: String, personId: String): Map<String, String> {
        return mapOf(COMPANY_ID to companyId, PERSON_ID to personId)
    }

    private fun getUrl(): String {
        return "$WSS${appPref.serverUrl.toHttpUrl().host}$REAL_TIME_SERVICE"
    }

    private fun createWsClient(): OkHttpWebSocketClient {
        val client = OkHttpClient.Builder()
            .addInterceptor(provideHeaderInterceptor()).build()
        return OkHttpWebSocketClient(client)
    }

    private fun provideHeaderInterceptor(): Interceptor {
        return Interceptor { chain ->
            val original = chain.request()
            val cookie = appPref.cookie

            val request = original.newBuilder()
                .addHeader("Cookie", cookie.joinToString(";"))
                .build()

            return@Interceptor chain.proceed(request)
        }
    }

    private fun resetStompClient() {
        // Called at the start of connect and after every disconnect, so trackers is null whenever
        // there is no live session.
        _stompInfo.tryEmit(getDefaultStompClient())
        _trackers.tryEmit(null)
    }

    private fun getDefaultStompClient(): StompStatus {
        return StompStatus.Disconnected
    }

    companion object {
        private const val WSS = "wss://"
        private const val REAL_TIME_SERVICE = "/realtimeservice/websocket/"
        private const val COMPANY_ID = "companyId"
        /**
         * The person id is sent under the header name "username".
         */
        private const val PERSON_ID = "username"
        private const val NORMAL_RECONNECT_DELAY = 540000L // 9 minutes
        private const val DEMO_3_RECONNECT_DELAY = 30000L // 30 seconds
    }
}
