/*
 * Drives the jobs on a tracker's map sheet end to end under Robolectric against the backend held
 * by the ServerRule. Each test signs in, taps a tracker's marker on the live map with synthetic
 * touches, and opens one job from the sheet: route replay, videos, snapshot, geofences,
 * maintenance, reports, location sharing or troubleshooting. Checks cover both the texts on screen
 * and what reached the backend, read from its call log, stored lists and tracker records. Backend
 * state is seeded or made to fail before the click that uses it. A shadow geocoder, registered for
 * the whole class, answers address lookups from a fixed table.
 */
package ixvatro.sheets

import android.content.Intent
import android.os.SystemClock
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.timepicker.MaterialTimePicker
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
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
import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.amazonaws.mobileconnectors.iot.AWSIotMqttSubscriptionStatusCallback
import org.json.JSONObject
import java.util.Base64
import fleetserver.PNG
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.location.Address
import android.location.Geocoder
import java.util.Locale

/**
 * Registers the shadow for every test in the class, so each Geocoder call the app makes lands in
 * DenverGeocoder instead of the platform class.
 */
@Config(shadows = [SheetsJobsTest.DenverGeocoder::class])
class SheetsJobsTest : AppHarness() {
    /** The phone's geocoder for the addresses the tests look up (Robolectric's answers nothing). */
    @Implements(Geocoder::class)
    class DenverGeocoder {
        /**
         * Matches a query by prefix against each known place's text before its first comma, so
         * "4600 Humboldt St" or "4600 Humboldt St, Denver" both match while "Humboldt" does not.
         * Every match becomes a US Address holding the full line and the coordinates; no match
         * gives an empty list.
         */
        private fun find(name: String) = PLACES.filterKeys { name.startsWith(it.substringBefore(',')) }.map { (line, at) ->
            Address(Locale.US).apply { setAddressLine(0, line); latitude = at.first; longitude = at.second } }
        /**
         * The result is never cut to max; with one known place it holds at most one address.
         */
        @Implementation fun getFromLocationName(name: String, max: Int): List<Address> = find(name)
        /**
         * Answers the listener at once, on the calling thread, instead of later.
         */
        @Implementation fun getFromLocationName(name: String, max: Int, listener: Geocoder.GeocodeListener) = listener.onGeocode(find(name))
        companion object {
            // The single known place; its latitude 39.781 is what
            // shareLocationUntilGeofenceCustomerAddress later expects as the link's stopLat.
            val PLACES = mapOf("4600 Humboldt St, Denver, CO 80216, USA" to (39.781 to -104.972))
            // Geocoder.isPresent is static, so the shadow method has to be JvmStatic to replace
            // it; returning true lets the app use the geocoder at all.
            @JvmStatic @Implementation fun isPresent() = true
        }
    }

    /**
     * A fresh backend for each test, so counts on calls and stored lists start from the seeded
     * data.
     */
    @get:Rule val backend = ServerRule()
    /**
     * A getter, so every use reads the rule's current server instead of one captured when the
     * field was built.
     */
    private val server get() = backend.server
    /**
     * Screens are compared by the simple class name of the top activity.
     */
    private fun screen() = top.javaClass.simpleName

    /**
     * Billing is set first because sign-in with no billing status is refused as suspended, as
     * loginRefusals in StartJobsTest shows.
     */
    private fun manager() { server.setBillingStatus(MANAGER, "ON_SCHEDULE"); signIn(MANAGER, "Manager#1") }

