/*
 * UI tests for the alerts screens, run against a local backend whose stored data and recorded
 * requests the tests read. AlertsAreaHarness supplies the shared steps: signInAs sets billing and
 * then signs in, bodies drains the server's request queue into an accumulating list and parses the
 * bodies that match a path, and row finds the list row showing a text. AlertsJobsTest drives a
 * tracker's paged list, the fleet list, retries after failures, the alert map with its videos and
 * a driver's narrower view. It checks both the screen texts and what the app sent, taking expected
 * values from the server's own store.
 */
package ixvatro.alerts

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.R
import fleetserver.Json
import fleetserver.Obj
import fleetserver.obj
import ixvatro.AppHarness
import ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts.AlertsPaginatedAdapter
import ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts.AlertsTabActivity
import ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts.SelectedItem
import ixvatro.presentation.activities.logged_in_tabs.alerts.single_tracker_all_alerts.SingleTrackerAllAlertsActivity
import ixvatro.presentation.activities.logged_in_tabs.alerts.single_tracker_all_alerts.SingleTrackerAllAlertsActivityArgs
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.overall_route_activity.MapActivity
import ixvatro.server.ServerRule
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** What the area's tests share: the backend, sign-in, the request bodies the app sent, waiting for the app's own threads. */
abstract class AlertsAreaHarness : AppHarness() {
    /**
     * Declared as a JUnit rule, so the backend is set up around each test; server is a shortcut to
     * what the rule runs.
     */
    @get:Rule val backend = ServerRule()
    val server get() = backend.server
    /**
     * Compares by the top activity's simple class name, which is why assertions use strings such
     * as "SingleAlertMapActivity".
     */
    fun screen(): String = top.javaClass.simpleName
    /**
     * The billing status is stored on the server before signIn runs, so it is already in place
     * when the app signs in.
     */
    fun signInAs(user: String, password: String) { server.setBillingStatus(user, "ON_SCHEDULE"); signIn(user, password) }

    /** The request bodies the app sent to paths ending with [path], oldest first. */
    private val seen = mutableListOf<RecordedRequest>()
    /**
     * takeRequest with a zero timeout returns null at once when the queue is empty, which ends the
     * loop. Each request taken is gone from the server's queue, so seen keeps all of them and
     * repeated calls return a growing list. The query string is cut before matching, so
     * "/ibis/rest/mobile/alert/getAlert?x=1" matches "alert/getAlert". Each body is read from a
     * clone, so the recorded buffer stays whole for later parses.
     */
    fun bodies(path: String): List<Obj> {
        while (true) seen += server.web.takeRequest(0, TimeUnit.MILLISECONDS) ?: break
        return seen.filter { it.path?.substringBefore('?')?.endsWith(path) == true }.map { Json.obj(it.body.clone().readUtf8()) }
    }
    /**
     * Empties the queue before the test body, so requests made during setup never show up in
     * bodies or in the counts tests take from it.
     */
    @Before fun forgetEarlierRequests() { while (server.web.takeRequest(0, TimeUnit.MILLISECONDS) != null) Unit }

    /** The list row (of a RecyclerView or a dialog's list) that shows [text]. */
    fun row(text: String): View {
        // Windows are searched topmost first, and only shown views with exactly this text match;
        // the error lists every text on screen so a mismatch can be found.
        val shown = windows().reversed().flatMap { all(it) }.firstOrNull { it is TextView && it.isShown && it.text.toString() == text } ?: error("no \"$text\" on screen; texts: ${texts()}")
        // Climbs from the text's view to the ancestor whose parent is the list, which is the row
        // itself, so callers can look inside it or hand it to the list as the clicked item.
        return generateSequence(shown) { it.parent as? View }.first { it.parent is RecyclerView || it.parent is AdapterView<*> }
    }

    /**
     * Sign-in emails of the seeded accounts; their passwords are given at each signInAs call.
     */
    companion object {
        const val MANAGER = "manager@northwind.example"
        const val DRIVER = "driver@northwind.example"
    }
}

