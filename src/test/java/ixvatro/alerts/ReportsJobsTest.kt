/*
 * Tests of the reports screens against the local backend: the fleet summary cards, the per-vehicle
 * trip reports behind each card, date-range changes and the monthly report card, for a driver or,
 * under the MOTOSAFETY tier, for a picked tracker. Expected numbers are computed from the server's
 * store through figures, over whole days, so they follow the seed data rather than fixed
 * constants. The helpers scroll a card into view before reading it, take the GoogleMap from its
 * MapView once follow lets the callback run, and read drawn polylines by reflection. Several tests
 * reshape stored trips with moveToNoon before sign-in, so that each date range holds known trips.
 */
package ixvatro.alerts

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import com.ixvatro.R
import fleetserver.Obj
import fleetserver.idles
import fleetserver.long
import fleetserver.metrics
import fleetserver.start
import fleetserver.stops
import ixvatro.presentation.activities.logged_in_tabs.reports.ReportsTabActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt

/** Fleet summary reports, trip reports, the driver report card. */
class ReportsJobsTest : AlertsAreaHarness() {
    /**
     * Fixed when the test instance is made; every expected date range is built from it.
     */
    private val today = LocalDate.now()
    private fun cards() = view<RecyclerView>(R.id.all_reports_recycler)
    /**
     * findViewHolderForAdapterPosition only finds bound holders, so the card is scrolled to and
     * laid out before it is read.
     */
    private fun card(i: Int): View { cards().scrollToPosition(i); follow(); return cards().findViewHolderForAdapterPosition(i)!!.itemView }
    /**
     * Clicks the first laid-out child of the nested list inside the card at that adapter position.
     */
    private fun openFirstRow(card: Int) = click(card(card).findViewById<RecyclerView>(R.id.expendChildRecyclerView).getChildAt(0))
    private fun reports() = start(Intent(app, ReportsTabActivity::class.java))
    /**
     * getMapAsync delivers the map through a callback; follow lets it run, so m is set before it
     * is returned.
     */
    private fun tripMap(): GoogleMap { var m: GoogleMap? = null; view<MapView>(R.id.googleMapView).getMapAsync { m = it }; follow(); return m!! }
    @Suppress("UNCHECKED_CAST")
    private fun GoogleMap.lines() = (GoogleMap::class.java.getDeclaredField("polylines").apply { isAccessible = true }.get(this) as Map<String, Polyline>).values
    private fun trip(id: Any?) = server.list("trips").first { it["travelSegmentId"] == id }["points"] as List<Obj>
    private fun Obj.latLng() = LatLng((this["latitude"] as Number).toDouble(), (this["longitude"] as Number).toDouble())
    /** The server's figures for [trackers] (and [drivers]) from the start of [from] to the end of [to]. */
    private fun figures(trackers: List<Long>, from: LocalDate, to: LocalDate, drivers: List<Long> = emptyList()) =
        server.store.metrics(trackers.map { server.store.tracker(it) }, from.start(), to.plusDays(1).start() - 1, drivers).row()

