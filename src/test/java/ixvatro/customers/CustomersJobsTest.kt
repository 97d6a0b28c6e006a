package ixvatro.customers

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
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
 * Jobs 31-34 of recon/jobs.md. The flavor rule hides the Customers tab: the tab activity is started by Intent, as TabActivity
 * does. A phone's density (the map sheets fit bounds with 100 px padding into a map at least 160 dp high).
 */
@Config(qualifiers = "+xxhdpi")
class CustomersJobsTest : AppHarness() {
    @get:Rule val backend = ServerRule()
    private val server get() = backend.server
    private fun s(id: Int) = app.getString(id)
    private fun customers() { server.setBillingStatus(MANAGER, "ON_SCHEDULE"); signIn(MANAGER, "Manager#1"); start(Intent(top, CustomersTabActivity::class.java)); follow(1500) }
    private fun search(text: String) { view<EditText>(R.id.search_bar).also { it.setText(text) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH); follow(1500) }
    private fun label(header: Int, button: Int) = view<View>(header).findViewById<View>(button).findViewById<TextView>(R.id.title).text.toString()
    /** The views on screen, topmost first (screens added over the tab page come before it). */
    private fun views(): List<View> = windows().reversed().flatMap { all(it).reversed() }.filter { it.isShown }
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.children?.flatMap { all(it) }?.toList() ?: emptyList())
    private fun shown(text: String) = views().first { it is TextView && it.text.toString() == text }
    /** Taps the topmost view showing [text] (its nearest clickable parent). */
    private fun tap(text: String): Activity { generateSequence(shown(text)) { it.parent as? View }.first { it.isClickable }.performClick(); return follow() }
    /** Ticks the filter row showing [text] (its checkbox takes the tap). */
    private fun tick(text: String) { (shown(text).parent as View).findViewById<View>(R.id.checkbox_row_detail_option).performClick(); follow() }
    private fun map(id: Int = R.id.map): GoogleMap { var m: GoogleMap? = null; view<MapView>(id).getMapAsync { m = it }; settle(); return m!! }
    @Suppress("UNCHECKED_CAST") private fun shapes(m: GoogleMap, kind: String) = GoogleMap::class.java.getDeclaredField(kind).also { it.isAccessible = true }.get(m) as Map<String, Any>

    @Test fun job31_browseAndSearchCustomers() {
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
        tap("2100 W 32nd Ave, Denver, CO, 80211")
        val m = map()
        assertEquals(1, shapes(m, "polygons").size)
        assertEquals(1, m.markers.size)
    }

    companion object { const val MANAGER = "manager@northwind.example" }
}
