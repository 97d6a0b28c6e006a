/*
 * Exercises start-up and account flows through the harness against the ServerRule backend:
 * launching and resuming, sign-in and its refusals, password reset, the username/e-mail mismatch
 * screen, tab order, the account screen and help. Each test sets the account's billing status
 * before signing in, because that status decides whether sign-in reaches the map, warns first, or
 * is refused as suspended. Assertions pair what the screens show with the backend's call log and
 * stored users, so both the path through the UI and what was sent are checked.
 */
package ixvatro.start

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixvatro.R
import ixvatro.AppHarness
import ixvatro.server.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Start, login, password reset, username/e-mail mismatch, tabs, my account, help. */
class StartJobsTest : AppHarness() {
    /**
     * A fresh backend per test, so call counts and stored users start from the seeded data.
     */
    @get:Rule val backend = ServerRule()
    private val server get() = backend.server
    private fun screen() = top.javaClass.simpleName
    /**
     * Tab titles in the order the bottom navigation shows them.
     */
    private fun tabs() = view<BottomNavigationView>(R.id.nav_view).menu.let { m -> (0 until m.size()).map { m.getItem(it).title.toString() } }
    /**
     * Returns the screen reached, so callers can check where sign-in landed.
     */
    private fun manager(): String { server.setBillingStatus(MANAGER, "ON_SCHEDULE"); signIn(MANAGER, "Manager#1"); return screen() }

    @Test fun startThenResumeSession() {
        // With no saved session, the app starts on the login screen.
        assertEquals("LoginActivity", launch().javaClass.simpleName)
        assertEquals("MapTabActivity", manager())
        close()
        // A relaunch after closing resumes the session and goes straight to the map.
        assertEquals("MapTabActivity", launch().javaClass.simpleName)
        assertTrue(server.calls.count { it == "GET /ibis/rest/mobile/v2/user-data" } >= 1)
    }

    @Test fun resumeRulesSuspendedAccountAndExpiredSession() {
        manager(); close()
        // An expired session is refreshed on launch instead of sending the user to login.
        server.expireSessions()
        assertEquals("MapTabActivity", launch().javaClass.simpleName)
        assertTrue(server.calls.contains("POST /authentication/mobile/v2/refresh"))
        close(); server.setBillingStatus(MANAGER, "SUSPENDED")
        // A suspended account is sent back to login on the next launch.
        assertEquals("LoginActivity", launch().javaClass.simpleName)
        close(); val calls = server.calls.size
        assertEquals("LoginActivity", launch().javaClass.simpleName)
        // The call count taken before launch must not grow.
        assertEquals(calls, server.calls.size) // the session was dropped: no user-data call
    }

    @Test fun logIn() {
        assertEquals("MapTabActivity", manager())
        // Sign-in loads the user data and registers for notifications.
        assertTrue(server.calls.containsAll(listOf("POST /ibis/rest/mobile/v2/user-data", "POST /ibis/rest/mobile/notifications/register")))
        // The default tab order after sign-in.
        assertEquals(listOf("Map", "Report Card", "Alerts", "Geofences", "More"), tabs())
    }

    @Test fun loginRefusals() {
        // Empty fields are refused before anything is sent.
        signIn("", "")
        assertTrue(texts().containsAll(listOf("Sign In Error", "Please enter both email address and password")))
        click(s(R.string.ok))
        signIn(MANAGER, "wrong")
        assertTrue(texts().toString(), texts().containsAll(listOf(s(R.string.server_error), s(R.string.invalid_email_address_or_password))))
        click(s(R.string.ok))
        // The password is right, but the refusal comes from the billing status.
        signIn(MANAGER, "Manager#1") // billing not set: SUSPENDED
        assertTrue(texts().contains(s(R.string.suspended_account_message)))
        assertEquals("LoginActivity", screen())
    }

    @Test fun gracePeriodWarnsThenContinues() {
        server.setBillingStatus(MANAGER, "GRACE_PERIOD")
        signIn(MANAGER, "Manager#1")
        assertTrue(texts().contains(s(R.string.account_balance_due)))
        // OK on the balance warning continues to the map.
        assertEquals("MapTabActivity", click(s(R.string.ok)).javaClass.simpleName)
    }

    @Test fun signInEndsWhileTheAppIsAway() {
        server.setBillingStatus(MANAGER, "ON_SCHEDULE"); launch()
        type(R.id.loginUsernameEdit, MANAGER); type(R.id.loginPasswordEdit, "Manager#1")
        view<View>(R.id.loginButton).performClick()
        stack.last().pause().stop(); settle() // the user switches to another app while the sign-in runs
        stack.last().restart().resume() // and comes back
        // The sign-in still ends on the map after the activity was stopped and restarted.
        assertEquals("MapTabActivity", follow().javaClass.simpleName)
    }