    /**
     * With metric units on, the first card reads in kilometers. Both summary endpoints get the
     * last 7 days as yyyyMMdd strings, from 7 days before today up to today.
     */
    @Test fun fleetSummaryReports() {
        server.store.company["enableMetricUnits"] = true
        signInAs(MANAGER, "Manager#1")
        reports()
        for (p in listOf("reports/getReports", "reports/getAssetTrackerReports")) bodies(p).single().let {
            assertEquals(today.minusDays(7).format(DateTimeFormatter.BASIC_ISO_DATE), it["startDate"])
            assertEquals(today.format(DateTimeFormatter.BASIC_ISO_DATE), it["endDate"])
        }
        assertEquals(listOf("Kilometers", "Safety", "Stops", "Idling", "Usage Hours"), (0..4).map { card(it).findViewById<TextView>(R.id.title).text.toString() })
        // The kilometers card sums trackers 301, 302, 303 and 305. figures ends the range 1 ms
        // before the day after today, so today counts in full.
        val km = figures(listOf(301L, 302L, 303L, 305L), today.minusDays(7), today)["kilometersDriven"]
        assertEquals("$km km", card(0).findViewById<TextView>(R.id.subtitle).text.toString().trim())

        // All trackers lists the card's value per tracker, with Truck 01 first of 4, and fetches
        // getReports a second time.
        click("All trackers")
        assertEquals("Kilometers", text(R.id.sub_header_title))
        assertTrue(texts().containsAll(listOf("Truck 01", "1 of 4", figures(listOf(301L), today.minusDays(7), today)["kilometersDriven"].toString())))
        assertEquals(2, bodies("reports/getReports").size)
        back()

        // Unticking South Fleet refilters the list: the next request carries the remaining group
        // ids 11 and 13, and Truck 03 drops out.
        click(R.id.groupFilterButton); click(row("South Fleet").findViewById(R.id.checkbox_row_detail_option)); back()
        assertEquals(listOf(11L, 13L), bodies("reports/getReports").last()["fleetIds"]) // every group but the unticked one
        assertTrue(texts().contains("Truck 01") && !texts().contains("Truck 03"))
    }

    /**
     * A failed summary fetch shows the error dialog and the empty text, and leaves no cards at
     * all.
     */
    @Test fun reportsFailureShowsTheErrorAndNoCards() {
        signInAs(MANAGER, "Manager#1")
        server.failNext("reports/getReports")
        reports()
        assertTrue(texts().containsAll(listOf("Error", "The server could not answer")))
        assertEquals(View.VISIBLE, view<View>(R.id.empty_textview).visibility)
        assertEquals(0, cards().adapter!!.itemCount)
    }

    /**
     * The first row of the first card opens Truck 01's trip report. The request carries tracker
     * 301 in its driverId field, and the first trip is still in progress.
     */
    @Test fun milesTripReport() {
        signInAs(MANAGER, "Manager#1")
        reports()
        openFirstRow(0)
        assertEquals("Truck 01", text(R.id.toolbar_title))
        assertEquals(301L, bodies("reports/getTripsReportForVehicle").single()["driverId"])
        assertTrue(texts().containsAll(listOf("Trip 1 of 4", "In Progress")))
        // Every route-replay request so far is for one segment: the first trip, shown when the
        // report opens.
        val first = bodies("reports/getRouteReplayForTravelSegment").map { it["travelSegmentId"] }.distinct().single()
        val map = tripMap()
        // The single polyline follows the trip's points, and the two markers sit at its first and
        // last point. distinct drops repeated points on both sides before comparing.
        assertEquals(trip(first).map { it.latLng() }.distinct(), map.lines().single().points.distinct())
        assertEquals(setOf(trip(first).first().latLng(), trip(first).last().latLng()), map.markers.map { it.position }.toSet())
        assertTrue(trip(first).all { map.projection.visibleRegion.latLngBounds.contains(it.latLng()) } && map.cameraPosition.zoom > 2f) // the camera fits the trip

        // Position 1 is scrolled to so its holder exists, then clicked; afterwards the map holds
        // only the second trip's line.
        view<RecyclerView>(R.id.trip_report_listview).let { it.scrollToPosition(1); follow(); click(it.findViewHolderForAdapterPosition(1)!!.itemView) }
        val second = bodies("reports/getRouteReplayForTravelSegment").last()["travelSegmentId"]
        assertFalse(second == first)
        assertEquals(trip(second).map { it.latLng() }.distinct(), map.lines().single().points.distinct())

        // Requests sent after the range change are counted from here. None may repeat, so each
        // body appears once.
        val asked = bodies("reports/getTripsReportForVehicle").size
        click(R.id.dateFilterButton); click("Yesterday"); back()
        bodies("reports/getTripsReportForVehicle").drop(asked).let { assertEquals(it.distinct(), it) } // one collector: each range asked once
        // The expected count comes from the store for yesterday's bounds: the start of yesterday
        // up to 1 ms before today.
        assertTrue(texts().toString(), texts().containsAll(listOf("Yesterday", "Trip 1 of ${server.store.tripsIn(301, today.minusDays(1).start(), today.start() - 1).size}")))

        // Back to the summary. In the tracker list, Trailer 05 at position 3 has no trips in the
        // range, so a toast and the no-trips message show.
        click(view(R.id.back_button))
        click("All trackers"); view<RecyclerView>(R.id.all_reports_recycler).scrollToPosition(3); follow()
        click("Trailer 05")
        assertEquals("No data found for the selected date", toast())
        assertEquals(View.VISIBLE, view<View>(R.id.no_trips_found_text).visibility)
    }

