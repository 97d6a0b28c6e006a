/*
 * Exercises the map tab against the fake server by reading the GoogleMap's visible markers and
 * camera to check what the app draws. Expected positions come from the server's own tracker
 * records, so tests follow whatever the seed holds. Live movement comes over the server's STOMP
 * websocket, and tests wait until the user is subscribed before they move a tracker. Because
 * markers and lists update asynchronously, tests poll with until after each UI action, and views
 * are searched across all windows so dialogs and bottom sheets are found too.
 */
package ixvatro.map

import android.Manifest
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.ixvatro.R
import ixvatro.AppHarness
import ixvatro.server.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The map tab (live trackers, filters, tools, search, details, message of the day). */
class MapJobsTest : AppHarness() {
    @get:Rule val backend = ServerRule()
    private val server get() = backend.server

    private fun signInAs(user: String, password: String) {
        // Both location permissions are granted before sign-in, so the permission warning stays
        // away. locationDeniedWarns skips this helper to see that warning.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        server.setBillingStatus(user, "ON_SCHEDULE")
        signIn(user, password); follow(3000)
    }
    /**
     * Waits until five distinct positions are visible, one for each tracker the manager can see.
     */
    private fun manager() { signInAs(MANAGER, "Manager#1"); until { positions().size == 5 } }

    private fun map(): GoogleMap {
        var m: GoogleMap? = null
        // Searches every window, not only the top activity's, and follow() runs the callback that
        // fills m before it is returned.
        windows().flatMap { all(it) }.filterIsInstance<MapView>().first().getMapAsync { m = it }
        follow(); return m!!
    }
    /**
     * Returns a set, so markers on the same spot count once, and hidden markers left out by
     * filtering are excluded.
     */
    private fun positions() = map().markers.filter { it.isVisible }.map { it.position }.toSet()
    /**
     * Expected position from the stored lat and lng. It throws if either value is missing or is
     * not a Double.
     */
    private fun at(id: Long) = server.tracker(id).let { LatLng(it["lat"] as Double, it["lng"] as Double) }
    private fun tapMarker(id: Long) {
        // Projects the tracker's stored position to screen pixels with the camera as it is now.
        val map = map(); val p = map.projection.toScreenLocation(at(id))
        val v = windows().flatMap { all(it) }.filterIsInstance<MapView>().first()
        // A down and an up at one spot make a tap, placed 4 pixels above the projected point.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { v.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, p.x.toFloat(), p.y - 4f, 0)) }
        follow()
    }
    /** Ticks (or unticks) the filter row named [name]. */
    private fun tick(name: String) {
        // Finds the option title by id and exact text, then clicks the checkbox in that row. Each
        // call toggles the box.
        val row = windows().flatMap { all(it) }.first { it is TextView && it.id == R.id.option_title_text_view && it.text == name }.parent as View
        row.findViewById<CheckBox>(R.id.checkbox_row_detail_option).performClick(); follow(500)
    }
    /**
     * Text of the title child inside a filter button, such as All or a count.
     */
    private fun title(id: Int) = view<View>(id).findViewById<TextView>(R.id.title).text.toString()

    @Test fun seeTrackersLiveOnMap() {
        manager()
        // Every tracker from 301 to 305 is drawn at its stored position.
        assertEquals((301L..305).map { at(it) }.toSet(), positions())
        assertTrue(dialogs().isEmpty()) // location granted: no warning; the seeded message is for another brand
        // Person 1001 must be subscribed before the move, so the update has a client to reach.
        until(20_000) { 1001L in server.stomp.subscribers() } // the websocket connects in real time
        server.moveTracker(301, 39.75, -104.97)
        until(20_000) { LatLng(39.75, -104.97) in positions() }
        // The existing marker moved rather than a new one being added, so there are still five
        // positions.
        assertEquals(5, positions().size)
        assertTrue(server.calls.containsAll(listOf("GET /ibis/rest/mobile/v1/map/trackerMarkers", "GET /realtimeservice/websocket/")))
    }

    @Test fun driverSeesAndFollowsOwnTracker() {
        signInAs("driver@northwind.example", "Driver#1")
        // The driver sees only the tracker 301 marker, along with its name.
        until { positions() == setOf(at(301)) && "Truck 01" in texts() }
        assertFalse(view<View>(R.id.groupFilterButton).isShown || view<View>(R.id.trackers_button).isShown)
        assertFalse(view<View>(R.id.alertsButton).isShown)
        until(20_000) { 1003L in server.stomp.subscribers() }
        server.moveTracker(301, 39.76, -104.95)
        // The camera follows the driver's own tracker to exactly the new coordinates.
        until(20_000) { map().cameraPosition.target == LatLng(39.76, -104.95) }
    }

