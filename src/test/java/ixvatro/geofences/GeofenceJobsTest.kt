/*
 * Drives the geofences tab end to end against a fake backend held by a JUnit rule. Each test signs
 * in, opens the tab, then acts through clicks, typing and touches sent straight to the MapView,
 * and checks both the screen and the records the server stored. Helpers look up stored geofences
 * by name and count logged REST calls, so every assertion can set what the UI shows beside what
 * was saved. The map helpers get the GoogleMap through getMapAsync and run pending work before
 * reading it, so callers never see a null map.
 */
package ixvatro.geofences

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.Circle
import com.ixvatro.R
import ixvatro.AppHarness
import ixvatro.server.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.util.ReflectionHelpers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Browse/search geofences and their activity; create; notifications, edit, delete. */
class GeofenceJobsTest : AppHarness() {
    /**
     * JUnit 4 builds a new instance of this class for every test method, so each test gets its own
     * ServerRule.
     */
    @get:Rule val backend = ServerRule()
    /**
     * A getter rather than a stored value, so every use reads whatever server the rule holds at
     * that moment.
     */
    private val server get() = backend.server
    private fun screen() = top.javaClass.simpleName
    /**
     * First stored geofence whose name matches exactly, or null. Later duplicates are ignored, and
     * the null result is what lets a deletion be checked with assertNull.
     */
    private fun fence(name: String) = server.list("geofences").firstOrNull { it["name"] == name }
    /**
     * Re-reads the seeded fence on every call, so it reflects the last save. It throws if that
     * fence is gone or its notification entry is not a map.
     */
    @Suppress("UNCHECKED_CAST") private fun note() = fence("Main Depot")!!["notification"] as Map<String, Any?>
    private fun title() = view<Toolbar>(R.id.toolbar).title.toString()
    /**
     * Matches the method and the collection path exactly. For example, count("POST") counts only
     * creations, and a PUT to one fence's own sub-path never matches.
     */
    private fun count(call: String) = server.calls.count { it == "$call /ibis/rest/mobile/v1/geofences" }
    /**
     * Each laid-out row gives either a fence name or a section header, in screen order, and rows
     * with neither are dropped. Only attached children are read, so rows scrolled out of view are
     * missing from the result.
     */
    private fun listed() = view<RecyclerView>(R.id.geofence_list_recycler_view).let { rv ->
        (0 until rv.childCount).mapNotNull { (rv.getChildAt(it) as ViewGroup).let { r -> r.findViewById<TextView>(R.id.geofence_name) ?: r.findViewById(R.id.geofence_section_title_text_view) }?.text?.toString() } }

    /**
     * Puts the account's billing on schedule before signing in, then gives the tab a second of
     * work before tests read its list.
     */
    private fun openTab(user: String, password: String) {
        server.setBillingStatus(user, "ON_SCHEDULE"); signIn(user, password); click(R.id.tab_geofences); follow(1000)
    }

    /** The map on screen, as its stand-in hands it out (getMapAsync). */
    private fun map(): Pair<MapView, GoogleMap> {
        // Walks the top window's whole view tree and takes the first MapView found.
        val view = all(top.window.decorView).filterIsInstance<MapView>().first()
        var map: GoogleMap? = null
        // The map only arrives through the callback. settle() runs it before map is read, and
        // without it the !! below would throw.
        view.getMapAsync { map = it }; settle()
        return view to map!!
    }