/** One tracker's alerts, the fleet's alerts, an alert on the map and its videos. */
class AlertsJobsTest : AlertsAreaHarness() {
    /**
     * The day header's format in the device's default locale: full weekday name, then
     * month/day/two-digit year. Times use Locale.US with a 12-hour clock and AM/PM.
     */
    private fun day(t: Long) = SimpleDateFormat("EEEE, M/d/yy", Locale.getDefault()).format(Date(t))
    private fun time(t: Long) = SimpleDateFormat("h:mm a", Locale.US).format(Date(t))
    /**
     * Reads the server's stored alert; an Int literal such as 5009 becomes a Long through the
     * parameter type, so it equals the stored Long id.
     */
    private fun alert(id: Long) = server.list("alerts").first { it["alertId"] == id }
    private fun list() = view<RecyclerView>(R.id.alerts_recycler_view)
    /**
     * Only SelectedItem entries are alert rows; headers and other model entries are left out, so
     * the ids come in display order.
     */
    private fun rows() = (list().adapter as AlertsPaginatedAdapter).model.filterIsInstance<SelectedItem>().map { it.item.alertId }
    /**
     * A scroll far past the end reaches the list's bottom, where the next page is asked for;
     * follow then lets the app finish that work.
     */
    private fun scrollDown() { list().scrollBy(0, 100_000); follow() }
    /** Twenty speeding alerts of Truck 01, an hour apart from two days before [now]: a second page of alerts. */
    private fun addSpeedingAlerts(now: Long) = repeat(20) { i -> server.store.col("alerts") += obj("alertId" to 6000L + i,
        "alertCode" to "SPEEDING", "trackerId" to 301L, "appDriverId" to 2003L, "alertDate" to now - 2 * 86_400_000L - i * 3_600_000L,
        "latitude" to 39.7, "longitude" to -104.9, "description" to "Speeding $i", "shortDescription" to "Speeding", "count" to 1L) }
    /**
     * Opens one tracker's alerts directly, with the tracker id passed through the activity's
     * generated arguments bundle.
     */
    private fun openTracker(id: Long) = start(Intent(app, SingleTrackerAllAlertsActivity::class.java)
        .putExtras(SingleTrackerAllAlertsActivityArgs.Builder(id).build().toBundle()))

    /**
     * Truck 01 ends up with 23 alerts: the seeded 5009, 5002 and 5001 plus 6000 to 6019. With a
     * limit of 20, the first page holds the three newer alerts and 6000 to 6016. The next request
     * ends 1 ms before 6016's date, so the page is cut by time rather than by offset, and it
     * brings the last three.
     */
    @Test fun oneTrackersAlertsPageByPage() {
        val now = System.currentTimeMillis()
        addSpeedingAlerts(now)
        signInAs(MANAGER, "Manager#1")
        click(R.id.trackers_button); click("Truck 01"); until { "North Fleet" in texts() } // its details on the map
        click("Alerts")
        assertEquals("SingleTrackerAllAlertsActivity", screen())
        val newest = alert(5009)["alertDate"] as Long
        // dropWhile skips to the newest alert's day header; the next five texts are that header
        // and its first row, in order.
        assertEquals(listOf(day(newest), "Harsh Braking", time(newest), "Harsh braking: 0.47 g", "Truck 01 (Dana Driver)"),
            texts().dropWhile { it != day(newest) }.take(5))
        val first = bodies("alerts/getAlertsForAllOrSingleEntity").single()
        assertEquals(listOf(301L), first["entityIds"]); assertEquals("Vehicle", first["entityType"])
        assertEquals(0L, first["offset"]); assertEquals(20L, first["limit"])
        assertTrue(first["startEpoch"] as Long <= now - 7 * 86_400_000L && first["endEpoch"] as Long >= now) // 7 days by default
        assertEquals(listOf(5009L, 5002L, 5001L) + (6000L..6016L), rows())
        // Headers sit in the same model as the rows, and the speeding alerts' day gets a header of
        // its own.
        assertTrue((list().adapter as AlertsPaginatedAdapter).model.contains(AlertsPaginatedAdapter.AlertHeader(day(now - 2 * 86_400_000L))))

        scrollDown()
        val next = bodies("alerts/getAlertsForAllOrSingleEntity").last()
        assertEquals(alert(6016)["alertDate"] as Long - 1, next["endEpoch"])
        assertEquals(listOf(5009L, 5002L, 5001L) + (6000L..6019L), rows())
        // The request count stays at 2 after this scroll.
        scrollDown() // a page of 3 was the last one
        assertEquals(2, bodies("alerts/getAlertsForAllOrSingleEntity").size)

        // Back to the top so that the newest alert's row is laid out and can be clicked.
        list().scrollToPosition(0); follow()
        click("Harsh braking: 0.47 g")
        assertEquals("SingleAlertMapActivity", screen())
        assertTrue(texts().containsAll(listOf("Alert Detail", "Speer Blvd, Denver, CO", day(newest), time(newest), "Truck 01")))
        assertFalse(texts().any { it == "Inside camera" || it == "Outside camera" }) // no video: no camera labels
    }

