package ixvatro.map

import android.Manifest
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.ixvatro.R
import ixvatro.AppHarness
import ixvatro.server.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Jobs 6-10, 22, 23 of recon/jobs.md: the map tab (live trackers, filters, tools, search, details, message of the day). */
class MapJobsTest : AppHarness() {
    @get:Rule val backend = ServerRule()
    private val server get() = backend.server

    private fun signInAs(user: String, password: String) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        server.setBillingStatus(user, "ON_SCHEDULE")
        signIn(user, password); follow(3000)
    }
    private fun manager() { signInAs(MANAGER, "Manager#1"); until { positions().size == 5 } }

    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
    private fun map(): GoogleMap {
        var m: GoogleMap? = null
        windows().flatMap { all(it) }.filterIsInstance<MapView>().first().getMapAsync { m = it }
        follow(); return m!!
    }
    private fun positions() = map().markers.filter { it.isVisible }.map { it.position }.toSet()
    private fun at(id: Long) = server.tracker(id).let { LatLng(it["lat"] as Double, it["lng"] as Double) }
    private fun tapMarker(id: Long) {
        val map = map(); val p = map.projection.toScreenLocation(at(id))
        val v = windows().flatMap { all(it) }.filterIsInstance<MapView>().first()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { v.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, p.x.toFloat(), p.y - 4f, 0)) }
        follow()
    }
    /** Ticks (or unticks) the filter row named [name]. */
    private fun tick(name: String) {
        val row = windows().flatMap { all(it) }.first { it is TextView && it.id == R.id.option_title_text_view && it.text == name }.parent as View
        row.findViewById<CheckBox>(R.id.checkbox_row_detail_option).performClick(); follow(500)
    }
    private fun text(id: Int) = view<TextView>(id).text.toString()
    private fun title(id: Int) = view<View>(id).findViewById<TextView>(R.id.title).text.toString()

    @Test fun job6_seeTrackersLiveOnMap() {
        manager()
        assertEquals((301L..305).map { at(it) }.toSet(), positions())
        assertTrue(dialogs().isEmpty())
        assertTrue(server.calls.contains("GET /ibis/rest/mobile/v1/map/trackerMarkers"))
        until { 1001L in server.stomp.subscribers() }
        val before = at(301)
        server.moveTracker(301, 39.75, -104.97)
        until { LatLng(39.75, -104.97) in positions() }
        assertFalse(before in positions())
        assertEquals(5, positions().size)
    }

    @Test fun job7_filterMapAndPresets() {
        manager()
        click(R.id.groupFilterButton); follow(500); tick("Equipment"); back()
        until { positions() == setOf(at(301), at(302), at(303), at(305)) }
        click(R.id.typeFilterButton); follow(500); tick("Mini"); back()
        until { positions() == setOf(at(301), at(302), at(303)) }
        click(R.id.statusFilterButton); follow(500); click(R.id.allSwitch); tick("Idling"); back()
        until { positions() == setOf(at(303)) }
        assertEquals(listOf("2", "1", "2"), listOf(R.id.groupFilterButton, R.id.statusFilterButton, R.id.typeFilterButton).map { title(it) })
        click(R.id.global_filter_button); follow(500)
        click("Create preset"); type(R.id.editText, "Idle trucks"); click("SAVE"); follow(500)
        assertTrue(texts().containsAll(listOf("Idle trucks", "2 selected", "1 selected")))
        click("Clear"); follow(500) // clears the selected preset: the new one
        assertEquals(listOf("Idle trucks", "All", "All", "All"), texts().let { t -> listOf("Preset", "Groups", "Tracker Types", "Tracker Status").map { t[t.indexOf(it) + 1] } })
        back(); until { positions().size == 5 }
        assertEquals(listOf("All", "All", "All"), listOf(R.id.groupFilterButton, R.id.statusFilterButton, R.id.typeFilterButton).map { title(it) })
        click(R.id.global_filter_button); follow(500); click("Preset"); follow(500)
        click("None"); back(); follow(500); back() // the first preset kept its filters
        until { positions() == setOf(at(303)) }
    }

    @Test fun job8_mapTools() {
        manager()
        click(R.id.floating_menu_map_tools_button)
        click(R.id.satelliteRadioButton); click(R.id.trafficSwitch); click(R.id.clusteringSwitch); click(R.id.trackerLabelSwitch)
        until { map().mapType == GoogleMap.MAP_TYPE_SATELLITE && map().isTrafficEnabled }
        click(R.id.map_tools_toolbar_close_button)
        close(); launch(); follow(2000)
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map().mapType)
        click(R.id.floating_menu_map_tools_button)
        assertTrue(view<SwitchCompat>(R.id.trafficSwitch).isChecked)
        assertFalse(view<SwitchCompat>(R.id.clusteringSwitch).isChecked)
        assertFalse(view<SwitchCompat>(R.id.trackerLabelSwitch).isChecked)
    }

    @Test fun job9_searchPlaceClosestTrackersAndTrackerList() {
        manager()
        click(R.id.floating_menu_search_button)
        assertEquals("AutocompleteActivity", top.javaClass.simpleName)
        top.setResult(android.app.Activity.RESULT_OK, Intent().putExtra("places/place", Place("p1", "Union Station", null, LatLng(39.7527, -105.0))))
        top.finish(); follow(1000)
        println("CLOSEST " + texts())
        click(R.id.closest_trackers_close_button)
        click(R.id.trackers_button); follow(500)
        println("TRACKERS " + texts())
        click("Van 02"); follow(500)
        println("AFTER " + texts())
    }

    @Test fun job10_trackerDetailsAndNotes() {
        manager()
        val m = map(); println("TAP " + m.cameraPosition + " " + m.projection.toScreenLocation(at(302)) + " " + windows().flatMap { all(it) }.filterIsInstance<MapView>().first().let { "${it.width}x${it.height}" } + " " + m.markers.map { it.position.toString() + it.icon?.bitmap?.width })
        tapMarker(302); follow(1000); println("TAPPED " + texts()); until { "Van 02" in texts() }
        println("DETAILS " + texts())
        assertTrue(server.calls.contains("GET /ibis/rest/mobile/v1/map/trackerDetail"))
        click(R.id.notes_button); type(R.id.editText, "Check tyres"); click("Save")
        until { text(R.id.notes_title_label_name) == "Check tyres" }
        assertEquals("Check tyres", server.tracker(302)["notes"])
    }

    @Test fun job22_messageOfTheDay() {
        (server.store.col("motd")[0]["appliedFilters"] as MutableMap<String, Any?>)["brands"] = listOf("FLEETSHARP", "MOTOSAFETY")
        manager()
        assertTrue(texts().containsAll(listOf("New: live camera snapshots", "Tap a tracker with a camera to request a live snapshot.")))
        click("Learn more")
        assertEquals("https://www.brand-b.example/news/snapshots", external.last().dataString)
        assertEquals(listOf(1001L), server.list("motd")[0]["tappedBy"])
        assertTrue(dialogs().isEmpty())
        close(); launch(); follow(2000)
        assertEquals(1, server.calls.count { it == "GET /ibis/rest/mobile/v4/account-message" })
    }

    @Test fun job23_driverWithoutTracker() {
        signInAs("driver2@northwind.example", "Driver#2")
        println("UNASSIGNED " + texts())
        click(R.id.routeReplayButton)
        println("RR " + top.javaClass.simpleName + " " + top.intent.extras?.keySet()?.map { it + "=" + top.intent.extras?.get(it) })
    }

    companion object { const val MANAGER = "manager@northwind.example" }
}
