package ixvatro.customers

import android.app.Activity
import android.content.Intent
import android.Manifest
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.location.Geocoder
import android.content.pm.PackageManager
import android.provider.Settings
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.Point
import android.net.Uri
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.Marker
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import android.os.SystemClock
import org.robolectric.Shadows.shadowOf
import android.view.MotionEvent
import com.github.naz013.colorslider.ColorSlider
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputLayout
import com.google.maps.android.SphericalUtil
import java.util.Locale
import org.junit.Before
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.ixvatro.R
import ixvatro.AppHarness
import ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTabActivity
import ixvatro.server.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The flavor rule hides the Customers tab: the tab activity is started by Intent, as TabActivity
 * does. A phone's density (the map sheets fit bounds with 100 px padding into a map at least 160 dp high).
 */
@Config(qualifiers = "+xxhdpi", shadows = [GeocoderShadow::class])
class CustomersJobsTest : AppHarness() {
    @get:Rule val backend = ServerRule()
    @Before fun places() { GeocoderShadow.error = null; GeocoderShadow.places = mapOf("100 Main St,Denver,CO,80202" to Address(Locale.US).apply {
        setAddressLine(0, "100 Main St, Denver, CO 80202, USA"); locality = "Denver"; adminArea = "Colorado"; postalCode = "80202"; latitude = 39.74012; longitude = -104.99017 }) }
    private val server get() = backend.server
    private fun customers() { server.setBillingStatus(MANAGER, "ON_SCHEDULE"); signIn(MANAGER, "Manager#1"); start(Intent(top, CustomersTabActivity::class.java)); follow(1500) }
    private fun search(text: String) { view<EditText>(R.id.search_bar).also { it.setText(text) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH); follow(1500) }
    private fun label(header: Int, button: Int) = view<View>(header).findViewById<View>(button).findViewById<TextView>(R.id.title).text.toString()
    /** The views on screen, topmost first (screens added over the tab page come before it). */
    private fun views(): List<View> = windows().reversed().flatMap { all(it).reversed() }.filter { it.isShown }
    private fun shown(text: String) = views().first { it is TextView && it.text.toString() == text }
    /** Taps the topmost view showing [text] (its nearest clickable parent). */
    private fun tap(text: String): Activity = click(generateSequence(shown(text)) { it.parent as? View }.first { it.isClickable })
    /** Ticks the filter row showing [text] (its checkbox takes the tap). */
    private fun tick(text: String) { (shown(text).parent as View).findViewById<View>(R.id.checkbox_row_detail_option).performClick(); follow() }
    /** The topmost view with [id] (full-screen customer screens are added over the tab page). */
    @Suppress("UNCHECKED_CAST") private fun <T : View> v(id: Int): T = views().first { it.id == id } as T
    private fun hit(id: Int): Activity = click(v<View>(id))
    private fun enter(id: Int, text: String) { v<EditText>(id).setText(text); settle() }
    private fun map(): GoogleMap { var m: GoogleMap? = null; v<MapView>(R.id.map).getMapAsync { m = it }; settle(); return m!! }
    /** A finger tap on the map at [at]. */
    private fun tapMap(at: LatLng) {
        val p = map().projection.toScreenLocation(at); val mv = v<MapView>(R.id.map); val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { mv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, it, p.x.toFloat(), p.y.toFloat(), 0)) }
        follow()
    }
    @Suppress("UNCHECKED_CAST") private fun shapes(m: GoogleMap, kind: String) = GoogleMap::class.java.getDeclaredField(kind).also { it.isAccessible = true }.get(m) as Map<String, Any>

    @Test fun browseAndSearchCustomers() {
        customers()
        val rows = listOf("Hospitality", "Blue Sky Cafe", "Retail", "Acme Hardware", "Peak Builders")
        fun names() = texts().filter { it in rows && it != "Hospitality" && it != "Retail" }
        assertEquals(rows, texts().filter { it in rows })
        assertTrue(texts().contains("1200 S Broadway, Denver, CO, 80210"))
        search("sky")
        assertEquals(listOf("Blue Sky Cafe"), names())
        click(R.id.clear_search)
        assertEquals(rows, texts().filter { it in rows })
        // customer filter: one customer, shown as a count
        click(label(R.id.my_customers_header, R.id.customerFilterButton))
        tick("Peak Builders")
        back()
        assertEquals("1", label(R.id.my_customers_header, R.id.customerFilterButton))
        assertEquals(listOf("Peak Builders"), names())
        // group filter: choosing groups clears the customer selection
        click(s(R.string.customer_group))
        tick("Hospitality")
        back()
        assertEquals("1", label(R.id.my_customers_header, R.id.customerGroupFilterButton))
        assertEquals(s(R.string.all), label(R.id.my_customers_header, R.id.customerFilterButton))
        assertEquals(listOf("Blue Sky Cafe"), names())
        assertTrue(server.calls.containsAll(listOf("GET /ibis/rest/mobile/v1/customer-filter-values", "GET /ibis/rest/mobile/v1/customers/groups")))
        // row -> details -> location sheet with the geofence on the map
        tap("Blue Sky Cafe")
        assertTrue(texts().containsAll(listOf("hello@bluesky.example", "303-555-0102", "C-1002")))
        assertEquals(app.getColor(R.color.main_background), ((v<View>(R.id.title).parent as View).background as ColorDrawable).color) // over the list
        tap("2100 W 32nd Ave, Denver, CO, 80211")
        val m = map()
        assertEquals(1, shapes(m, "polygons").size)
        assertEquals(1, m.markers.size)
    }

    @Test fun groupFilter_fetchFailsThenSearch() {
        customers()
        server.failNext("v1/customers/groups")
        click(s(R.string.customer_group))
        assertEquals("Failed to fetch customer groups", toast())
        enter(R.id.search_bar, "ret") // filters the groups not fetched: none shown, no crash
        assertTrue(views().none { it.id == R.id.all_button_layout })
    }

    @Test fun createCustomerWithLocationGeofenceAndGroup() {
        customers()
        hit(R.id.add_customer)
        hit(R.id.save)
        assertEquals(s(R.string.required_field), v<TextInputLayout>(R.id.customer_name_layout).error)
        enter(R.id.customer_name, "Summit Supply")
        hit(R.id.save) // no location: refused, nothing sent
        assertTrue(texts().contains(s(R.string.add_location_error_message)))
        click(s(R.string.ok))
        enter(R.id.phone_number, "3035550199")
        // a location by address: the geocoder must know it
        hit(R.id.add_location)
        enter(R.id.address_1, "100 Main St"); enter(R.id.city, "Denver"); enter(R.id.zip, "80299")
        hit(R.id.state); click("CO - Colorado")
        hit(R.id.preview_address_location)
        assertTrue(texts().contains(s(R.string.address_not_found)))
        click(s(R.string.cancel))
        enter(R.id.zip, "80202")
        hit(R.id.preview_address_location)
        assertEquals(1, shapes(map(), "circles").size)
        // geofence editor: the first tap sets the centre, the second the radius
        hit(R.id.edit_geofence_layout)
        hit(R.id.clear_geofence)
        val centre = LatLng(39.7401, -104.9902)
        tapMap(centre); tapMap(SphericalUtil.computeOffset(centre, 400.0, 90.0))
        hit(R.id.save)
        hit(R.id.save)
        assertTrue(texts().contains("100 Main St, Denver, CO, 80202"))
        // a new group (name, colour) is created and chosen; its colour goes to the location's geofence
        hit(R.id.customer_group_layout)
        hit(R.id.add_group_button)
        enter(R.id.group_name, "Wholesale")
        val slider = v<ColorSlider>(R.id.color_slider); val t = SystemClock.uptimeMillis()
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, slider.width * 0.5f, 5f, 0)) // teal: #00897B
        hit(R.id.save)
        val hex = "%06x".format(slider.selectedColor and 0xffffff)
        val group = server.list("customerGroups").single { it["name"] == "Wholesale" }
        assertEquals(hex, group["color"])
        hit(R.id.done)
        hit(R.id.save)
        val saved = server.list("customers").single { it["name"] == "Summit Supply" }
        assertEquals(group["groupId"], saved["groupId"])
        assertEquals("(303) 555-0199", saved["phoneNumber"])
        val fence = (saved["locations"] as List<*>).map { it as Map<*, *> }.single().let { assertEquals("Denver", it["city"]); it["geofence"] as Map<*, *> }
        assertEquals(listOf("Circle", hex, 0.25), listOf(fence["type"], fence["color"], fence["radius"]))
        val p = (fence["points"] as List<*>).single() as Map<*, *> // where the first tap fell (a screen pixel is ~1e-5 degrees)
        assertEquals(centre.latitude, p["latitude"] as Double, 1e-4); assertEquals(centre.longitude, p["longitude"] as Double, 1e-4)
        assertTrue(texts().containsAll(listOf("Wholesale", "Summit Supply")))
        tap("Blue Sky Cafe") // the next customer opened is the one tapped
        assertEquals("Blue Sky Cafe", v<TextView>(R.id.title).text.toString())
    }

    @Test fun addressCheckWhenTheGeocoderFails() {
        GeocoderShadow.error = "Service not available" // the phone's geocoding service answers with an error
        customers()
        hit(R.id.add_customer); enter(R.id.customer_name, "Summit Supply")
        hit(R.id.add_location)
        enter(R.id.address_1, "100 Main St"); enter(R.id.city, "Denver"); enter(R.id.zip, "80202")
        hit(R.id.state); click("CO - Colorado")
        hit(R.id.preview_address_location)
        assertTrue(texts().contains(s(R.string.address_not_found)))
    }

    @Test fun editCustomerLocations() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.75012; longitude = -105.00007; elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() })
        customers()
        tap("Acme Hardware"); tap("Edit")
        tap("1200 S Broadway, Denver, CO, 80210") // a customer's only location can't be deleted
        assertTrue(views().none { it.id == R.id.delete_location })
        hit(R.id.cancel); click(s(R.string.ok))
        hit(R.id.add_location); tap("Coordinates") // placed at the device's location
        assertEquals("39.7501, -105.0001", v<TextView>(R.id.coordinates).text.toString())
        hit(R.id.save)
        hit(R.id.save)
        assertTrue(server.calls.contains("PUT /ibis/rest/mobile/v1/customers"))
        val locations = { (server.list("customers").single { it["name"] == "Acme Hardware" }["locations"] as List<*>).map { it as Map<*, *> } }
        assertEquals(listOf("1200 S Broadway", null), locations().map { it["addressLine1"] })
        assertEquals(mapOf("latitude" to 39.7501, "longitude" to -105.0001), ((locations()[1]["geofence"] as Map<*, *>)["points"] as List<*>).single())
        assertTrue(texts().contains(String.format(s(R.string.location_x_of_x), 2, 2)))
        tap("Edit"); tap("1200 S Broadway, Denver, CO, 80210")
        hit(R.id.delete_location); click(s(R.string.ok))
        assertTrue(server.calls.contains("DELETE /ibis/rest/mobile/v1/customers/location/41"))
        assertEquals(listOf("39.7501, -105.0001"), locations().map { it["coordinates"] })
        hit(R.id.save)
        assertFalse(texts().contains("1200 S Broadway, Denver, CO, 80210"))
        assertTrue(texts().contains(String.format(s(R.string.location_x_of_x), 1, 1)))
    }

    /** Taps [marker]'s icon on the map, as a finger does. */
    private fun tapMarker(m: GoogleMap, marker: Marker) {
        val p = m.projection.toScreenLocation(marker.position); val b = marker.icon?.bitmap
        tapMap(m.projection.fromScreenLocation(Point(p.x + ((0.5f - marker.anchorU) * (b?.width ?: 0)).toInt(), p.y + ((0.5f - marker.anchorV) * (b?.height ?: 0)).toInt())))
    }

    @Test fun customerMap() {
        customers()
        click("Map")
        val m = map()
        until { m.markers.size == 2 } // the two locations with a geofence (Peak Builders has none)
        assertTrue(server.calls.contains("GET /ibis/rest/mobile/v1/customers/locations"))
        // Labels (on at first) off: the markers are drawn again without their names
        assertTrue(m.markers.all { it.anchorU < 0.5f })
        hit(R.id.labels_layout)
        assertTrue(m.markers.all { it.anchorU == 0.5f })
        // a marker tap selects its location: its geofence is drawn and a labelled marker added
        tapMarker(m, m.markers.single { it.position == LatLng(39.7, -104.94) })
        assertEquals(1, shapes(m, "circles").size)
        assertEquals(1, m.markers.count { it.zIndex == 2f })
        // map tools: the map type is stored and followed
        hit(R.id.map_tools); click("Satellite"); settle()
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, m.mapType)
    }

    /** Truck 01 drives through Acme Hardware's geofence (one visit); the manager opens it from the Visits page. */
    private fun visit() {
        server.moveTracker(301, 39.7, -104.94); server.moveTracker(301, 39.75, -104.9)
        customers()
        click(s(R.string.visits)); follow(1500)
        tap("Acme Hardware")
    }
    /** Add photo > Take a photo; the camera writes a picture and answers OK (then the app runs on, unless [wait] is false). */
    private fun takePhoto(wait: Boolean = true) {
        hit(R.id.add_photo_button); click("Take a photo")
        val camera = external.last(); assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        shadowOf(app.contentResolver).registerInputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!, ByteArrayInputStream(jpeg))
        shadowOf(top).receiveResult(camera, Activity.RESULT_OK, Intent()); if (wait) follow()
    }

    @Test fun customerVisitNotesAndPhotos() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        visit()
        assertEquals("CustomerVisitDetailActivity", top.javaClass.simpleName)
        assertTrue(texts().containsAll(listOf("Acme Hardware", "1200 S Broadway, Denver, CO", "Truck 01")))
        hit(R.id.notes_layout); enter(R.id.visit_notes, "Left at the dock"); hit(R.id.save)
        assertEquals("Left at the dock", v<TextView>(R.id.notes).text.toString())
        assertEquals("Left at the dock", server.list("visitNotes").single()["notes"])
        takePhoto()
        assertEquals(listOf(server.list("visitNotes").single()["visitId"]), server.list("photos").map { it["visitId"] })
        assertEquals(1, v<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        // blank notes clear them
        hit(R.id.notes_layout); enter(R.id.visit_notes, "  "); hit(R.id.save)
        assertEquals(s(R.string.customer_notes_hint), v<TextView>(R.id.notes).text.toString())
        assertEquals(null, server.list("visitNotes").single()["notes"])
    }

    @Test fun visitPhoto_cameraRefused_uploadFailed() {
        visit()
        // camera permission refused: the app points to its settings, no camera starts
        hit(R.id.add_photo_button); click("Take a photo")
        val asked = shadowOf(top).lastRequestedPermission
        top.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)); follow()
        click(s(R.string.go_to_settings))
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, external.last().action)
        // the server refuses the upload: told, nothing stored
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        server.failNext("photo-upload")
        takePhoto()
        assertEquals("Failed Uploading Photo(s)", toast())
        assertTrue(server.list("photos").isEmpty())
    }

    /** The phone turns while the photo uploads: the upload dialog comes back, closes when the upload ends, and the photo goes up once. */
    @Test fun visitPhoto_screenTurnsWhileUploading() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        visit()
        takePhoto(wait = false)
        fun fragments() = (top as androidx.fragment.app.FragmentActivity).supportFragmentManager
        fun upload() = fragments().findFragmentByTag("CustomerVisitPhotoUploadProgressFragment")
        fragments().executePendingTransactions() // shown, the upload under way
        assertTrue(upload() != null && dialogs().isNotEmpty())
        stack.last().recreate(); follow()
        assertEquals(null, upload())
        assertEquals(1, server.list("photos").size)
    }

    @Test fun customerMapAndVisits_fetchFailsThenRetries() {
        server.moveTracker(301, 39.7, -104.94); server.moveTracker(301, 39.75, -104.9)
        customers()
        server.failNext("v1/customers/locations")
        click("Map"); follow(1000)
        assertEquals("Failed to fetch customer locations", toast())
        val m = map(); assertTrue(m.markers.isEmpty())
        assertTrue(views().none { it.id == R.id.progress_bar_layout })
        // a new filter choice fetches again
        click(s(R.string.customer_group)); tick("Retail"); back()
        until { m.markers.size == 1 } // Acme Hardware (Peak Builders has no geofence)
        click(s(R.string.visits)); follow(1500)
        server.failNext("v1/customer-visits")
        search("acme")
        assertEquals("Failed to fetch customer visits", toast())
        assertTrue(v<View>(R.id.visits_empty_state).isShown)
        val fetches = { server.calls.count { it == "GET /ibis/rest/mobile/v1/customer-visits" } }; val n = fetches()
        search("acme") // the same search fetches again
        assertEquals(n + 1, fetches())
        assertTrue(views().none { it.id == R.id.visits_empty_state })
    }

    @Test fun myCustomers_fetchFailsThenSearchReloads() {
        customers()
        server.failNext("v1/customers")
        search("sky")
        assertEquals("Failed to fetch customers", toast())
        search("sky") // a failed fetch does not block the next one
        assertEquals(listOf("Blue Sky Cafe"), texts().filter { it in listOf("Blue Sky Cafe", "Acme Hardware", "Peak Builders") })
    }

    @Test fun driverWithoutVehicle_getsVisitsOnly() {
        server.setBillingStatus("driver2@northwind.example", "ON_SCHEDULE"); signIn("driver2@northwind.example", "Driver#2")
        start(Intent(top, CustomersTabActivity::class.java)); follow(1500)
        assertFalse(view<View>(R.id.customers_tabs).isShown)
        assertTrue(view<View>(R.id.customer_visits_header).isShown)
        assertTrue(server.calls.contains("GET /ibis/rest/mobile/v1/customer-visits"))
    }

    companion object { const val MANAGER = "manager@northwind.example" }
}

/** The device's geocoder: knows the addresses a test gives it (Robolectric's answers nothing to a new Geocoder). */
@Implements(Geocoder::class)
class GeocoderShadow {
    @Implementation fun getFromLocationName(name: String, max: Int, listener: Geocoder.GeocodeListener) = error?.let { listener.onError(it) }
        ?: listener.onGeocode(places.filterKeys { name.replace(" ", "") == it.replace(" ", "") }.values.take(max))
    companion object { var places = mapOf<String, Address>(); var error: String? = null }
}