    /** A finger on the map: down at [from], moved in steps to [to], then up (a tap when they are the same). */
    private fun touch(from: Pair<Float, Float>, to: Pair<Float, Float> = from) {
        // Every event of one gesture shares the down time t0, as MotionEvent expects, while each
        // event time is read fresh.
        val view = map().first; val t0 = SystemClock.uptimeMillis()
        // Moves linearly from from to to by fraction f. For example, x going from 100 to 180 at f
        // = 0.5 gives 140.
        fun ev(action: Int, f: Float) = view.dispatchTouchEvent(MotionEvent.obtain(t0, SystemClock.uptimeMillis(), action,
            from.first + (to.first - from.first) * f, from.second + (to.second - from.second) * f, 0))
        ev(MotionEvent.ACTION_DOWN, 0f)
        // Four moves, at 25, 50, 75 and 100 percent of the way, make the map see a drag rather
        // than a jump. A tap sends only down and up.
        if (to != from) (1..4).forEach { ev(MotionEvent.ACTION_MOVE, it / 4f) }
        ev(MotionEvent.ACTION_UP, 1f); follow()
    }
    /**
     * Taps the map's centre, shifted right by dx pixels. Two taps with different dx land on two
     * distinct points.
     */
    private fun tapMap(dx: Float = 0f) = map().first.let { touch(it.width / 2f + dx to it.height / 2f) }

    /** Ticks the checkbox of the selection row titled [title]. */
    private fun tick(title: String) {
        (all(top.window.decorView).first { it is TextView && it.isShown && it.text.toString() == title }.parent as View).findViewById<CheckBox>(R.id.checkbox_row_detail_option).performClick(); settle()
    }

    /**
     * A user who is not a manager sees fences grouped under section headers and has no create
     * button. Searching filters headers and rows together, and opening a fence must fetch its
     * details, its notifications and the user list.
     */
    @Test fun browseAndSearchGeofences() {
        openTab("limited@northwind.example", "Limited#1")
        assertEquals(listOf("Depots", "Main Depot", "Yards", "North Yard", "Zones", "Downtown Zone"), listed())
        assertEquals(View.GONE, view<View>(R.id.new_geofence_button).visibility) // only a manager creates
        type(R.id.searchTextInputEditText, "yard"); follow(1000)
        assertEquals(listOf("Yards", "North Yard"), listed())
        assertEquals("GeofenceDefinitionActivity", click("North Yard").javaClass.simpleName)
        assertEquals("North Yard", title())
        // The same fence id appears in both the detail path and the notifications path, so the
        // screen loads both for the one fence.
        assertTrue(server.calls.containsAll(listOf("GET /ibis/rest/mobile/v1/geofences/7f1c1a52-0003-4000-8000-000000000003",
            "GET /ibis/rest/mobile/v1/geofences/notifications/7f1c1a52-0003-4000-8000-000000000003", "GET /ibis/rest/mobile/v1/users")))
        assertEquals(View.GONE, view<View>(R.id.monitoring_drivers_list_item).visibility) // drivers monitoring is a manager's, like trackers and groups
        back(); click("Activity")
        val rows = view<RecyclerView>(R.id.geofence_visits_recycler_view)
        // The first visits row is a header named for the current day in a US weekday and M/d/yy
        // pattern, so the seeded visit must fall on the day the test runs.
        assertEquals(SimpleDateFormat("EEEE, M/d/yy", Locale.US).format(Date()), (rows.getChildAt(0) as ViewGroup).findViewById<TextView>(R.id.section_title_text_view).text)
        val row = rows.getChildAt(1)
        // Takes the first visit's fence and vehicle names from the row itself, then expects the
        // single-fence screen to show both.
        val (fence, vehicle) = listOf(R.id.fence_name, R.id.tracker_name).map { row.findViewById<TextView>(it).text.toString() }
        assertEquals("ViewSingleGeofenceActivity", click(fence).javaClass.simpleName)
        assertTrue(texts().containsAll(listOf(fence, vehicle)))
    }

