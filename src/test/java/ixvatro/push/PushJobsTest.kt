/*
 * Sends fake data messages to the app's messaging service and checks which screen each resulting
 * notification opens. deliver finds the service by querying the package manager and starts it with
 * the message fields as extras. It returns the single notification posted and then clears the
 * tray, so the next delivery again finds exactly one. open fires the notification's content intent
 * and reports the foreground activity, plus its navigation destination when it has one. user sets
 * billing on the shared server before signing in, and readBy reads a thread's read receipts from
 * the server store.
 */
package ixvatro.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.ixvatro.R
import ixvatro.AppHarness
import ixvatro.server.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A push message posts a notification whose tap opens the screen of its type. */
class PushJobsTest : AppHarness() {
    /**
     * Resets the server to its seed before each test, so threads and read receipts start from the
     * same state every time.
     */
    @get:Rule val backend = ServerRule()
    private val server get() = backend.server
    /**
     * A getter, so the service is looked up from app on every use.
     */
    private val notes get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** FCM hands a data message to the app's messaging service; returns the notification it posted (then cleared). */
    private fun deliver(type: String, objectId: String, text: String = "msg $type"): Notification {
        val action = "com.google.firebase.MESSAGING_EVENT"
        // single() fails the test if the manifest declares no service, or more than one, for this
        // action.
        val service = app.packageManager.queryIntentServices(Intent(action).setPackage(app.packageName), 0).single().serviceInfo.name
        // Starts the service by the explicit class name found above; type, text and objectId carry
        // the fields the service reads from a data message.
        app.startService(Intent(action).setClassName(app, service).putExtra("type", type).putExtra("text", text).putExtra("objectId", objectId))
        follow()
        // cancelAll after reading keeps single() valid for the next deliver call within the same
        // test.
        return shadowOf(notes).allNotifications.single().also { notes.cancelAll() }
    }

    /** Taps [n]; returns the screen it opens and, for a navigation host, its destination. */
    private fun open(n: Notification): String {
        // send() fires the PendingIntent as a tap would; the foreground activity is read only
        // after follow(1000).
        n.contentIntent.send(); follow(1000)
        // Only a FragmentActivity holding a NavHostFragment yields a controller; otherwise nav is
        // null and the result is the bare class name, for example LoginActivity.
        val nav = (top as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<NavHostFragment>()?.firstOrNull()?.navController
        // Turns the destination id into its resource entry name, giving for example
        // MessagingTabActivity/selectedMessageThreadFragment.
        return top.javaClass.simpleName + (nav?.currentDestination?.let { "/" + app.resources.getResourceEntryName(it.id) } ?: "")
    }

    /**
     * The seeded manager account starts SUSPENDED, as ServerSmokeTest shows, so the status is
     * changed before signing in.
     */
    private fun user(name: String, password: String) { server.setBillingStatus(name, "ON_SCHEDULE"); signIn(name, password) }
    @Suppress("UNCHECKED_CAST")
    private fun readBy(thread: Long) = (server.list("threads").first { (it["threadId"] as Number).toLong() == thread }["messages"] as List<Map<String, Any?>>)
        .single()["readBy"].let { r -> (r as List<*>).map { (it as Number).toLong() } }

    @Test fun openPushNotification() {
        user("driver@northwind.example", "Driver#1")
        assertEquals(listOf(1001L), readBy(8101))
        // Type 3 carries a message thread id as objectId, and text becomes the notification body.
        val n = deliver("3", "8101", "New message: Route change today")
        assertEquals("New message: Route change today", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("MessagingTabActivity/selectedMessageThreadFragment", open(n))
        assertTrue(texts().containsAll(listOf("Route change today", "Please take Colfax instead of I-25 this afternoon.")))
        assertEquals(listOf(1001L, 1003L), readBy(8101)) // the driver (1003) has read it
    }

    @Test fun pushTypesLandOnTheirScreens() {
        launch()
        assertEquals("LoginActivity", open(deliver("9", "5008"))) // signed out: any type opens the login screen
        user("manager@northwind.example", "Manager#1")
        assertEquals("SetupTabActivity/userManagementFragment", open(deliver("1", "303"))) // vehicle (1, 2)
        assertTrue(texts().containsAll(listOf("Maria Manning", "Dana Driver")))
        // The first ImageButton child of the toolbar is its navigation (Up) button.
        view<Toolbar>(R.id.userManagementToolbar).children.first { it is ImageButton }.performClick() // Up: opened from a notification, goes to the map
        assertEquals("MapTabActivity", follow().javaClass.simpleName)
        assertEquals("DispatchTabActivity/selectedDispatchJobFragment", open(deliver("4", "7001"))) // job (4, 8)
        assertTrue(texts().containsAll(listOf("1200 S Broadway, Denver, CO 80210", "Call on arrival")))
        assertEquals("DispatchTabActivity/dispatchJobFragment", open(deliver("5", "7001"))) // dispatch (5-7)
        assertEquals("SingleAlertMapActivity", open(deliver("9", "5008"))) // alert: the alerts tab opens the alert
        // The alert screen sits on the alerts tab, which sits on the map, so backing out of the
        // alert goes through the alerts list.
        assertEquals(listOf("MapTabActivity", "AlertsTabActivity", "SingleAlertMapActivity"), stack.map { it.get().javaClass.simpleName })
        assertTrue("Speed of 78 mph exceeded the 65 mph limit" in texts())
        assertEquals("MapTabActivity/mapTabFragment", open(deliver("42", ""))) // any other type
    }

    @Test fun alertFromNotificationOpensOnceOnRotation() {
        user("manager@northwind.example", "Manager#1")
        assertEquals("SingleAlertMapActivity", open(deliver("9", "5008")))
        assertEquals("AlertsTabActivity", back().javaClass.simpleName)
        stack.last().recreate() // the phone is turned: the alerts tab is built again from its saved state
        // If the alert from the notification were opened again from restored state,
        // SingleAlertMapActivity would be back on top instead of the alerts tab.
        assertEquals("AlertsTabActivity", follow(1000).javaClass.simpleName)
    }
}
