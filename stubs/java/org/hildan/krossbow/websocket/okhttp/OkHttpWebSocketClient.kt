// Stand-in for krossbow-websocket-okhttp (not served here): a krossbow WebSocketClient (served
// krossbow-websocket-core 8.2.0) on top of OkHttp's WebSocket.
package org.hildan.krossbow.websocket.okhttp

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.io.bytestring.ByteString
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString.Companion.toByteString
import org.hildan.krossbow.websocket.WebSocketClient
import org.hildan.krossbow.websocket.WebSocketConnection
import org.hildan.krossbow.websocket.WebSocketConnectionException
import org.hildan.krossbow.websocket.WebSocketFrame
import org.hildan.krossbow.websocket.WebSocketListenerFlowAdapter
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okio.ByteString as OkioByteString

class OkHttpWebSocketClient(private val client: OkHttpClient = OkHttpClient()) : WebSocketClient {

    override val supportsCustomHeaders: Boolean = true

    override suspend fun connect(url: String, protocols: List<String>, headers: Map<String, String>): WebSocketConnection {
        val request = Request.Builder().url(url).apply {
            headers.forEach { (name, value) -> header(name, value) }
            if (protocols.isNotEmpty()) header("Sec-WebSocket-Protocol", protocols.joinToString(", "))
        }.build()
        val frames = WebSocketListenerFlowAdapter()
        return suspendCancellableCoroutine { cont ->
            val listener = object : WebSocketListener() {
                private var connection: OkHttpConnection? = null

                override fun onOpen(webSocket: WebSocket, response: Response) {
                    val c = OkHttpConnection(webSocket, url, response.header("Sec-WebSocket-Protocol"), frames.incomingFrames)
                    connection = c
                    cont.resume(c)
                }

                override fun onMessage(webSocket: WebSocket, text: String) = runBlocking {
                    frames.onTextMessage(text)
                }

                override fun onMessage(webSocket: WebSocket, bytes: OkioByteString) = runBlocking {
                    frames.onBinaryMessage(ByteString(bytes.toByteArray()))
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    connection?.open = false
                    runBlocking { frames.onClose(code, reason) }
                    webSocket.close(code, null)
                }

                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                    connection?.open = false
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    val c = connection
                    if (c == null) {
                        if (cont.isActive) cont.resumeWithException(
                            WebSocketConnectionException(
                                url = url,
                                httpStatusCode = response?.code,
                                additionalInfo = response?.message,
                                message = "Could not open a web socket to $url: ${t.message}",
                                cause = t,
                            )
                        )
                    } else {
                        c.open = false
                        frames.onError(t)
                    }
                }
            }
            val webSocket = client.newWebSocket(request, listener)
            cont.invokeOnCancellation { webSocket.cancel() }
        }
    }
}

private class OkHttpConnection(
    private val webSocket: WebSocket,
    override val url: String,
    override val protocol: String?,
    override val incomingFrames: Flow<WebSocketFrame>,
) : WebSocketConnection {
    @Volatile
    var open = true

    override val canSend: Boolean get() = open

    override suspend fun sendText(frameText: String) {
        check(webSocket.send(frameText)) { "The web socket to $url is closed" }
    }

    override suspend fun sendBinary(frameData: ByteString) {
        check(webSocket.send(frameData.toByteArray().toByteString())) { "The web socket to $url is closed" }
    }

    override suspend fun close(code: Int, reason: String?) {
        open = false
        webSocket.close(code, reason)
    }
}
