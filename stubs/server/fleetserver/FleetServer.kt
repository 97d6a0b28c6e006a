package fleetserver

import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import java.io.File
import java.net.InetAddress
import java.security.KeyPair
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.X509Certificate
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stands in for the fleet backend, the camera vendors' REST hosts and Google Places' text search. The app keeps
 * calling the https hosts it names; this server runs as an HTTPS tunnel proxy on a loopback port (https.proxyHost/
 * https.proxyPort), answers CONNECT, then serves TLS with a certificate whose names cover every host ([HOSTS]). State
 * lives in memory, seeded from seed.json: what one call stores, the next one reads.
 */
class FleetServer private constructor(private val seedText: String, held: HeldCertificate) {
    val web = MockWebServer()
    @Volatile var store = Store(Json.obj(seedText)); private set
    private val sessions = ConcurrentHashMap<String, Session>()
    private val billing = ConcurrentHashMap<Long, String>()
    private val failures = ConcurrentHashMap<String, Int>()
    val stomp = StompHub(this)
    /** Every call served, as "METHOD path" (query left out), in order. */
    val calls: MutableList<String> = CopyOnWriteArrayList()
    var sessionTtlMillis = 60 * 60_000L
    private val routes = ArrayList<Route>()

    class Session(val personId: Long, @Volatile var expiresAt: Long)
    class Route(val method: String, pattern: String, val handler: (Call) -> Any?) {
        val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
        val regex = Regex(pattern.replace(Regex("\\{\\w+}"), "([^/]+)") + "/?")
    }