    /**
     * Mirrors the item count from the adapter's notifications alone: onChanged resets it, inserts
     * add to it and removals subtract from it. If a row such as the loading row were added or
     * dropped without its own notification, the mirrored count would drift from itemCount.
     */
    @Test fun nextPageLoadingRowIsNotifiedAsAnInsertion() {
        addSpeedingAlerts(System.currentTimeMillis())
        signInAs(MANAGER, "Manager#1"); openTracker(301)
        val adapter = list().adapter!!
        var notified = adapter.itemCount // the row count the RecyclerView is told of
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { notified = adapter.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { notified += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { notified -= itemCount }
        })
        scrollDown() // the loading row, then the next page in its place
        // 3 seeded alerts plus 20 speeding ones, with both pages in.
        assertEquals(23, rows().size)
        assertEquals(adapter.itemCount, notified)
    }

    /**
     * failNext makes only the next call to that path fail. The fleet list answers the failure with
     * an error dialog; after OK, its retry brings all 9 seeded alerts. Tracker 302's list then
     * shows only its retry row, and after the retry its one alert.
     */
    @Test fun alertsFailureRetryAndEmpty() {
        signInAs(MANAGER, "Manager#1")
        server.failNext("alerts/getAlertsForAllOrSingleEntity")
        click(R.id.tab_alerts)
        assertTrue(texts().containsAll(listOf("Error", "The server could not answer")))
        click(app.getString(R.string.ok)); click(R.id.retry_button)
        assertEquals(9, rows().size)
        server.failNext("alerts/getAlertsForAllOrSingleEntity")
        openTracker(302) // the one tracker's list shows the retry row only
        assertEquals(emptyList<Long>(), rows())
        click(R.id.retry_button)
        assertEquals(listOf(5005L), rows())
        // The first two bodies on this path, oldest first, are the fleet's failed request and its
        // retry, so the retry sent the same body.
        assertEquals(bodies("alerts/getAlertsForAllOrSingleEntity").let { it[0] }, bodies("alerts/getAlertsForAllOrSingleEntity")[1])
        back()
        // Tracker 305 has no alerts in the store, so the empty-state text shows.
        openTracker(305)
        assertTrue(texts().contains(app.getString(R.string.empty_state_no_results)))
    }