    /** Moves a stored trip, with its points, to start at noon [daysAgo] days before today. */
    private fun moveToNoon(trip: Obj, daysAgo: Long) {
        // shift moves the trip so that it starts at noon of the target day. The same shift goes to
        // its end and to every point, which keeps the trip's length and keeps the points inside
        // it. A trip starting 2 hours before that noon gets a shift of 7_200_000 ms.
        val shift = today.minusDays(daysAgo).start() + 12 * 3_600_000 - trip.long("startDateTime")!!
        trip["startDateTime"] = trip.long("startDateTime")!! + shift; trip["endDateTime"] = trip.long("endDateTime")!! + shift
        server.store.points(trip).forEach { it["dateTime"] = it.long("dateTime")!! + shift }
    }

    @Test fun tripReportsOfSafetyStopsIdlingAndUsageHours() {
        // Generator 04's trips at noon 3 and 2 days ago: none yesterday, at any hour of the run
        server.store.trips(304).forEachIndexed { i, trip -> moveToNoon(trip, 3L - i) }
        signInAs(MANAGER, "Manager#1")
        reports()
        // Each pair is an endpoint and a row text its report must show, counted from the store.
        // The loop opens card i + 1, so these are cards 1 to 4, and only usage hours (i == 3) is
        // about Generator 04, tracker 304.
        val kinds = listOf("getSafetyReportForVehicle" to "Trip 1 of ${server.store.trips(301).size}",
            "getStopsReportForVehicle" to "Stop Event 1 of ${server.store.stops(301).size}",
            "getIdlesReportForVehicle" to "Idling Event 1 of ${server.store.trips(301).flatMap { server.store.idles(it) }.size}",
            "getUsageHoursReport" to "Trip 1 of ${server.store.trips(304).size}")
        kinds.forEachIndexed { i, (endpoint, row) ->
            openFirstRow(i + 1)
            assertEquals(if (i == 3) 304L else 301L, bodies("reports/$endpoint").single()["driverId"])
            assertEquals(if (i == 3) "Generator 04" else "Truck 01", text(R.id.toolbar_title))
            assertTrue("$endpoint: ${texts()}", texts().contains(row))
            assertEquals(View.GONE, view<View>(R.id.no_trips_found_text).visibility)
            // The idling report (i == 2) skips the range loop. For each range, exactly one new
            // request must start at the start of that day, and the range label shows without its
            // "Last " prefix.
            if (i != 2) for ((range, daysAgo) in listOf("Yesterday" to 1L, "Last 7 days" to 7L)) { // each range chosen: asked once, listed
                val asked = bodies("reports/$endpoint").size
                click(R.id.dateFilterButton); click(range); back()
                // These endpoints carry startDate as a Long, compared with the start of the chosen
                // day.
                bodies("reports/$endpoint").drop(asked).let { b -> assertEquals("$endpoint $b", 1, b.count { it.long("startDate") == today.minusDays(daysAgo).start() }) }
                assertTrue(texts().contains(range.removePrefix("Last ")))
                // Generator 04's trips were moved to 3 and 2 days ago, so its yesterday list is
                // empty; the other reports only check their row again for the 7-day range.
                if (i == 3 && range == "Yesterday") assertEquals(0, view<RecyclerView>(R.id.trip_report_listview).adapter!!.itemCount)
                else if (range != "Yesterday") assertTrue("$endpoint: ${texts()}", texts().contains(row))
            }
            click(view(R.id.back_button))
        }
    }

