package ixvatro.start

import ixvatro.AppHarness
import ixvatro.server.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

class StartJobsTest : AppHarness() {
    @get:Rule val backend = ServerRule()
    private fun screen() = top.javaClass.simpleName

    @Test fun job1_startAndResume() {
        launch()
        assertEquals("LoginActivity", screen())
        backend.server.setBillingStatus(MANAGER, "ON_SCHEDULE")
        signIn(MANAGER, "Manager#1")
        close()
        java.io.File(app.applicationInfo.dataDir, "shared_prefs").listFiles()?.forEach { println("PREF " + it.name + " " + it.readText()) }
        app.getSharedPreferences("ixvatro_secure_cookie_prefs", 0).all.let { println("PREFC $it") }
        org.robolectric.shadows.ShadowLog.stream = System.out
        launch()
        println("JOB1 " + screen() + texts() + backend.server.calls)
        assertEquals("MapTabActivity", screen())
    }

    @Test fun job2_logIn() {
        backend.server.setBillingStatus(MANAGER, "ON_SCHEDULE")
        signIn(MANAGER, "Manager#1")
        assertEquals("MapTabActivity", screen())
    }

    @Test fun loginRefusals() {
        signIn(MANAGER, "wrong")
        println("WRONG " + screen() + texts())
        dialogs().forEach { it.dismiss() }
        signIn(MANAGER, "Manager#1")
        println("SUSP " + screen() + texts())
        dialogs().forEach { it.dismiss() }
        signIn("", "")
        println("EMPTY " + screen() + texts())
    }

    companion object { const val MANAGER = "manager@northwind.example" }
}