    /**
     * Depth-first search of the view tree for the first MapView; returns null if none is attached.
     */
    private fun mapView(v: View = top.window.decorView): MapView? = v as? MapView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { mapView(g.getChildAt(it)) } }

    /** Taps the marker nearest tracker [id]'s position on the map, as a finger does. */
    private fun tapTracker(id: Long) {
        // The tracker record on the server gives the position its marker should show.
        var map: GoogleMap? = null; var mv: MapView? = null; val t = server.tracker(id)
        // A flat distance in degrees, used only to rank markers and to spot the tracker's own one.
        fun gap(p: LatLng) = Math.hypot(p.latitude - (t["lat"] as Number).toDouble(), p.longitude - (t["lng"] as Number).toDouble())
        // Polls up to 100 times. While no marker lies within 1e-4 degrees (about 11 m of latitude)
        // of the tracker, it finds the MapView again, asks for its map, waits 30 ms and lets
        // queued work run.
        repeat(100) { if (map?.markers.orEmpty().none { gap(it.position) < 1e-4 }) { mv = mapView(); mv?.getMapAsync { map = it }; Thread.sleep(30); follow() } }
        // The nearest marker wins, so a marker drawn slightly off the fix still matches.
        val m = map!!.markers.minBy { gap(it.position) }
        // The projection gives the marker's anchor point on screen. The touch is moved up by
        // anchorV × 10 dp so it lands on the icon instead of its tip; with anchorV 1.0 at density
        // 2, y drops by 20 px.
        val pt = map!!.projection.toScreenLocation(m.position).apply { y -= (m.anchorV * 10 * app.resources.displayMetrics.density).toInt() }
        val now = SystemClock.uptimeMillis()
        // Down and up at one point, 50 ms apart, read as a tap rather than a long press or a drag.
        mv!!.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, pt.x.toFloat(), pt.y.toFloat(), 0))
        mv!!.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, pt.x.toFloat(), pt.y.toFloat(), 0))
        // Waits for the tap's result before the caller looks at the sheet.
        follow(1000)
    }

    /**
     * Tracker 301 is the one shown as Truck 01 in these tests' data.
     */
    private fun details(id: Long = 301) { manager(); tapTracker(id) }
    /**
     * The failure message lists every visible text, so the missing one can be spotted.
     */
    private fun has(vararg t: String) = assertTrue(texts().toString(), texts().containsAll(t.toList()))
    /**
     * Subtracts whole 24-hour steps from now and formats as M/d/yy; daysAgo 1 at 00:30 gives
     * yesterday's date.
     */
    private fun day(daysAgo: Int) = SimpleDateFormat("M/d/yy", Locale.US).format(Date(System.currentTimeMillis() - daysAgo * 86_400_000L))
    /**
     * getMapAsync answers through the looper, so follow() lets the callback set m before it is
     * read.
     */
    private fun map(): GoogleMap { var m: GoogleMap? = null; mapView()!!.getMapAsync { m = it }; follow(); return m!! }
    /**
     * Reads the map's private "polylines" map by reflection; its size is the number of lines
     * drawn.
     */
    private fun polylines() = ReflectionHelpers.getField<Map<*, *>>(map(), "polylines").size
    /**
     * The last external intent has to be a chooser; the intent it wraps is returned for checking.
     */
    private fun chosen() = (external.last().also { assertEquals(Intent.ACTION_CHOOSER, it.action) }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE) fun replayRoute() { // legacy graphics take ~30 s to lay out each time picker (Path.op)
        details(); click(R.id.routeReplayButton)
        assertEquals("RouteReplayActivity", screen()); has("Truck 01", "(${day(0)})", "Trips")
        // The trip row is picked by its duration suffix rather than by its position in the list.
        click(texts().first { it.endsWith("(24m)") })
        has("4800 Race St, Denver, CO", "2100 W 32nd Ave, Denver, CO", "2 miles", "38 mph")
        back(); click(R.id.dateFilterButton); click("Yesterday")
        has("(${day(1)})", "YESTERDAY"); assertTrue(texts().any { it.endsWith("(32m)") })
        // Exactly two route fetches, today's on opening and yesterday's after the filter, so
        // opening and leaving a trip's details does not fetch again.
        assertEquals(2, server.calls.count { it == "POST /ibis/rest/mobile/map/getRoutes" })
        // Custom: yesterday 10:00 AM to today 2:00 AM holds no trip; reopened, Custom shows that range.
        fun time(row: String, tag: String, hour: Int) { click(row); click("AM"); ((top as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) as MaterialTimePicker).apply { this.hour = hour; minute = 0 }; click("OK") }
        // Start 10 AM yesterday and end 2 AM today; "AM" is clicked in each picker before its hour
        // is set.
        click(R.id.dateFilterButton); click("Custom"); time("Start Time", "StartTimePicker", 10); time("End Time", "EndTimePicker", 2); click("Save")
        // No trip falls in that range, so the list has no rows.
        assertEquals(0, view<RecyclerView>(R.id.route_replay_trips_recycler_view).adapter!!.itemCount)
        // The reopened Custom dialog shows the saved range rather than defaults.
        click(R.id.dateFilterButton); click("Custom"); assertTrue(texts().toString(), texts().any { it.startsWith("10:00 AM") } && texts().any { it.startsWith("2:00 AM") })
    }

    @Test fun videos() {
        details(); click(R.id.videosButton)
        // The list row carries the alert's title, its reading and the tracker with its driver.
        assertEquals("VideosActivity", screen()); has("Harsh Braking", "Harsh braking: 0.52 g", "Truck 01 (Dana Driver)")
        click("Harsh Braking")
        assertEquals("SingleAlertMapActivity", screen()); has("Video Detail", "Inside camera", "Outside camera", "Harsh braking: 0.52 g")
        // Opening the alert fetches both the outside and the inside video links for the same
        // event.
        assertTrue(server.calls.containsAll(listOf("GET /ibis/rest/mediacache/fetchvideourl/owl-5002-out", "GET /ibis/rest/mediacache/fetchvideourl/owl-5002-in")))
    }

    @Test fun snapshot() {
        details()
        // asked records which camera each request named, in order; ready turns true once the
        // subscription is confirmed.
        val asked = mutableListOf<String>(); var ready = false
        // An MQTT client stands in for the dashcam. It listens on the camera's input topic and
        // answers every request with a thumbnail published to that request's replyTo topic.
        val camera = AWSIotMqttManager("camera-owl-cam-701", "iot.owlcam.example")
        camera.connect(object : AWSCredentialsProvider { override fun refresh() {}
            // Fixed credentials; this client only talks to the test broker.
            override fun getCredentials() = object : AWSCredentials { override fun getAWSAccessKeyId() = "camera"; override fun getAWSSecretKey() = "camera" } }) { status, _ ->
            if (status == AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected)
                camera.subscribeToTopic("cameras/owl-cam-701/in", AWSIotMqttQos.QOS0, object : AWSIotMqttSubscriptionStatusCallback {
                    override fun onSuccess() { ready = true }
                    override fun onFailure(e: Throwable) {}
                }) { _, data -> val req = JSONObject(String(data)); asked += req.getString("camera")
                    camera.publishData(JSONObject().put("type", "thumbnail").put("camera", req.getString("camera")).put("timestamp", System.currentTimeMillis())
                        .put("data", Base64.getEncoder().encodeToString(PNG)).toString().toByteArray(), req.getString("replyTo"), AWSIotMqttQos.QOS0, null, null) }
        }
        // The snapshot is asked for only after the subscription is up; a request published earlier
        // would find no listener.
        until { ready }
        // The share button turning enabled marks the thumbnail's arrival.
        click(R.id.snapshotButton); until { view<View>(R.id.share_button).isEnabled }
        assertTrue(texts().any { it.startsWith("Snapshot (") }); assertTrue(server.calls.contains("GET /v1/messaging/token/owl-cam-701"))
        click(R.id.inside_radio_button); until { view<View>(R.id.share_button).isEnabled }
        // The outside camera is asked first, by default, and the inside one only after its radio
        // button.
        assertEquals(listOf("outside", "inside"), asked)
        click(R.id.share_button)
        // The shared stream is the saved PNG file, not the raw bytes.
        assertTrue(chosen().getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().endsWith("dashcam_snapshot.png"))
        // A LinxCam (visiontrack) camera: the vendor's media command gives its snapshot screen the outside and inside links.
        back(); click(R.id.selected_tracker_bottom_sheet_close_button); click("Reset map"); tapTracker(303); click("Snapshot")
        // The base URL of the last loadDataWithBaseURL tells which link is shown: "-0.png" for
        // outside, "-1.png" for inside.
        fun shown() = shadowOf(view<WebView>(R.id.web_view)).lastLoadDataWithBaseURL.baseUrl
        assertTrue(server.calls.contains("POST /command/media")); assertTrue(shown().endsWith("-0.png"))
        click(R.id.inside_radio_button); assertTrue(shown().endsWith("-1.png"))
    }

    @Test fun geofenceActivity() {
        details(); click(R.id.geofencesButton)
        assertEquals("GeofenceDrawerActivity", screen()); has("Truck 01", "Downtown Zone", "Not Yet Exited", "Main Depot", "18h 40m")
        // Drains every request the web server has recorded without waiting (timeout 0) and keeps
        // the bodies sent to /activity/all.
        val asked = generateSequence { server.web.takeRequest(0, TimeUnit.SECONDS) }.filter { it.path!!.endsWith("/activity/all") }.map { it.body.readUtf8() }.toList()
        // Every such fetch must ask only about tracker 301, and at least one must have been made.
        assertTrue(asked.toString(), asked.isNotEmpty() && asked.all { "\"trackerIds\":[301]" in it })
        click("Main Depot")
        assertEquals("SelectedGeofenceDrawerActivity", screen()); has("Main Depot", "18h 40m", "Selected geofence exited")
        // Opening one geofence fetches that fence alone, not the whole list again.
        assertTrue(server.calls.any { it.startsWith("GET /ibis/rest/mobile/v1/geofences/") && !it.endsWith("/all") })
        back(); click("Acme Hardware - 1200 S Broadway") // a customer location's fence
        // The customer location's fence is drawn as a single circle.
        assertEquals(1, ReflectionHelpers.getField<Map<*, *>>(map(), "circles").size)
    }

    @Test fun trackerMaintenance() {
        details(); click(R.id.maintenanceButton)
        assertEquals("MaintenanceDrawerNavigationActivity", screen())
        assertTrue(texts().toString(), texts().containsAll(listOf("Maintenance | Truck 01", "Oil Change")))
        // Reminders belonging to other trackers are not listed.
        assertTrue(texts().none { it in setOf("Van 02", "Annual Inspection", "Tire Rotation") })
        click("Oil Change")
        type(R.id.cost_edit_text, "89.50"); type(R.id.current_odometer_edit_text, "48300")
        click(R.id.complete_button)
        assertTrue(texts().contains("Successfully Completed Reminder"))
        val history = server.list("serviceHistory").single()
        // Completing Oil Change stores one history entry with reminder 9001 and sets the tracker's
        // odometer to the typed value.
        assertEquals(9001L, history["reminderId"]); assertEquals(48300L, server.tracker(301)["odometer"])
    }

    /** The four report buttons are hidden by the flavor rule (BuildConfig.FLAVOR == MOTOSAFETY.productName); their click runs the job. */
    @Test fun tripReportsFromMap() {
        details(); click(R.id.milesReportButton)
        has("Truck 01", "Miles Trip Report", "Trip 1 of 4", "In Progress")
        // Opening a trip fetches its route and draws exactly one line.
        click("Trip 1 of 4"); assertEquals(1, polylines())
        assertTrue(server.calls.contains("POST /ibis/rest/mobile/reports/getRouteReplayForTravelSegment"))
        back(); click(R.id.safetyReportButton); has("95% (A)", "Trip 1 of 4")
        back(); click(R.id.stopsReportButton); has("Stop Event 1 of 3", "3h 16m", "4800 Race St, Denver, CO")
        back(); click(R.id.idlingReportButton); has("Idling Event 1 of 2", "Idle alert", "5m")
        // Each of the four reports fetched its own endpoint, named from the report.
        assertTrue(server.calls.containsAll(listOf("Trips", "Safety", "Stops", "Idles").map { "POST /ibis/rest/mobile/reports/get${it}ReportForVehicle" }))
    }

    /** The latest trip (drawn first) has only 0,0 fixes (no GPS): nothing to draw, and the other trips still draw. */
    @Test fun milesReportSkipsATripWithoutFixes() {
        // Holds the server's lock while zeroing every fix of tracker 301's last stored trip.
        synchronized(server) { server.store.points(server.store.trips(301).last()).forEach { it["latitude"] = 0.0; it["longitude"] = 0.0 } }
        details(); click(R.id.milesReportButton)
        has("Truck 01", "Miles Trip Report", "Trip 1 of 4")
        // The first trip shown has nothing to draw, so no line.
        assertEquals(0, polylines())
        // Another trip still draws its line after the empty one.
        click("Trip 2 of 4"); assertEquals(1, polylines())
    }

    @Test fun shareLocationUntilTime() {
        details(); click(R.id.shareLocationButton)
        assertEquals("ShareLocationActivity", screen()); has("Info")
        // The first Create opens the form; the second submits it with no stop time chosen.
        click("Create"); click("Create")
        has("Missing Information", "Please choose when to stop sharing."); click("OK")
        // A refused form sends nothing, so no link exists for tracker 301.
        assertTrue(server.list("shareLinks").none { it["driverId"] == 301L })
        // Chooses stopping at a time and saves the default time.
        click(R.id.stop_tracking_layout); click(R.id.time_layout); click("Save")
        // failNext makes the next call to that path fail, so this Create meets a server error.
        server.failNext("/ibis/rest/ixvatro/map/sharelocation/createShareLocationLink"); click("Create")
        // The failed call stores no link.
        has("Error", "The server could not answer"); click("OK"); assertTrue(server.list("shareLinks").none { it["driverId"] == 301L })
        click("Create"); has("Success", "Your share location link was created."); click("OK")
        // Once created, the link is listed with its stop rule.
        has("Stop Sharing", "At this time")
        val link = server.list("shareLinks").single { it["driverId"] == 301L }
        // The stored link records stopping at a time and the tracker's alias.
        assertEquals("stopAtThisTimeEvent", link["stopTracking"]); assertEquals("Truck 01", link["trackerAlias"])
    }

    /** Native graphics: the time picker's chips take Robolectric's legacy Path.op a minute to lay out. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun shareLocationUntilGeofenceCustomerAddress() {
        details(); click(R.id.shareLocationButton); click("Create")
        // Sets a custom alias, which the stored link must carry.
        click(R.id.tracker_alias_layout); type(R.id.editText, "Yard run"); click("Save")
        click(R.id.stop_tracking_layout); click(R.id.geofence_layout); has("When it reaches this geofence")
        click(R.id.manage_geofence_layout); click("North Yard")
        // link_expires_layout is clicked twice before the custom time row is chosen.
        click(R.id.link_expires_layout); click(R.id.link_expires_layout); click(R.id.custom_time_layout); click("OK")
        // The mode button switches the time picker to keyboard input; the hour is typed into the
        // EditText inside the hour field.
        click(R.id.material_timepicker_mode_button); (all(view(R.id.material_hour_text_input)).first { it is EditText } as EditText).setText("9")
        click("OK"); click("Save"); has("When it reaches this geofence", "North Yard")
        click("Save"); click("Create"); click("OK")
        has("Reaches this geofence", "North Yard")
        click("Create"); click(R.id.stop_tracking_layout); click(R.id.customer_layout)
        // Picks a customer and then one of its addresses.
        click(R.id.customer_name_layout); click("Acme Hardware"); click("1200 S Broadway, Denver, CO, 80210")
        click("Save"); click("Save"); click("Create"); click("OK")
        has("Reaches this customer", "Acme Hardware")
        click("Create"); click(R.id.stop_tracking_layout); click(R.id.address_layout)
        click(R.id.manage_address_layout); click(R.id.address_search_layout)
        // Opens the address search and types a query; the chosen place is later resolved through
        // the shadow geocoder.
        type(android.R.id.edit, "coliseum"); enter(android.R.id.edit) // the Places screen's text search
        click("Denver Coliseum"); click("Save"); click("Create"); click("OK")
        has("Reaches this address", "4600 Humboldt St, Denver, CO 80216, USA")
        // One link for each stop kind, keyed by its stopTracking value.
        val links = server.list("shareLinks").filter { it["driverId"] == 301L }.associateBy { it["stopTracking"] }
        assertEquals("North Yard", (links["reachesThisGeofence"]!!["sharedLocationGeofence"] as Map<*, *>)["name"])
        // The geofence link keeps the alias, the "stopAtThisTime" fallback and a local stop time
        // whose hour is 9, read in the device's time zone.
        assertEquals(listOf("Yard run", "stopAtThisTime", 9), links["reachesThisGeofence"]!!.let { listOf(it["trackerAlias"], it["stopTrackingFallback"],
            Calendar.getInstance().apply { timeInMillis = it["stopTimestampLocal"] as Long }.get(Calendar.HOUR_OF_DAY)) })
        assertEquals("Acme Hardware", (links["reachesThisCustomer"]!!["sharedLocationCustomer"] as Map<*, *>)["customerName"])
        // The address link's latitude comes from the shadow geocoder's table.
        assertEquals(39.781, links["reachesThisAddress"]!!["stopLat"])
    }

    /** A chosen expiry switched off again is not sent. Native graphics, as above. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun linkExpirySwitchedOffAgain() {
        details(); click(R.id.shareLocationButton); click("Create")
        click(R.id.stop_tracking_layout); click(R.id.geofence_layout)
        click(R.id.manage_geofence_layout); click("North Yard")
        // Sets a custom expiry of 9 o'clock, as in the test above.
        click(R.id.link_expires_layout); click(R.id.link_expires_layout); click(R.id.custom_time_layout); click("OK")
        click(R.id.material_timepicker_mode_button); (all(view(R.id.material_hour_text_input)).first { it is EditText } as EditText).setText("9")
        click("OK"); click("Save")
        // Clicking link_expires_layout twice again, then saving, drops the custom expiry.
        click(R.id.link_expires_layout); click(R.id.link_expires_layout); click("Save")
        click("Save"); click("Create"); click("OK")
        // With the expiry dropped, the stored fallback is "after8Hrs" rather than
        // "stopAtThisTime".
        assertEquals("after8Hrs", server.list("shareLinks").single { it["driverId"] == 301L }["stopTrackingFallback"])
    }

    /** Swipes a list row to the left with a finger, as ItemTouchHelper reads it. */
    private fun swipeLeft(row: View) {
        // The finger starts at 90% of the list's width, level with the row's centre.
        val rv = row.parent as View; val y = row.top + row.height / 2f; val x = rv.width * 0.9f; val t = SystemClock.uptimeMillis()
        fun ev(a: Int, dx: Float, dt: Long) = rv.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, a, x - dx, y, 0))
        // Eight moves, each 10% of the width further left and 16 ms apart, then lift at 80% left
        // of the start; with width 1000 the finger goes from x 900 to x 100 within 140 ms.
        ev(MotionEvent.ACTION_DOWN, 0f, 0); (1..8).forEach { ev(MotionEvent.ACTION_MOVE, it * rv.width * 0.1f, it * 16L) }; ev(MotionEvent.ACTION_UP, rv.width * 0.8f, 140)
        // Runs a second of main-looper time so the swipe animation ends and the row shows its
        // delete action.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); follow()
    }

    @Test fun manageAndDisableSharedLinks() {
        details(302); click(R.id.shareLocationButton)
        has("Stop Sharing", "Reaches this geofence", "Main Depot")
        click("Main Depot"); has("Share Link", "Email", "Other apps"); click("Other apps")
        // The share text is the link's public URL for link 7001.
        assertEquals("https://www.brand-b.example/share/7001", chosen().getStringExtra(Intent.EXTRA_TEXT))
        // Walks up from the title view to the ancestor whose parent is the RecyclerView, the row
        // itself.
        swipeLeft(generateSequence(view<View>(R.id.title)) { it.parent as View }.first { it.parent is RecyclerView })
        click(R.id.delete_icon); has("Cancel", "Delete")
        server.failNext("/ibis/rest/ixvatro/map/sharelocation/links/disable/7001")
        // The failed disable keeps the confirm dialog up and leaves the link ACTIVE.
        click("Delete"); has("Cancel", "Delete"); assertEquals("ACTIVE", server.list("shareLinks").single()["status"])
        click("Delete")
        assertEquals("DISABLED", server.list("shareLinks").single()["status"])
        // Once disabled, the link leaves the list and the screen shows Info again.
        has("Info"); assertTrue(texts().none { it == "Main Depot" })
    }

    @Test fun failedFetchRetries() {
        details(); server.failNext("/ibis/rest/mobile/v1/geofences/activity/all"); click(R.id.geofencesButton)
        // A failed fetch shows a toast and a Retry button instead of the list.
        assertEquals("Failed fetch", toast()); has("Retry")
        // Retry fetches again and shows the fences.
        click(R.id.retry_button); has("Downtown Zone", "Main Depot")
    }

    /** A driver's tracker sheet drops the managers' buttons (and route replay, for a driver with a fob). */
    @Test fun driverSheetHidesManagerJobs() {
        // Signs in as the driver and taps the same tracker a manager would.
        server.setBillingStatus(DRIVER, "ON_SCHEDULE"); signIn(DRIVER, "Driver#1"); tapTracker(301)
        has("Truck 01", "Videos", "Share Location")
        // Each listed button has to be hidden; its resource name is the failure message.
        listOf(R.id.geofencesButton, R.id.maintenanceButton, R.id.alertsButton, R.id.routeReplayButton, R.id.milesReportButton)
            .forEach { assertTrue(app.resources.getResourceEntryName(it), !view<View>(it).isShown) }
    }

    @Test fun troubleshootResetAndTicket() {
        details(); click(R.id.troubleshootButton)
        click(R.id.reset_tracker_button)
        assertTrue(texts().contains("Successfully Reset Tracker"))
        // A successful reset records its time on the tracker.
        assertTrue(server.tracker(301)["lastResetDateTime"] != null)
        click("OK"); click(R.id.reset_tracker_button)
        assertTrue(texts().contains("Tracker Already Reset"))
        // The second press is refused without calling the reset endpoint again.
        assertEquals(1, server.calls.count { it.endsWith("/v4/tracker/100301/reset") })
        click("OK"); click(R.id.create_ticket_button); click("Send")
        // An empty description is refused before anything is sent.
        assertEquals("Can't send ticket with empty description", toast())
        click(R.id.create_ticket_button); type(R.id.editText, "GPS stuck since Monday"); click("Send")
        assertTrue(texts().contains("Successfully Created Ticket"))
        // The ticket stored on the server carries the typed description.
        assertEquals("GPS stuck since Monday", server.list("tickets").single()["caseDescription"])
        click("OK"); click(R.id.create_ticket_button)
        // After one ticket, a second one is refused.
        assertTrue(texts().contains("Ticket Already Sent"))
    }

    /**
     * Sign-in names shared by the tests; the passwords are passed where they are used.
     */
    companion object { const val MANAGER = "manager@northwind.example"; const val DRIVER = "driver@northwind.example" }
}
