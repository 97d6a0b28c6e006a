/*
 * JUnit rule that hands tests the shared in-process FleetServer and resets it before each test,
 * unless built with reset = false.
 */
package ixvatro.server

import fleetserver.FleetServer
import org.junit.rules.ExternalResource

/**
 * The in-process replacement backend (stubs/server), started once per JVM; reset to its seed before each test.
 * `@get:Rule val backend = ServerRule()`, then e.g. `backend.server.setBillingStatus(user, "ON_SCHEDULE")`.
 */
class ServerRule(private val reset: Boolean = true) : ExternalResource() {
    val server: FleetServer get() = FleetServer.inProcess()
    override fun before() { server.let { if (reset) it.reset() } }
}