    @Test fun fleetAlertsThenAnAlertOnTheMapWithItsVideos() {
        signInAs(MANAGER, "Manager#1")
        click(R.id.tab_alerts)
        // Newest first across the whole fleet. For a manager the request is made by group, and the
        // videos-only flag starts off.
        assertEquals(listOf(5004L, 5009L, 5005L, 5002L, 5007L, 5001L, 5003L, 5008L, 5006L), rows())
        bodies("alerts/getAlertsForAllOrSingleEntity").last().let { assertEquals("Group", it["entityType"]); assertEquals(false, it["onlyVideoAlerts"]) }

        click("Idling for 10 minutes")
        assertEquals("SingleAlertMapActivity", screen())
        val idle = alert(5004)["alertDate"] as Long
        assertTrue(texts().containsAll(listOf("Alert Detail", "1200 S Broadway, Denver, CO", "Idle", day(idle), time(idle), "Truck 03")))
        // An alert without video keeps the camera section hidden.
        assertEquals(View.GONE, view<View>(R.id.camera_section).visibility)
        // Exactly one marker, at the alert's position, with the camera at zoom 15.
        val map = (top as MapActivity).map
        assertEquals(setOf(39.7 to -104.94), map.markers.map { it.position.latitude to it.position.longitude }.toSet())
        assertEquals(15f, map.cameraPosition.zoom)
        back()

        // Turning on the switch sends a new request with onlyVideoAlerts true; only the two alerts
        // with video remain.
        click(R.id.videos_only_switch)
        assertEquals(true, bodies("alerts/getAlertsForAllOrSingleEntity").last()["onlyVideoAlerts"])
        assertEquals(listOf(5002L, 5003L), rows())
        click("Harsh braking: 0.52 g")
        // Each of the two camera thumbnails of alert 5002 is fetched once. A bitmap in ALPHA_8 is
        // taken to mean a placeholder is still showing.
        until { server.calls.count { "mediacache/fetch/th-5002" in it } == 2 && listOf(R.id.inside_camera_image_view, R.id.outside_camera_image_view)
            .all { (view<ImageView>(it).drawable as BitmapDrawable).bitmap.config != Bitmap.Config.ALPHA_8 } } // the thumbnails replaced the placeholders
        // Each camera's video address is asked for separately, by its own media id.
        assertTrue(server.calls.containsAll(listOf("GET /ibis/rest/mediacache/fetchvideourl/owl-5002-in", "GET /ibis/rest/mediacache/fetchvideourl/owl-5002-out")))
        click(R.id.inside_play_button)
        assertEquals(Intent.ACTION_VIEW, external.last().action); assertEquals("video/*", external.last().type)
        assertEquals("https://www.brand-b.example/files/video/owl-5002-in-inside.mp4", external.last().dataString)
        click(R.id.outside_camera_share_button)
        // Sharing wraps an ACTION_SEND intent in a chooser, and the video URL travels as the
        // shared text.
        val share = external.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_CHOOSER, external.last().action); assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://www.brand-b.example/files/video/owl-5002-out-outside.mp4", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test fun alertDetailVisiontrackVideoNoAddressAndPush() {
        // Alert 5001 loses its address in the store before the app reads it, so its detail later
        // shows the no-address text.
        server.store.col("alerts").first { it["alertId"] == 5001L }["address"] = null
        signInAs(MANAGER, "Manager#1")
        click(R.id.tab_alerts); click(R.id.videos_only_switch)
        click("Possible collision detected by the dash camera")
        // Alert 5003's media comes through a different accessory path than 5002's, keyed by a
        // device id and the alert's media id.
        assertTrue(server.calls.contains("GET /ibis/rest/accessory/visiontrack/getMediaUrl/LX-702/vt-5003"))
        // Only the outside camera has a clip here: its play button shows, while the inside one is
        // replaced by the disabled text.
        assertEquals(View.VISIBLE, view<View>(R.id.outside_play_button).visibility)
        assertEquals(View.GONE, view<View>(R.id.inside_play_button).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.disabled_inside_cam_text).visibility)
        back()
        // A tapped alert notification: the Alerts tab comes to the front with the alert's id
        start(Intent(app, AlertsTabActivity::class.java).putExtra("alertmap", 5001L)
            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        // The alertmap extra makes the Alerts tab open that alert's map screen, loading the alert
        // by id through getAlert.
        assertEquals("SingleAlertMapActivity", screen())
        assertTrue(server.calls.contains("POST /ibis/rest/mobile/alert/getAlert"))
        assertEquals(5001L, bodies("alert/getAlert").single()["alertId"])
        assertTrue(texts().containsAll(listOf("High Speed", "No address found", "Truck 01")))
    }

    /**
     * A driver's requests are scoped to the Driver entity with the driver's own id 2003, both on
     * the alerts tab and on a single tracker's list. The filter buttons are hidden, and rows show
     * the tracker without the driver's name.
     */
    @Test fun driverSeesOnlyOwnAlertsWithoutFleetFilters() {
        signInAs(DRIVER, "Driver#1")
        click(R.id.tab_alerts)
        assertEquals(listOf(5009L, 5002L, 5001L), rows())
        bodies("alerts/getAlertsForAllOrSingleEntity").last().let { assertEquals("Driver", it["entityType"]); assertEquals(listOf(2003L), it["entityIds"]) }
        for (id in listOf(R.id.global_filter_button, R.id.groupFilterButton, R.id.trackerFilterButton, R.id.driverFilterButton))
            assertEquals(View.GONE, view<View>(id).visibility)
        assertTrue(texts().contains("Truck 01") && !texts().contains("Truck 01 (Dana Driver)"))
        openTracker(301)
        bodies("alerts/getAlertsForAllOrSingleEntity").last().let { assertEquals("Driver", it["entityType"]); assertEquals(listOf(2003L), it["entityIds"]) }
        assertFalse(rows().isEmpty())
    }
}
