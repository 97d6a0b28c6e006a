/*
 * Checks the in-process server over real HTTP and WebSocket connections, without the app. call
 * sends a GET, or a JSON POST when a body is given, to the fixed origin and waits for the
 * response. login posts credentials and returns the session cookie that later calls send. One test
 * covers a rejected login, billing status before and after setBillingStatus, tracker markers and a
 * request without a cookie. The other subscribes over STOMP to a tracker topic and expects a
 * MESSAGE frame once the tracker moves.
 */
package ixvatro.server

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Plain OkHttp against the https hosts the app names, through the proxy and trust store the server set up. */
class ServerSmokeTest {
    @get:Rule val backend = ServerRule()
    /**
     * Default client with no proxy or trust settings of its own, so every request relies on the
     * setup the server made for the whole process.
     */
    private val client = OkHttpClient()
    private val origin = "https://www.brand-b.example"

    /**
     * Passing json switches the request to POST; otherwise Request.Builder keeps its default GET.
     */
    private fun call(path: String, cookie: String? = null, json: String? = null) = client.newCall(Request.Builder().url(origin + path)
        .apply { cookie?.let { header("Cookie", it) }; json?.let { post(it.toRequestBody("application/json".toMediaType())) } }.build()).execute()

    private fun login(): String {
        val r = call("/authentication/mobile/v2/login", json = """{"username":"manager@northwind.example","password":"Manager#1"}""")
        assertEquals(200, r.code)
        assertTrue(r.body!!.string().contains("\"server\":\"$origin\""))
        // substringBefore(';') keeps only name=value and drops attributes such as Path, which is
        // the form the Cookie request header takes.
        return r.header("Set-Cookie")!!.substringBefore(';')
    }

    @Test fun loginBillingMarkersAndSession() {
        assertEquals(401, call("/authentication/mobile/v2/login", json = """{"username":"manager@northwind.example","password":"x"}""").code)
        val cookie = login()
        // The seed account starts SUSPENDED, so the second read shows that the value comes live
        // from the server store.
        assertTrue(call("/ibis/rest/mobile/v2/user-data", cookie).body!!.string().contains("\"billingStatus\":\"SUSPENDED\""))
        backend.server.setBillingStatus("manager@northwind.example", "ON_SCHEDULE")
        assertTrue(call("/ibis/rest/mobile/v2/user-data", cookie).body!!.string().contains("\"billingStatus\":\"ON_SCHEDULE\""))
        assertTrue(call("/ibis/rest/mobile/v1/map/trackerMarkers?groupIds=11", cookie).body!!.string().contains("\"trackerName\":\"Truck 01\""))
        call("/ibis/rest/mobile/v2/user-data").use { assertEquals(401, it.code); assertTrue(it.body!!.string().contains("\"httpStatusCode\":401")) }
    }

    @Test fun stompPositionAfterMove() {
        val cookie = login(); val frames = LinkedBlockingQueue<String>()
        val ws = client.newWebSocket(Request.Builder().url("wss://www.brand-b.example/realtimeservice/websocket/").header("Cookie", cookie).build(),
            object : WebSocketListener() { override fun onMessage(webSocket: WebSocket, text: String) { frames += text } })
        // Each STOMP frame is a command line, header lines, a blank line and a NUL terminator;
        // CONNECTED must come back before subscribing.
        ws.send("CONNECT\naccept-version:1.2\nhost:www.brand-b.example\ncompanyId:501\nusername:1001\n\n\u0000")
        assertTrue(frames.poll(10, TimeUnit.SECONDS)!!.startsWith("CONNECTED"))
        // receipt:r1 asks for a RECEIPT frame, so the subscription is known to be active before
        // the tracker is moved.
        ws.send("SUBSCRIBE\nid:0\ndestination:/topic/trackers/1001/\nreceipt:r1\n\n\u0000")
        assertTrue(frames.poll(10, TimeUnit.SECONDS)!!.startsWith("RECEIPT"))
        // Moving tracker 301 must push its new position to the topic subscribed for user 1001.
        backend.server.moveTracker(301, 39.75, -104.99, 33)
        // poll returns null when no frame arrives within 10 seconds, and !! then fails the test.
        val msg = frames.poll(10, TimeUnit.SECONDS)!!
        assertTrue(msg, msg.startsWith("MESSAGE") && msg.contains("\"driverId\":301") && msg.contains("\"lat\":39.75"))
        ws.close(1000, null)
    }
}
