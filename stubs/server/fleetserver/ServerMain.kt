package fleetserver

import java.io.File
import java.net.InetAddress

/**
 * Standalone start: `ServerMain <port> <dir>` serves on loopback <port> (0 = any free one), keeps its certificate in
 * <dir>/server-key.p12 and writes the trust store <dir>/server-trust.p12 (password changeit), prints the port and runs
 * until killed. `ServerMain --cert-only <dir>` only makes the two files (the build runs it before the tests).
 * A client JVM needs -Dhttps.proxyHost=<loopback> -Dhttps.proxyPort=<port>
 * -Djavax.net.ssl.trustStore=<dir>/server-trust.p12 -Djavax.net.ssl.trustStorePassword=changeit.
 */
object ServerMain {
    @JvmStatic fun main(args: Array<String>) {
        if (args.firstOrNull() == "--cert-only") { FleetServer.certificate(File(args[1], "server-trust.p12")); return }
        val dir = File(args.getOrElse(1) { "target" })
        val server = FleetServer.start(args.getOrElse(0) { "8443" }.toInt(), File(dir, "server-trust.p12"))
        println("FLEET_SERVER_PORT=${server.port}")
        println("fleet server: https tunnel proxy on ${InetAddress.getLoopbackAddress().hostAddress}:${server.port}, " +
            "trust store ${File(dir, "server-trust.p12").absolutePath} (password ${FleetServer.PASSWORD})")
        Runtime.getRuntime().addShutdownHook(Thread { server.shutdown() })
        Thread.currentThread().join()
    }
}