    /**
     * Two of Truck 01's idles are moved to noon 3 days ago and to yesterday, so the 7-day idling
     * list counts 2. Narrowing to yesterday keeps one, and it must be renumbered 1 of 1 with no
     * "of 2" left.
     */
    @Test fun idlingReportRenumbersALegKeptByAnOverlappingRange() {
        listOf(8001L to 3L, 8003L to 1L).forEach { (id, daysAgo) -> // Truck 01's two idles at noon 3 days ago and yesterday
            moveToNoon(server.store.trips(301).first { it.long("travelSegmentId") == id }, daysAgo)
        }
        signInAs(MANAGER, "Manager#1")
        reports()
        openFirstRow(3) // the last 7 days
        assertTrue(texts().toString(), texts().containsAll(listOf("Idling Event 1 of 2", "Idling Event 2 of 2")))
        click(R.id.dateFilterButton); click("Yesterday"); back() // yesterday's idle, first in both lists, is kept
        assertTrue(texts().toString(), texts().contains("Idling Event 1 of 1") && texts().none { it.endsWith(" of 2") })
    }

    @Test fun safetyTripReportEmptiedByARangeWithoutTrips() {
        signInAs(MANAGER, "Manager#1")
        reports()
        openFirstRow(1)
        assertTrue(texts().contains("Trip 1 of ${server.store.trips(301).size}"))
        // Removing the tracker's trips from the store after the first load means the next fetch
        // returns none.
        server.store.col("trips").removeAll { it.long("trackerId") == 301L } // the range chosen next has no trips
        click(R.id.dateFilterButton); click("Yesterday"); back()
        assertEquals(View.VISIBLE, view<View>(R.id.no_trips_found_text).visibility)
        // A null adapter counts as 0 rows.
        assertEquals(0, view<RecyclerView>(R.id.trip_report_listview).adapter?.itemCount ?: 0) // no old trips beside the message
    }

    /**
     * close ends the app while the date list covers the trip report; an empty stack means each
     * activity finished.
     */
    @Test fun tripReportClosedFromItsDateListEndsCleanly() {
        signInAs(MANAGER, "Manager#1")
        reports()
        openFirstRow(0)
        click(R.id.dateFilterButton) // the trip report waits below the date list, its view gone
        close() // the app is swiped away from there
        assertTrue(stack.isEmpty())
    }

    /**
     * A plain driver's report card is asked for by appDriverId 2003 with no driverId, for the
     * current month and year, and no vehicle assignments are fetched.
     */
    @Test fun reportCard() {
        signInAs(DRIVER, "Driver#1")
        click(R.id.tab_report_card)
        bodies("reports/getReportCard").last().let { // refetched when the account data saved at sign-in lands after the tab opens
            assertEquals(2003L, it["appDriverId"]); assertEquals(null, it["driverId"])
            assertEquals(today.monthValue.toLong(), it["month"]); assertEquals(today.year.toLong(), it["year"])
        }
        assertFalse(server.calls.any { it.endsWith("vehicleAssignments") })
        // Expected values cover tracker 301 and driver 2003, from the first of the month through
        // today.
        val m = figures(listOf(301L), today.withDayOfMonth(1), today, listOf(2003L))
        assertEquals(listOf(m["milesDriven"], m["grade"], m["speedingEventCount"], m["harshAccelerationEventCount"], m["harshBrakingEventCount"]).map { it.toString() },
            listOf(R.id.miles_driven_value, R.id.safety_grade_value, R.id.speed_value, R.id.accel_value, R.id.braking_value).map { text(it) })
        // One daily row per day of the month so far.
        assertEquals(today.dayOfMonth, view<RecyclerView>(R.id.daily_overview_recycler_view).adapter!!.itemCount)
        assertEquals(monthTitle(0), text(R.id.month_year_text_view))
        // The current month is the latest one: next is hidden, and it shows again only after
        // stepping back a month.
        assertEquals(View.GONE, view<View>(R.id.next_month_button).visibility)
        assertEquals(View.GONE, view<View>(R.id.selected_tracker_button).visibility)

        click(R.id.previous_month_button)
        assertEquals(today.minusMonths(1).monthValue.toLong(), bodies("reports/getReportCard").last()["month"])
        assertEquals(monthTitle(-1), text(R.id.month_year_text_view))
        assertEquals(View.VISIBLE, view<View>(R.id.next_month_button).visibility)
        click(R.id.next_month_button)
        assertEquals(monthTitle(0), text(R.id.month_year_text_view))
        assertEquals(View.GONE, view<View>(R.id.next_month_button).visibility)
    }