    /** Create -> it appears in the list -> edit -> delete. */
    @Test fun createGeofenceThenEditAndDelete() {
        openTab(MANAGER, "Manager#1")
        assertEquals("NewGeofenceActivity", click(R.id.new_geofence_button).javaClass.simpleName)
        // A single tap places the centre of the default circle type, which is why the stored fence
        // has exactly one point.
        type(R.id.name_edit_text, "South Lot"); tapMap()
        assertEquals("GeofenceTabActivity", click(R.id.save).javaClass.simpleName)
        val created = fence("South Lot")!!
        // Defaults of a new circle: radius 0.25, the No Group section and one point.
        assertEquals(listOf("Circle", 0.25, "No Group", 1), listOf(created["type"], created["radius"], created["fenceGroup"], (created["points"] as List<*>).size))
        assertTrue(listed().containsAll(listOf("No Group", "South Lot")))

        click("South Lot"); click(R.id.edit_geofence_button)
        assertEquals("EditGeofenceActivity", screen())
        val (mapView, map) = map()
        // The draggable marker is the circle's edge handle, and its projected screen position is
        // where the drag starts.
        val edge = map.markers.first { it.isDraggable }.let { map.projection.toScreenLocation(it.position) }
        // Drags an eighth of the map's width outward. That enlarges the radius, which is checked
        // after the save as greater than 0.25.
        touch(edge.x.toFloat() to edge.y.toFloat(), edge.x + mapView.width / 8f to edge.y.toFloat()) // drag the circle's edge out
        type(R.id.name_edit_text, ""); click(R.id.save)
        // An empty name is refused on the device itself: a toast appears and no PUT for any fence
        // is logged.
        assertEquals("Enter a geofence name", toast()); assertEquals(0, server.calls.count { it.startsWith("PUT /ibis/rest/mobile/v1/geofences/") })
        type(R.id.name_edit_text, "South Lot B")
        assertEquals("GeofenceDefinitionActivity", click(R.id.save).javaClass.simpleName)
        val edited = fence("South Lot B")!!
        // The UUID is unchanged, so the save updated the existing record rather than creating a
        // second one.
        assertEquals(created["geofenceUUID"], edited["geofenceUUID"])
        assertTrue((edited["radius"] as Number).toDouble() > 0.25)

        // Delete returns to the tab and removes the fence from both the server and the list.
        assertEquals("GeofenceTabActivity", click(R.id.delete).javaClass.simpleName)
        assertNull(fence("South Lot B"))
        assertFalse(listed().contains("South Lot B"))
    }

    /**
     * Saving with no name, and then saving a two-point polygon, are each refused with a toast and
     * send no POST. Switching to a landmark then saves one point with no radius.
     */
    @Test fun newGeofenceRefusalsAndLandmark() {
        openTab(MANAGER, "Manager#1")
        click(R.id.new_geofence_button); tapMap(); click(R.id.save)
        assertEquals("Enter a geofence name", toast())
        // tapMap(60f) lands 60 pixels right of centre, so the polygon gets two distinct points,
        // one short of the three it needs.
        type(R.id.name_edit_text, "Gate"); click(R.id.polygon_radio_button); tapMap(); tapMap(60f); click(R.id.save)
        assertEquals("Polygon must have minimum 3 points", toast())
        assertEquals(0, count("POST")); assertEquals("NewGeofenceActivity", screen())
        click(R.id.landmark_radio_button); tapMap(); click(R.id.save)
        val landmark = fence("Gate")!!
        assertEquals(listOf("Landmark", null, 1), listOf(landmark["type"], landmark["radius"], (landmark["points"] as List<*>).size))
        assertTrue(listed().contains("Gate"))
    }