    init {
        authRoutes(); mapRoutes(); reportRoutes(); geofenceRoutes(); customerRoutes(); workRoutes(); setupRoutes(); vendorRoutes()
        web.useHttps(HandshakeCertificates.Builder().heldCertificate(held).build().sslSocketFactory(), true)
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = serve(request)
            // Tunnel proxy: the CONNECT (and each request after it) switches the socket to TLS (see netexp.md).
            override fun peek() = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
        }
    }

    fun route(method: String, path: String, handler: (Call) -> Any?) { routes += Route(method, path, handler) }

    val port get() = web.port

    // ---- test API ----

    /** The only way to change an account's billing status: every account answers SUSPENDED until this is called. */
    fun setBillingStatus(username: String, status: String) { billing[synchronized(this) { store.userByName(username).long("personId")!! }] = status }
    fun billingStatus(personId: Long) = billing[personId] ?: "SUSPENDED"

    /** Moves a tracker (new position now), records it in its route and pushes it to STOMP subscribers. */
    fun moveTracker(trackerId: Long, lat: Double, lng: Double, speed: Long = 30, heading: String? = null) {
        val t = synchronized(this) { store.move(trackerId, lat, lng, speed, heading) }
        stomp.publish(t)
    }

    /** Makes every session expire, so the next backend call gets 401 and the app must refresh its cookie. */
    fun expireSessions() = sessions.values.forEach { it.expiresAt = 0 }

    /** The next call whose path ends with [path] fails with [code] and its API family's error body, as a failing backend's would. */
    fun failNext(path: String, code: Int = 500) { failures[path] = code }

    /** Back to the seed: state, sessions, billing statuses, pending failures and the call log. */
    @Synchronized fun reset() { store = Store(Json.obj(seedText)); sessions.clear(); billing.clear(); failures.clear(); calls.clear() }

    /** A copy of a stored collection (e.g. "geofences", "workOrders", "threads"), to check what the app changed. */
    @Synchronized fun list(name: String): List<Obj> = store.col(name).map { Json.copy(it) as Obj }
    @Synchronized fun user(username: String): Obj = Json.copy(store.userByName(username)) as Obj
    @Synchronized fun tracker(id: Long): Obj = Json.copy(store.tracker(id)) as Obj

    fun shutdown() { stomp.closeAll(); web.shutdown() }

    // ---- sessions ----

    fun newSession(personId: Long, old: String? = null): String = UUID.randomUUID().toString().also {
        old?.let { o -> sessions.remove(o) }; sessions[it] = Session(personId, System.currentTimeMillis() + sessionTtlMillis)
    }

    fun token(cookieHeader: String?) = cookieHeader?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("$COOKIE=") }?.substringAfter('=')

    fun sessionOf(cookieHeader: String?, allowExpired: Boolean = false): Session? {
        val s = token(cookieHeader)?.let { sessions[it] } ?: return null
        return if (allowExpired || s.expiresAt > System.currentTimeMillis()) s else null
    }

    fun cookieFor(token: String, host: String) = "$COOKIE=$token; Path=/; Domain=$host; HttpOnly"

    // ---- dispatch ----

    private fun serve(req: RecordedRequest): MockResponse {
        if (req.method == "CONNECT") return MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
        val url = req.requestUrl ?: return MockResponse().setResponseCode(400)
        val path = url.encodedPath
        calls += "${req.method} $path"
        if (path.startsWith("/realtimeservice/websocket")) return MockResponse().withWebSocketUpgrade(stomp.listener(req.getHeader("Cookie")))
        failures.keys.firstOrNull { path.endsWith(it) }?.let { return errorResponse(path, failures.remove(it)!!, "The server could not answer") }
        val call = Call(this, req, url)
        return try {
            val match = routes.firstNotNullOfOrNull { r ->
                if (r.method != req.method) null else r.regex.matchEntire(path)?.let { m -> r to r.names.zip(m.groupValues.drop(1)).toMap() }
            } ?: throw HttpError(404, "No route for ${req.method} $path")
            call.params = match.second
            if ((path.startsWith("/ibis/") && !path.startsWith(PORTAL + "mediacache/fetch/")) || path.startsWith("/netsuite/")) {
                val s = sessionOf(req.getHeader("Cookie")) ?: throw HttpError(401, "Full authentication is required: missing or expired session")
                call.user = synchronized(this) { store.user(s.personId) } ?: throw HttpError(401, "User no longer exists")
            }
            toResponse(synchronized(this) { match.first.handler(call) })
        } catch (e: HttpError) {
            errorResponse(path, e.code, e.message ?: "")
        } catch (e: Exception) {
            errorResponse(path, 500, e.toString())
        }
    }

    private fun toResponse(v: Any?): MockResponse = when (v) {
        is MockResponse -> v
        is Reply -> MockResponse().setResponseCode(v.code).also { r ->
            v.headers.forEach { (k, value) -> r.addHeader(k, value) }
            if (v.bytes != null) r.setHeader("Content-Type", v.type).setBody(okio.Buffer().write(v.bytes))
            else if (v.body != null) r.setHeader("Content-Type", "application/json").setBody(Json.write(v.body))
        }
        is Unit, null -> MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody("{}")
        else -> MockResponse().setHeader("Content-Type", "application/json").setBody(Json.write(v))
    }

    /** Each API family reads its own error type (endpoints.md): the body must parse as that type. */
    private fun errorResponse(path: String, code: Int, msg: String): MockResponse {
        val body = when {
            path.startsWith("/authentication/") && !path.endsWith("/refresh") -> obj("message" to msg, "statusCode" to "$code", "success" to false)
            path.startsWith("/netsuite/") -> obj("_error" to obj("mobileErrorMessage" to msg))
            path.endsWith("/assignDriverToVehicle") -> obj("body" to obj("exceptionClass" to "AssignDriverException", "exceptionMessage" to msg))
            else -> obj("httpStatusCode" to code, "httpStatusText" to statusText(code), "exceptionClass" to "ApiException",
                "exceptionMessage" to msg, "timestamp" to java.time.Instant.now().toString())
        }
        return MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(Json.write(body))
    }

    private fun statusText(code: Int) = when (code) { 400 -> "Bad Request"; 401 -> "Unauthorized"; 403 -> "Forbidden"; 404 -> "Not Found"; 409 -> "Conflict"; else -> "Error" }

    companion object {
        const val COOKIE = "SESSION"
        const val ORIGIN_HOST = "www.brand-b.example"
        val HOSTS = listOf(ORIGIN_HOST, "www.brand-a.example", "www.brand-c.example", "demo01.fleettrack.example",
            "demo03.fleettrack.example", "staging.fleettrack.example", "api.partner.owlcam.com", "login.autonomise.ai",
            "api.autonomise.ai", "places.googleapis.com", "localhost")
        const val PASSWORD = "changeit"

        private var shared: FleetServer? = null

        /**
         * The in-process server, started once per class loader (Robolectric's sandbox has its own): on a free loopback
         * port, its certificate in javax.net.ssl.trustStore. Each call points the JVM's https.proxyHost/https.proxyPort
         * (read by the default ProxySelector on every connection) at this instance.
         */
        @Synchronized fun inProcess(): FleetServer = (shared ?: start(0, File(System.getProperty("javax.net.ssl.trustStore") ?: tempTrustStore()))
            .also { shared = it }).also { s ->
                System.setProperty("https.proxyHost", InetAddress.getLoopbackAddress().hostAddress)
                System.setProperty("https.proxyPort", s.port.toString())
            }

        private fun tempTrustStore() = File.createTempFile("server-trust", ".p12").path.also {
            System.setProperty("javax.net.ssl.trustStore", it); System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
        }

        /** Starts a server on [port] (0 = any free port) on the loopback interface; [trustStore] gets its certificate. */
        fun start(port: Int, trustStore: File): FleetServer {
            val seed = FleetServer::class.java.getResource("/seed.json")?.readText() ?: File("stubs/server/seed.json").readText()
            return FleetServer(seed, certificate(trustStore)).also { it.web.start(InetAddress.getLoopbackAddress(), port) }
        }

        /**
         * The server's key pair and certificate, kept in server-key.p12 beside [trustStore]: made once, so a trust
         * store written earlier (the build writes it before tests start, see pom.xml) matches any later server.
         */
        fun certificate(trustStore: File): HeldCertificate {
            val keyFile = File(trustStore.absoluteFile.parentFile, "server-key.p12")
            if (keyFile.isFile && trustStore.isFile) {
                val ks = KeyStore.getInstance("PKCS12").apply { keyFile.inputStream().use { load(it, PASSWORD.toCharArray()) } }
                val cert = ks.getCertificate("server") as X509Certificate
                return HeldCertificate(KeyPair(cert.publicKey, ks.getKey("server", PASSWORD.toCharArray()) as PrivateKey), cert)
            }
            val held = HeldCertificate.Builder().commonName(ORIGIN_HOST).validityInterval(System.currentTimeMillis() - 86_400_000L,
                System.currentTimeMillis() + 3650L * 86_400_000L).apply { HOSTS.forEach { addSubjectAlternativeName(it) } }.build()
            keyFile.absoluteFile.parentFile.mkdirs()
            fun save(f: File, fill: KeyStore.() -> Unit) = KeyStore.getInstance("PKCS12").apply { load(null, null); fill() }
                .let { ks -> f.outputStream().use { ks.store(it, PASSWORD.toCharArray()) } }
            save(keyFile) { setKeyEntry("server", held.keyPair.private, PASSWORD.toCharArray(), arrayOf(held.certificate)) }
            save(trustStore) { setCertificateEntry("fleet-server", held.certificate) }
            return held
        }
    }
}