    /**
     * Starts from the first of the current month, shifts it by the given number of months, and
     * formats it as the full month name and a four-digit year in the default locale.
     */
    private fun monthTitle(months: Int) = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, months) }.time)

    /**
     * Under MOTOSAFETY with metric units, the manager's card is per tracker. Vehicle assignments
     * are fetched before the first report-card request, which carries tracker 301 in driverId and
     * no appDriverId.
     */
    @Test fun reportCardMotoSafetyPicksATrackerInKilometers() {
        server.store.company["serviceTier"] = "MOTOSAFETY"; server.store.company["enableMetricUnits"] = true
        signInAs(MANAGER, "Manager#1")
        click(R.id.tab_report_card)
        assertTrue(server.calls.indexOf("GET /ibis/rest/mobile/v1/trackers/vehicleAssignments") < server.calls.indexOf("POST /ibis/rest/mobile/reports/getReportCard"))
        bodies("reports/getReportCard").last().let { assertEquals(301L, it["driverId"]); assertEquals(null, it["appDriverId"]) }
        assertTrue(texts().containsAll(listOf("Kilometers Overview", "KM")))
        assertTrue(view<View>(R.id.selected_tracker_button).let { it.visibility == View.VISIBLE && it.isEnabled })
        click(R.id.selected_tracker_button)
        // The picker is a ListView in a dialog; performItemClick with the row's own position picks
        // Truck 03 as a tap would.
        row("Truck 03").let { (it.parent as ListView).performItemClick(it, (it.parent as ListView).getPositionForView(it), 0) }; follow()
        assertEquals(303L, bodies("reports/getReportCard").last()["driverId"])
        assertEquals("Truck 03", text(R.id.selected_tracker_button))
        val m = figures(listOf(303L), today.withDayOfMonth(1), today)
        // The card converts the month's miles to kilometers and rounds them: 100 miles give
        // 160.9344, shown as 161.
        assertEquals(((m["milesDriven"] as Int) * 1.609344).roundToInt().toString(), text(R.id.miles_driven_value))
        // Today's row is the last one, at dayOfMonth - 1, and it shows the day's kilometersDriven
        // without further conversion.
        val days = view<RecyclerView>(R.id.daily_overview_recycler_view).also { it.scrollToPosition(today.dayOfMonth - 1); follow() }
        assertEquals(figures(listOf(303L), today, today)["kilometersDriven"].toString(),
            days.findViewHolderForAdapterPosition(today.dayOfMonth - 1)!!.itemView.findViewById<TextView>(R.id.miles).text.toString())
    }

    /**
     * A driver under MOTOSAFETY gets their own vehicle, 301, with no picker dialog. The tracker
     * button names it but is disabled, and the miles value equals the stored milesDriven.
     */
    @Test fun reportCardMotoSafetyDriverGetsOwnVehicle() {
        server.store.company["serviceTier"] = "MOTOSAFETY"
        signInAs(DRIVER, "Driver#1")
        click(R.id.tab_report_card)
        bodies("reports/getReportCard").last().let { assertEquals(301L, it["driverId"]); assertEquals(null, it["appDriverId"]) }
        assertTrue(dialogs().isEmpty())
        assertEquals(figures(listOf(301L), today.withDayOfMonth(1), today)["milesDriven"].toString(), text(R.id.miles_driven_value))
        assertEquals("Truck 01", text(R.id.selected_tracker_button))
        assertFalse(view<View>(R.id.selected_tracker_button).isEnabled)
    }
}