    /**
     * Checks the seeded fence's counts and switches, then walks each selection screen and reads
     * the stored notification after every save, since each save replaces parts of it.
     */
    @Test fun geofenceNotificationsAndMonitoring() {
        openTab(MANAGER, "Manager#1")
        click("Main Depot")
        // Reads the map's private circles field by reflection. Exactly one circle must be drawn,
        // and its fill must equal this constant.
        assertEquals(0x881E88E5.toInt(), ReflectionHelpers.getField<Map<*, Circle>>(map().second, "circles").values.single().fillColor) // its own colour, not the fallback yellow
        val counts = listOf(R.id.selected_trackers_text, R.id.selected_groups_text, R.id.selected_email_text, R.id.selected_all_push_notifications_text)
        // Counts in the order of the ids above: trackers, groups, email and push.
        assertEquals(listOf("2", "1", "1", "1"), counts.map(::text))
        assertTrue(view<CompoundButton>(R.id.notify_me_push_notification_switch).isChecked)
        // Calls onBackPressed directly instead of the harness helper.
        click(R.id.monitoring_tracker_list_item); top.onBackPressed(); follow() // the system back key leaves the selection, not the geofence
        assertEquals("GeofenceDefinitionActivity", screen()); assertEquals(0, (top as androidx.fragment.app.FragmentActivity).supportFragmentManager.backStackEntryCount)
        click(R.id.monitor_all_switch)
        // The switch saves at once, with no Save press: the stored flag is true and the count
        // reads All.
        assertEquals("All", text(R.id.selected_trackers_text)); assertEquals(true, note()["monitorAll"])
        // Switches it off again, so the tracker pick that follows stores a list rather than the
        // flag.
        click(R.id.monitor_all_switch)
        click(R.id.monitoring_tracker_list_item); tick("Truck 03"); click(R.id.save)
        // A third tracker is added to the two seeded ones, so three ids are stored.
        assertEquals(listOf("356000000000301", "356000000000302", "356000000000303"), note()["trackers"])
        assertEquals(listOf(false, "3"), listOf(note()["monitorAll"], text(R.id.selected_trackers_text)))
        click(R.id.monitoring_groups_list_item); tick("South Fleet"); click(R.id.save)
        // Choosing a group clears the tracker list to null and stores the one group id. Values go
        // through Number to Long, so the check does not depend on which integer type the store
        // holds.
        assertEquals(listOf(null, listOf(12L)), listOf(note()["trackers"], note()["groups"]?.let { (it as List<*>).map { (it as Number).toLong() } }))
        click(R.id.monitoring_drivers_list_item); tick("Ravi Patel"); click(R.id.save)
        // Choosing a driver in the same way clears groups to an empty list.
        assertEquals(listOf(listOf(2005L), emptyList<Long>()), listOf("drivers", "groups").map { (note()[it] as List<*>).map { (it as Number).toLong() } })

        click(R.id.email_notifications_list_item)
        type(R.id.new_option_edit_text, "ops@northwind"); click(R.id.add_button)
        // The first address is refused and not added, which is why the email count rises by one
        // only.
        assertEquals("Not a valid email address", toast())
        type(R.id.new_option_edit_text, "ops@northwind.test"); click(R.id.add_button); click(R.id.save)
        click(R.id.text_message_notifications_list_item)
        type(R.id.new_option_edit_text, "3035550100"); click(R.id.add_button); click(R.id.save)
        click(R.id.push_notifications_list_item); tick("Dana Driver"); click(R.id.save)
        // After one address, one phone number and one extra person, the counts read 2, 1 and 2.
        assertEquals(listOf("2", "1", "2"), listOf(R.id.selected_email_text, R.id.selected_text_message, R.id.selected_all_push_notifications_text).map(::text))
        // The new address is stored ahead of the existing one.
        assertEquals(listOf("ops@northwind.test", "manager@northwind.example"), note()["emailAlerts"])
        assertEquals(listOf("3035550100"), note()["textAlerts"])
        click(R.id.notify_me_push_notification_switch) // the manager (person 1001) stops his own push alerts
        // Turning the switch off removes the manager's id, leaving only person 1003 in appAlerts.
        assertEquals(listOf(1003L), (note()["appAlerts"] as List<*>).map { (it as Number).toLong() })
        assertFalse(view<CompoundButton>(R.id.notify_me_push_notification_switch).isChecked)
    }

    companion object { const val MANAGER = "manager@northwind.example" }
}
