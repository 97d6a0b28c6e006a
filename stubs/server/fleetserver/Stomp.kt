/*
 * Speaks part of STOMP 1.2 over OkHttp websockets. Incoming text is split on NUL into frames.
 * CONNECT binds the connection to the cookie's session person, and SUBSCRIBE is allowed only to
 * that person's own topic. publish sends each move to the subscribers who can see that tracker.
 */
package fleetserver

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/**
 * STOMP 1.2 over the websocket at /realtimeservice/websocket/ (backend.md §4): CONNECT is accepted when the
 * handshake carried a live session cookie; a person may SUBSCRIBE to /topic/trackers/{personId}/ and then gets a
 * MESSAGE with {"position": ...} whenever a tracker they can see moves.
 */
class StompHub(private val server: FleetServer) {
    private class Sub(val ws: WebSocket, val personId: Long, val id: String, val destination: String)
    private val subs = CopyOnWriteArrayList<Sub>()
    private val sockets = CopyOnWriteArrayList<WebSocket>()
    private val messageIds = AtomicLong()

    fun listener(cookie: String?): WebSocketListener = object : WebSocketListener() {
        var personId: Long? = null
        override fun onOpen(webSocket: WebSocket, response: Response) { sockets += webSocket }
        override fun onMessage(webSocket: WebSocket, text: String) = frames(webSocket, text)
        override fun onMessage(webSocket: WebSocket, bytes: ByteString) = frames(webSocket, bytes.utf8())
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(code, null); drop(webSocket) }
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = drop(webSocket)

        fun frames(ws: WebSocket, raw: String) = raw.split('\u0000').map { it.trimStart('\r', '\n') }.filter { it.isNotEmpty() }.forEach { text ->
            val lines = text.substringBefore("\n\n").lines().map { it.trimEnd('\r') }
            // When a header repeats, associate keeps the last value, whereas STOMP 1.2 says the
            // first should be used; escaped header values are not decoded either.
            val headers = lines.drop(1).filter { ':' in it }.associate { it.substringBefore(':') to it.substringAfter(':') }
            val me = personId
            when (lines[0]) {
                "CONNECT", "STOMP" -> {
                    val s = server.sessionOf(cookie)
                    if (s == null) return@forEach error(ws, "Not authenticated: missing or expired session cookie")
                    personId = s.personId
                    send(ws, "CONNECTED", mapOf("version" to "1.2", "heart-beat" to "0,0", "server" to "fleetserver/1.0"))
                }
                "SUBSCRIBE" -> when {
                    me == null -> return@forEach error(ws, "CONNECT first")
                    headers["destination"] != "/topic/trackers/$me/" -> return@forEach error(ws, "Cannot subscribe to ${headers["destination"]}")
                    else -> subs += Sub(ws, me, headers["id"] ?: "0", headers["destination"]!!)
                }
                "UNSUBSCRIBE" -> subs.removeIf { it.ws === ws && it.id == headers["id"] }
                "DISCONNECT" -> subs.removeIf { it.ws === ws }
                else -> return@forEach error(ws, "Unsupported frame ${lines[0]}")
            }
            headers["receipt"]?.let { send(ws, "RECEIPT", mapOf("receipt-id" to it)) }
        }
    }

    /** Sends a tracker's position to every subscriber allowed to see that tracker. */
    fun publish(position: Obj) {
        val trackerId = (position["position"] as Obj).long("driverId")
        val body = Json.write(position)
        for (s in subs) {
            val visible = synchronized(server) { server.store.user(s.personId)?.let { u -> server.store.visibleTrackers(u).any { it.long("trackerId") == trackerId } } }
            if (visible == true) send(s.ws, "MESSAGE", mapOf("destination" to s.destination, "subscription" to s.id,
                "message-id" to "${messageIds.incrementAndGet()}", "content-type" to "application/json"), body)
        }
    }

    /** People with a live subscription (to wait for the app's SUBSCRIBE before moving a tracker). */
    fun subscribers(): List<Long> = subs.map { it.personId }

    fun closeAll() = sockets.forEach { it.close(1001, "server shutdown") }

    private fun drop(ws: WebSocket) { subs.removeIf { it.ws === ws }; sockets.remove(ws) }

    private fun error(ws: WebSocket, message: String) { send(ws, "ERROR", mapOf("message" to message), message); ws.close(1008, null) }

    private fun send(ws: WebSocket, command: String, headers: Map<String, String>, body: String = "") {
        val h = if (body.isEmpty()) headers else headers + ("content-length" to body.toByteArray().size.toString())
        ws.send(command + "\n" + h.entries.joinToString("") { "${it.key}:${it.value}\n" } + "\n" + body + "\u0000")
    }
}
