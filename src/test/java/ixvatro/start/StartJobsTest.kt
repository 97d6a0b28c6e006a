package ixvatro.start

import ixvatro.AppHarness
import ixvatro.server.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class StartJobsTest : AppHarness() {
    @get:Rule val backend = ServerRule()

    @Test fun job2_logIn() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        backend.server.setBillingStatus(MANAGER, "ON_SCHEDULE")
        signIn(MANAGER, "Manager#1")
        println("TOP " + top.javaClass.name + " " + texts() + " calls " + backend.server.calls)
        assertEquals("MapTabActivity", top.javaClass.simpleName)
    }

    companion object { const val MANAGER = "manager@northwind.example" }
}