class HttpError(val code: Int, msg: String) : Exception(msg)

class Reply(val code: Int = 200, val body: Any? = null, val headers: Map<String, String> = emptyMap(),
            val bytes: ByteArray? = null, val type: String = "application/octet-stream")

/** One request as a handler sees it: path params, query, JSON body and the session's user. */
class Call(val server: FleetServer, val req: RecordedRequest, val url: HttpUrl) {
    var params: Map<String, String> = emptyMap()
    lateinit var user: Obj
    val store get() = server.store
    val body: Obj by lazy { Json.obj(req.body.clone().readUtf8()) }
    /** The host the app called (inside the tunnel the request line has no host). */
    val host: String get() = (req.getHeader("Host") ?: req.getHeader(":authority") ?: FleetServer.ORIGIN_HOST).substringBefore(':')
    fun p(name: String) = params.getValue(name)
    fun pl(name: String) = p(name).toLong()
    fun q(name: String): String? = url.queryParameter(name)?.takeIf { it.isNotEmpty() }
    fun qs(name: String): List<String> = url.queryParameterValues(name).filterNotNull().flatMap { it.split(',') }.filter { it.isNotBlank() }
    fun ql(name: String): List<Long> = qs(name).map { it.trim().toLong() }
    fun qi(name: String, def: Int) = q(name)?.toIntOrNull() ?: def
    fun bl(name: String): List<Long> = body.longs(name)
    val personId get() = user.long("personId")!!
}