    @Test fun forgotPasswordThenNewPassword() {
        launch(); type(R.id.loginUsernameEdit, MANAGER)
        click(R.id.loginForgotPasswordButton)
        // The typed username is carried into the reset screen's e-mail field.
        assertEquals(MANAGER, view<android.widget.EditText>(R.id.forgotPasswordEmailAddressEdit).text.toString())
        assertEquals("NewPasswordActivity", click(R.id.forgotPasswordSendPasswordButton).javaClass.simpleName)
        // Reads the reset code the backend stored for the request.
        type(R.id.new_password_code, server.list("passwordResets").last()["code"] as String)
        type(R.id.new_password_text, "Better#2"); type(R.id.repeat_password_text, "Better#2")
        click(R.id.forgotPasswordSavePasswordButton)
        assertTrue(texts().contains("Your password was successfully changed"))
        assertEquals("LoginActivity", click(s(R.string.ok)).javaClass.simpleName)
        // After the reset only the initial and login screens remain on the stack.
        assertEquals(listOf("InitialActivity", "LoginActivity"), stack.map { it.get().javaClass.simpleName })
        server.setBillingStatus(MANAGER, "ON_SCHEDULE")
        assertEquals("MapTabActivity", signIn(MANAGER, "Better#2").javaClass.simpleName)
    }

    @Test fun passwordResetRefusals() {
        launch(); type(R.id.loginUsernameEdit, "nobody@northwind.example")
        click(R.id.loginForgotPasswordButton); click(R.id.forgotPasswordSendPasswordButton)
        // An unknown address keeps the user on the reset screen with a dialog.
        assertEquals("ForgotPasswordActivity", screen()); assertTrue(dialogs().isNotEmpty())
        click(s(R.string.ok))
        type(R.id.forgotPasswordEmailAddressEdit, MANAGER); click(R.id.forgotPasswordSendPasswordButton)
        // The repeat field differs, so the mismatch is reported before the code is checked.
        type(R.id.new_password_code, "000000x"); type(R.id.new_password_text, "Better#2"); type(R.id.repeat_password_text, "Better#3")
        click(R.id.forgotPasswordSavePasswordButton)
        assertTrue(texts().contains(s(R.string.forgot_password_password_do_not_match)))
        click(s(R.string.ok)); type(R.id.repeat_password_text, "Better#2")
        click(R.id.forgotPasswordSavePasswordButton)
        // The bad code is refused with a dialog, and the stored password stays as it was.
        assertEquals("NewPasswordActivity", screen()); assertTrue(dialogs().isNotEmpty())
        assertEquals("Manager#1", server.user(MANAGER)["password"])
    }

    @Test fun usernameEmailMismatch() {
        // This account signs in with a username, not an e-mail address.
        server.setBillingStatus("oliver", "ON_SCHEDULE")
        assertEquals("EmailUsernameMismatchActivity", signIn("oliver", "Oliver#1").javaClass.simpleName)
        click(R.id.continue_button)
        assertEquals("oliver@northwind.example", view<android.widget.TextView>(R.id.my_account_email).text.toString())
        click(R.id.my_account_email_layout); click(s(R.string.change))
        assertTrue(texts().contains(s(R.string.success)))
        assertEquals("MapTabActivity", click(s(R.string.ok)).javaClass.simpleName)
        // Confirming the change stores the e-mail address as the username.
        assertEquals("oliver@northwind.example", server.user("oliver@northwind.example")["username"])
    }

    @Test fun switchAndReorderTabs() {
        manager()
        assertEquals("AlertsTabActivity", click(R.id.tab_alerts).javaClass.simpleName)
        assertEquals("MoreTabActivity", click(R.id.tab_more).javaClass.simpleName)
        assertTrue(texts().containsAll(listOf("Maintenance", "Help")))
        click(R.id.editButton)
        assertTrue(texts().contains("Reorder Tabs"))
        repeat(4) { drag(row("Maintenance"), -1) } // Maintenance to the top, a row at a time: the first tab
        click(R.id.editButton)
        // Maintenance is now first, and the tab that drops off the end is Geofences.
        assertEquals(listOf("Maintenance", "Map", "Report Card", "Alerts", "More"), tabs())
        assertEquals("MaintenanceTabActivity", click(R.id.tab_maintenance).javaClass.simpleName)
        assertEquals("MapTabActivity", click(R.id.tab_map).javaClass.simpleName)
        close()
        assertEquals("MaintenanceTabActivity", launch().javaClass.simpleName) // the app starts on the first tab
    }