    @Test fun locationDeniedWarns() {
        server.setBillingStatus(MANAGER, "ON_SCHEDULE"); signIn(MANAGER, "Manager#1"); follow(1000)
        val asked = shadowOf(top).lastRequestedPermission
        // Answers the last permission request by denying everything it asked for, building one
        // PERMISSION_DENIED per requested permission.
        top.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PERMISSION_DENIED })
        follow()
        assertTrue(texts().contains("Location Permission Not Granted"))
        // Markers still load without location access.
        until { positions().size == 5 }
    }

    @Test fun filterMapAndPresets() {
        manager()
        // Each filter narrows the set in turn: the group filter removes 304, the type filter
        // removes 305, and the status filter leaves only 303.
        click(R.id.groupFilterButton); follow(500); tick("Equipment"); back() // the group list shows after its search debounce
        until { positions() == setOf(at(301), at(302), at(303), at(305)) }
        click(R.id.typeFilterButton); tick("Mini"); back()
        until { positions() == setOf(at(301), at(302), at(303)) }
        click(R.id.statusFilterButton); click(R.id.allSwitch); tick("Idling"); back()
        until { positions() == setOf(at(303)) }
        // The titles show how many options are selected: 2 groups, 1 status and 2 types.
        assertEquals(listOf("2", "1", "2"), listOf(R.id.groupFilterButton, R.id.statusFilterButton, R.id.typeFilterButton).map { title(it) })
        click(R.id.global_filter_button)
        click("Create preset"); type(R.id.editText, "Idle trucks"); click("SAVE")
        // The new preset saves the current filters, and its summary shows the group and status
        // counts.
        assertTrue(texts().containsAll(listOf("Idle trucks", "2 selected", "1 selected")))
        click("Clear") // clears the selected preset: the new one
        // Reads the value that follows each label in the screen's text order, e.g. the text after
        // Groups.
        assertEquals(listOf("Idle trucks", "All", "All", "All"), texts().let { t -> listOf("Preset", "Groups", "Tracker Types", "Tracker Status").map { t[t.indexOf(it) + 1] } })
        back(); until { positions().size == 5 }
        assertEquals(listOf("All", "All", "All"), listOf(R.id.groupFilterButton, R.id.statusFilterButton, R.id.typeFilterButton).map { title(it) })
        click(R.id.global_filter_button); click("Preset")
        click("None"); back(); back() // the first preset kept its filters
        until { positions() == setOf(at(303)) }
    }

    /**
     * Ticking every group without saving and then refreshing must bring back the saved selection.
     */
    @Test fun groupAllSwitchFollowsPullToRefresh() {
        manager()
        click(R.id.groupFilterButton); follow(500); tick("Equipment"); back()
        until { title(R.id.groupFilterButton) == "2" }
        click(R.id.groupFilterButton); follow(500); click(R.id.allSwitch) // all ticked, not saved
        // Calls the layout's private refresh listener by reflection, as a finished pull would,
        // rather than sending touches.
        view<SwipeRefreshLayout>(R.id.swipe_refresh).let { ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(it, "mListener").onRefresh() }
        follow(500) // the saved selection is back: Equipment unticked, so not all
        assertFalse(view<SwitchCompat>(R.id.allSwitch).isChecked)
    }

    @Test fun mapTools() {
        manager()
        click(R.id.floating_menu_map_tools_button)
        // Clicking toggles each switch, so clustering and labels go from on to off.
        click(R.id.satelliteRadioButton); click(R.id.trafficSwitch); click(R.id.clusteringSwitch); click(R.id.trackerLabelSwitch)
        until { map().mapType == GoogleMap.MAP_TYPE_SATELLITE && map().isTrafficEnabled }
        click(R.id.map_tools_toolbar_close_button)
        // Restarts the app, so the map type and switches must come back from saved settings.
        close(); launch(); follow(2000)
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map().mapType)
        click(R.id.floating_menu_map_tools_button)
        assertTrue(view<SwitchCompat>(R.id.trafficSwitch).isChecked)
        assertFalse(view<SwitchCompat>(R.id.clusteringSwitch).isChecked)
        assertFalse(view<SwitchCompat>(R.id.trackerLabelSwitch).isChecked)
    }

    @Test fun trackerListAndClosestTrackers() {
        manager()
        click(R.id.trackers_button)
        // The tracker list shows every name, in the same order as NAMES.
        assertEquals(NAMES, texts().filter { it in NAMES })
        click("Van 02"); until { "North Fleet" in texts() } // its details
        // Picking a tracker centres the camera exactly on its stored position.
        assertEquals(at(302), map().cameraPosition.target)
        click(R.id.selected_tracker_bottom_sheet_close_button)
        click(R.id.floating_menu_search_button)
        // enter submits the text search typed in the Places screen's edit field.
        type(android.R.id.edit, "union st"); enter(android.R.id.edit) // the Places screen's text search
        assertEquals(listOf("union st", "Union Station", "1701 Wynkoop St, Denver, CO 80202, USA"), texts())
        click("Union Station")
        // Distances from the chosen place are listed nearest first, each one followed by its
        // tracker. dropWhile skips every text before the first distance.
        assertEquals(listOf("1.0 mi", "Truck 01", "1.5 mi", "Van 02", "4.8 mi", "Truck 03", "6.2 mi", "Generator 04", "7.1 mi", "Trailer 05"),
            texts().dropWhile { !it.endsWith(" mi") })
        click("Truck 03"); until { "South Fleet" in texts() }
        assertTrue(dialogs().isEmpty())
        assertEquals(at(303), map().cameraPosition.target)
    }

    @Test fun trackerDetailsAndNotes() {
        manager()
        tapMarker(302); until { "Van 02" in texts() }
        assertTrue(texts().containsAll(listOf("North Fleet", "2022 Ford Transit", "4800 Race St Denver CO 80216 US")))
        // With no notes saved yet, the label reads None.
        assertEquals("None", text(R.id.notes_title_label_name))
        assertTrue(server.calls.contains("GET /ibis/rest/mobile/v1/map/trackerDetail"))
        click(R.id.notes_button); type(R.id.editText, "Check tyres"); click("Save")
        until { text(R.id.notes_title_label_name) == "Check tyres" }
        // The save reaches the stored tracker record, not only the label.
        assertEquals("Check tyres", server.tracker(302)["notes"])
    }

    @Test fun serverErrorsAlert() {
        manager()
        // Arms one failure for the trackerMarkers request, which the filter change below then
        // triggers.
        server.failNext("map/trackerMarkers")
        click(R.id.groupFilterButton); follow(500); tick("Equipment"); back()
        assertTrue(texts().containsAll(listOf("Error", "The server could not answer")))
        // OK dismisses the error alert before the test goes on.
        click("OK")
        tapMarker(302); until { "Van 02" in texts() }
        server.failNext("map/tracker/302")
        click(R.id.notes_button); type(R.id.editText, "Check tyres"); click("Save")
        assertTrue(texts().contains("The server could not answer"))
        assertEquals("None", text(R.id.notes_title_label_name))
        // A failed notes save leaves both the label and the stored notes unchanged.
        assertEquals(null, server.tracker(302)["notes"])
    }

    /**
     * Widens the brand filter of the first stored message before sign-in so this app shows it,
     * unlike in seeTrackersLiveOnMap.
     */
    @Test fun messageOfTheDay() {
        (server.store.col("motd")[0]["appliedFilters"] as MutableMap<String, Any?>)["brands"] = listOf("FLEETSHARP", "MOTOSAFETY")
        manager()
        assertTrue(texts().containsAll(listOf("New: live camera snapshots", "Tap a tracker with a camera to request a live snapshot.")))
        click("Learn more")
        // Learn more opens its link in an external intent, whose data is checked.
        assertEquals("https://www.brand-b.example/news/snapshots", external.last().dataString)
        // The tap is recorded against person 1001.
        assertEquals(listOf(1001L), server.list("motd")[0]["tappedBy"])
        assertTrue(dialogs().isEmpty())
        close(); launch(); follow(2000)
        // Across both launches the account-message endpoint is called only once.
        assertEquals(1, server.calls.count { it == "GET /ibis/rest/mobile/v4/account-message" })
    }

    @Test fun driverWithoutTracker() {
        signInAs("driver2@northwind.example", "Driver#2")
        assertEquals(listOf("Main", "Route Replay"), texts().take(2))
        click(R.id.routeReplayButton)
        assertEquals("RouteReplayActivity", top.javaClass.simpleName)
        // Route replay gets the driver's person id, 2004, as the id extra. The 0 is only the
        // default used when the extra is missing.
        assertEquals(2004L, top.intent.getLongExtra("id", 0))
        click(R.id.dateFilterButton); click("Yesterday") // their own trip, in a vehicle now unassigned
        // Expects one trip line ending in an 18-minute duration, and prints every text if the
        // check fails.
        assertTrue(texts().toString(), texts().any { it.endsWith("(18m)") })
        // A driver with no tracker never requests tracker markers.
        assertFalse(server.calls.contains("GET /ibis/rest/mobile/v1/map/trackerMarkers"))
    }

    companion object {
        const val MANAGER = "manager@northwind.example"
        val NAMES = listOf("Truck 01", "Van 02", "Truck 03", "Generator 04", "Trailer 05")
    }
}
