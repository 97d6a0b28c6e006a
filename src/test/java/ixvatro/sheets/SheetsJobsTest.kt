package ixvatro.sheets

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.ixvatro.R
import ixvatro.AppHarness
import ixvatro.server.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.location.Address
import android.location.Geocoder
import java.util.Locale

@Config(shadows = [SheetsJobsTest.DenverGeocoder::class])
class SheetsJobsTest : AppHarness() {
    /** The phone's geocoder for the addresses the tests look up (Robolectric's answers nothing). */
    @Implements(Geocoder::class)
    class DenverGeocoder {
        private fun find(name: String) = PLACES.filterKeys { name.startsWith(it.substringBefore(',')) }.map { (line, at) ->
            Address(Locale.US).apply { setAddressLine(0, line); latitude = at.first; longitude = at.second } }
        @Implementation fun getFromLocationName(name: String, max: Int): List<Address> = find(name)
        @Implementation fun getFromLocationName(name: String, max: Int, listener: Geocoder.GeocodeListener) = listener.onGeocode(find(name))
        companion object {
            val PLACES = mapOf("4800 Race St, Denver, CO 80216" to (39.7841 to -104.9602))
            @JvmStatic @Implementation fun isPresent() = true
        }
    }

    @get:Rule val backend = ServerRule()
    private val server get() = backend.server
    private fun screen() = top.javaClass.simpleName

    private fun manager() { server.setBillingStatus(MANAGER, "ON_SCHEDULE"); signIn(MANAGER, "Manager#1") }

    private fun mapView(v: View = top.window.decorView): MapView? = v as? MapView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { mapView(g.getChildAt(it)) } }

    /** Taps the marker nearest tracker [id]'s position on the map, as a finger does. */
    private fun tapTracker(id: Long) {
        var map: GoogleMap? = null; var mv: MapView? = null; val t = server.tracker(id); val n = server.list("trackers").size
        repeat(100) { if (map?.markers?.size != n) { mv = mapView(); mv?.getMapAsync { map = it }; Thread.sleep(30); follow() } }
        val m = map!!.markers.minBy { val p = it.position; Math.hypot(p.latitude - (t["lat"] as Number).toDouble(), p.longitude - (t["lng"] as Number).toDouble()) }
        val pt = map!!.projection.toScreenLocation(m.position).apply { y -= (m.anchorV * 10 * app.resources.displayMetrics.density).toInt() }
        val now = SystemClock.uptimeMillis()
        mv!!.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, pt.x.toFloat(), pt.y.toFloat(), 0))
        mv!!.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, pt.x.toFloat(), pt.y.toFloat(), 0))
        follow(1000)
    }

    private fun details(id: Long = 301) { manager(); tapTracker(id) }
    private fun dump(tag: String) = println("$tag ${screen()} ${texts()} DIALOGS=${dialogs().size} TOAST=${toast()}")

    @Test fun job11_replayRoute() {
        details()
        click(R.id.routeReplayButton); dump("RR")
        click(R.id.dateFilterButton); click("Yesterday"); dump("YEST")
        println("CALLS " + server.calls)
    }

    @Test fun job14_videos() {
        details(); click(R.id.videosButton); follow(1000); dump("VID")
        println("CALLS " + server.calls)
    }

    @Test fun job16_geofences() {
        details(); click(R.id.geofencesButton); follow(1000); dump("GEO")
        println("CALLS " + server.calls)
    }

    @Test fun job17_trackerMaintenance() {
        details(); click(R.id.maintenanceButton)
        assertEquals("MaintenanceDrawerNavigationActivity", screen())
        assertTrue(texts().toString(), texts().containsAll(listOf("Maintenance | Truck 01", "Oil Change")))
        assertTrue(texts().none { it in setOf("Van 02", "Annual Inspection", "Tire Rotation") })
        click("Oil Change")
        type(R.id.cost_edit_text, "89.50"); type(R.id.current_odometer_edit_text, "48300")
        click(R.id.complete_button)
        dump("MAINT2")
        assertTrue(texts().contains("Successfully Completed Reminder"))
        val history = server.list("serviceHistory").single()
        assertEquals(9001L, history["reminderId"]); assertEquals(48300L, server.tracker(301)["odometer"])
    }

    @Test fun job21_troubleshootResetAndTicket() {
        details(); click(R.id.troubleshootButton)
        click(R.id.reset_tracker_button)
        assertTrue(texts().contains("Successfully Reset Tracker"))
        assertTrue(server.tracker(301)["lastResetDateTime"] != null)
        click("OK"); click(R.id.reset_tracker_button)
        assertTrue(texts().contains("Tracker Already Reset"))
        assertEquals(1, server.calls.count { it.endsWith("/v4/tracker/100301/reset") })
        click("OK"); click(R.id.create_ticket_button); click("Send")
        assertEquals("Can't send ticket with empty description", toast())
        click(R.id.create_ticket_button); type(R.id.editText, "GPS stuck since Monday"); click("Send")
        assertTrue(texts().contains("Successfully Created Ticket"))
        assertEquals("GPS stuck since Monday", server.list("tickets").single()["caseDescription"])
        click("OK"); click(R.id.create_ticket_button)
        assertTrue(texts().contains("Ticket Already Sent"))
    }

    @Test fun job19_share() {
        details(); click(R.id.shareLocationButton); dump("SHARE")
        click("Create"); dump("SHARE2")
        click("Create"); dump("SHARE-NOSTOP"); click("OK")
        click(R.id.stop_tracking_layout); dump("STOP")
        click(R.id.time_layout); dump("TIME")
        click("Save"); dump("BACK")
        click("Create"); dump("CREATED")
        click("OK"); dump("LIST")
        println("LINKS " + server.list("shareLinks"))
        println("CALLS " + server.calls)
    }

    @Test fun job19_stops() {
        details(); click(R.id.shareLocationButton); click("Create")
        click(R.id.stop_tracking_layout); click(R.id.geofence_layout); dump("GEOF")
        click(R.id.manage_geofence_layout); dump("PICK")
        click("North Yard"); dump("PICKED")
        click("Save"); dump("BACK")
        click(R.id.stop_tracking_layout); click(R.id.customer_layout); dump("CUST")
        click(R.id.customer_name_layout); click("Acme Hardware"); dump("LOCPICK")
        click("1200 S Broadway, Denver, CO, 80210"); dump("LOCSEL")
        click("Save"); dump("CUSTSEL")
        click("Save"); dump("BACK2")
        click(R.id.stop_tracking_layout); click(R.id.address_layout); dump("ADDR")
        click(R.id.manage_address_layout); dump("MANAGE")
        click(R.id.address_search_layout); dump("PLACES")
        val q = top.window.decorView.findViewById<android.view.View>(android.R.id.content).let { (it as ViewGroup).getChildAt(0) as ViewGroup }.getChildAt(0) as android.widget.EditText
        q.setText("4800 Race St"); q.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH); follow(); dump("FOUND")
        click("4800 Race St, Denver, CO 80216"); dump("ADDRSEL")
        click("Save"); dump("BACK3")
        click("Create"); dump("CREATED")
        println("LINKS " + server.list("shareLinks"))
        println("CALLS " + server.calls)
    }

    @Test fun job15_snapshot() {
        details(); click(R.id.snapshotButton); dump("SNAP")
        println("CALLS " + server.calls)
    }

    companion object { const val MANAGER = "manager@northwind.example" }
}