    /**
     * Finds the laid-out row whose views contain the title; rows not laid out are not searched.
     */
    private fun row(title: String): View = view<RecyclerView>(R.id.tabsRecycleView).let { l -> (0 until l.childCount).map(l::getChildAt)
        .first { r -> ArrayList<View>().also { r.findViewsWithText(it, title, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() } }

    /** Long press on [row], then move it [rows] rows down (up if negative) and drop it, as a finger does. */
    private fun drag(row: View, rows: Int) {
        val list = row.parent as RecyclerView
        val x = row.left + row.width / 2f
        var y = row.top + row.height / 2f
        // One down time is shared by every event of the gesture, so all of them read as a single
        // touch.
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
            // Each event is followed by 50 ms of looper time so the list can move rows.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // a few frames: the list lays out the moved rows
        }
        touch(MotionEvent.ACTION_DOWN)
        // Holding still for a second turns the press into a long press, which starts the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Each row is crossed in two half-row steps; rows -1 with a 100 px row moves y by -50
        // twice.
        repeat(Math.abs(rows) * 2) { y += Math.signum(rows.toFloat()) * row.height / 2f; touch(MotionEvent.ACTION_MOVE) }
        touch(MotionEvent.ACTION_UP)
        // Lets the drop settle before the caller reads the new order.
        follow(1000)
    }

    @Test fun myAccount() {
        manager()
        click(R.id.tab_more); click("Setup"); click(s(R.string.my_account))
        fun shown(id: Int) = view<android.widget.TextView>(id).text.toString()
        click(R.id.speed_distance_layout); click(R.id.speedUnitsKilometers); click(s(R.string.save))
        // Waits until the saved choice shows on the account screen.
        until { shown(R.id.speed_distance_currently_selected) == s(R.string.units_kilometers) }
        // The backend keeps the preference as the string "true".
        assertEquals("true", (server.user(MANAGER)["preferences"] as Map<*, *>)["enableMetricUnits"])
        click(R.id.change_password_layout)
        type(R.id.current_password, "Manager#1"); type(R.id.new_password_line_1, "Better#2"); type(R.id.new_password_line_2, "Better#2")
        click(s(R.string.save))
        // The toast confirms the change before the stored password is checked.
        until { toast() == s(R.string.password_successfully_changed) }
        assertEquals("Better#2", server.user(MANAGER)["password"])
        click(R.id.username_layout); type(R.id.editText, "maria.m"); click(s(R.string.save))
        until { shown(R.id.username_text_view) == "maria.m" }
        click(R.id.email_layout); type(R.id.editText, "maria@northwind.example"); click(s(R.string.save))
        until { shown(R.id.email_text_view) == "maria@northwind.example" }
        assertEquals("maria.m", shown(R.id.username_text_view)) // the e-mail edit keeps the username
        // The signed-in manager's record, found by its person id.
        val me = server.list("users").first { it["personId"] == 1001L }
        assertEquals(listOf("maria.m", "maria@northwind.example", "Maria"), listOf(me["username"], me["email"], me["firstName"]))
        click(R.id.sign_out_layout); click(s(R.string.sign_out))
        until { follow(1500).javaClass.simpleName == "LoginActivity" } // the splash screen waits a second
        // Sign-out unregisters notifications.
        assertTrue(server.calls.contains("POST /ibis/rest/mobile/notifications/unregister"))
    }

    @Test fun myAccountPasswordRefusals() {
        manager(); click(R.id.tab_more); click("Setup"); click(s(R.string.my_account))
        click(R.id.change_password_layout)
        type(R.id.current_password, "Manager#1"); type(R.id.new_password_line_1, "short"); type(R.id.new_password_line_2, "short")
        click(s(R.string.save))
        // A short password is refused with a toast.
        assertEquals(s(R.string.password_length_validation_error_message), toast())
        type(R.id.current_password, "wrong"); type(R.id.new_password_line_1, "Better#2"); type(R.id.new_password_line_2, "Better#2")
        click(s(R.string.save))
        // A wrong current password is refused, and the stored one stays as it was.
        assertEquals(s(R.string.unable_to_change_password), toast())
        assertEquals("Manager#1", server.user(MANAGER)["password"])
    }

    @Test fun help() {
        manager(); click(R.id.tab_more)
        assertEquals("HelpTabActivity", click("Help").javaClass.simpleName)
        // The help page loads the configured help URL in the WebView.
        assertEquals(s(R.string.help_url), shadowOf(view<WebView>(R.id.webview)).lastLoadedUrl)
        click(R.id.open_in_chrome)
        assertEquals(Intent.ACTION_VIEW, external.last().action)
        // Opening it outside the app sends a VIEW intent for the same URL.
        assertEquals(s(R.string.help_url), external.last().dataString)
    }

    /**
     * Manager sign-in name used by these tests.
     */
    companion object { const val MANAGER = "manager@northwind.example" }
}
