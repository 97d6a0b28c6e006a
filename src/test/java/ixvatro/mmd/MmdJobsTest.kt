/*
 * Drives the app's maintenance, messaging and dispatch screens end to end under Robolectric,
 * against a backend that the ServerRule sets up. Each test checks what the screens show and also
 * what the backend stored. Each test signs in and opens a tab through open, works the screen with
 * the harness's click and type helpers, and reads results back with seen, shown and isShown.
 * Backend records are read through server.list and changed mid-test through inStore, which locks
 * on the server object. The @Before step clears a static snackbar singleton and lengthens the
 * accessibility timeout, so snackbar messages can be asserted.
 */
package ixvatro.mmd

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayout
import com.ixvatro.R
import fleetserver.obj
import ixvatro.AppHarness
import ixvatro.server.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowView
import org.robolectric.util.ReflectionHelpers
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/** Maintenance reminders, message threads, dispatch jobs. Native graphics for the dispatch jobs' drawing (one sandbox for the class). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MmdJobsTest : AppHarness() {
    /**
     * As a JUnit rule, the backend is set up around each test. The server getter reads it on every
     * use rather than keeping a copy.
     */
    @get:Rule val backend = ServerRule()
    private val server get() = backend.server
    /**
     * Gives the simple class name of the current top screen, so a test can check where an action
     * landed, as after deleting a thread.
     */
    private fun screen() = top.javaClass.simpleName
    /** Robolectric's clock also moves while background work runs, so a 2.75 s snackbar may be gone before a step ends:
     *  the device's accessibility timeout (the user's "time to read") keeps messages up until the next one. Material's
     *  SnackbarManager is a singleton Robolectric doesn't reset: a snackbar the last test left up would hold back the next. */
    @Before fun snackbars() {
        // At 60_000 ms the timeout is far longer than any step takes, so a message stays until the
        // next one replaces it.
        shadowOf(app.getSystemService(AccessibilityManager::class.java)).setNonInteractiveUiTimeout(60_000)
        // Clearing the static instance field drops whatever queue the previous test left, so each
        // test starts with no snackbar pending.
        ReflectionHelpers.setStaticField(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null)
    }

    /** Signs in and opens a tab from the More list (the first four tabs hold none of these). */
    private fun open(user: String, password: String, tab: String) {
        // The billing status is set before signing in, so it is already in place when the sign-in
        // runs.
        server.setBillingStatus(user, "ON_SCHEDULE"); signIn(user, password)
        // The tab is picked by its label text from the More list, for example "Maintenance".
        click(R.id.tab_more); click(tab)
    }
    /** A snackbar comes in after a layout pass and the previous one's exit animation: give the screen up to a second. */
    private fun seen(vararg t: String) {
        // The texts are checked before each wait, and waiting stops once all of them are present.
        // So a ready screen costs nothing, and at most four waits of 250 happen.
        repeat(4) { if (!texts().containsAll(t.toList())) follow(250) }
        // The failure message carries the texts actually on screen, so a failing step shows what
        // appeared instead.
        texts().let { assertTrue(it.toString(), it.containsAll(t.toList())) }
    }
    /**
     * Runs the item through the toolbar's menu by id rather than tapping a view, so it works
     * whether or not the item is in the overflow.
     */
    private fun menu(toolbar: Int, item: Int) { view<Toolbar>(toolbar).menu.performIdentifierAction(item, 0); follow() }
    /**
     * Looks through the views of every window the harness reports, not just one screen. Only a
     * shown view whose text equals the string exactly counts. If none matches, first throws
     * NoSuchElementException.
     */
    private fun shown(text: String): TextView = windows().flatMap { all(it) }.filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
    /** Clicks the view [id] in the list row that shows [text]. */
    private fun clickInRow(text: String, id: Int) =
        click(generateSequence(shown(text) as View) { it.parent as? View }.first { it.parent is androidx.recyclerview.widget.RecyclerView }.findViewById<View>(id))
    /**
     * Gives false for an id found nowhere, and also for a view that exists but is hidden itself or
     * under a hidden parent.
     */
    private fun isShown(id: Int) = windows().any { it.findViewById<View>(id)?.isShown == true }
    /**
     * The texts are read before pressing OK, because the dialog is gone after the click. They are
     * joined with | so callers can look for the message with contains.
     */
    private fun okAlert(): String { val t = texts(); click(app.getString(R.string.ok)); return t.joinToString("|") }
    /**
     * Runs the block on the store while holding the server object's monitor, so the test's reads
     * and edits of backend data happen under that lock.
     */
    private fun <T> inStore(f: fleetserver.Store.() -> T) = synchronized(server) { server.store.f() }

    // ---- maintenance ----

    private fun history() = server.list("serviceHistory")

    /**
     * Filters the list down to one reminder type, then completes the first vehicle's oil change.
     * It checks the history record the backend stored and the new distance shown on the list.
     */
    @Test fun seeAndCompleteReminders() {
        open(MANAGER, "Manager#1", "Maintenance")
        seen("Truck 01", "Oil Change", "350 miles to go", "Van 02", "5 days overdue", "Generator 04")
        assertEquals(app.getColor(R.color.alerts_red), shown("5 days overdue").currentTextColor)
        // With no filter chosen, the joined texts of each filter button read All.
        assertEquals(listOf("All", "All", "All"), listOf(R.id.groupFilterButton, R.id.trackerFilterButton, R.id.sortFilterButton).map { filterTitle(it) })
        // Clicking allSwitch and then a single row's checkbox leaves one choice selected, so the
        // sort filter's title becomes the count 1.
        click(R.id.sortFilterButton); click(R.id.allSwitch); clickInRow("Oil Change", R.id.checkbox_row_detail_option); back()
        assertEquals("1", filterTitle(R.id.sortFilterButton))
        assertTrue("Van 02" !in texts() && "Truck 01" in texts())
        assertTrue(server.calls.isNotEmpty())
        // day is a lambda so it can be evaluated again at check time. The stored date may be
        // either the day the screen opened or the day of the check, if the test crosses midnight.
        val day = { SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date()) }; val opened = day() // the screen dates the service when it opens
        click("Truck 01")
        // The odometer field opens prefilled with the vehicle's last reading from the backend
        // data.
        assertEquals("48210", view<TextView>(R.id.current_odometer_edit_text).text.toString())
        type(R.id.cost_edit_text, "89.5"); type(R.id.current_odometer_edit_text, "48400"); type(R.id.notes_edit_text, "Synthetic 5W-30")
        click(R.id.complete_button)
        seen("Successfully Completed Reminder")
        val h = history().single()
        assertTrue(h["completedDate"] in setOf(opened, day()))
        // The expected values are typed to match the store: whole numbers as Long and 89.5 as
        // Double. List equality fails if an Int is compared with a Long. The 5000 for the next
        // service is not typed, so it is the value the form already held.
        assertEquals(listOf(9001L, 89.5, "Synthetic 5W-30", 48400L, 5000L),
            listOf(h["reminderId"], h["cost"], h["notes"], h["currentOdometer"], h["nextServiceMiles"]))
        // After completion the list shows the new interval, formatted with a thousands separator.
        seen("5,000 miles to go")
    }

    /**
     * Joins the texts of every TextView inside the button, which yields a title such as All or a
     * count.
     */
    private fun filterTitle(id: Int) = all(view(id)).filterIsInstance<TextView>().joinToString("") { it.text }

    /**
     * Gives the driver metric units, then checks that the driver sees only the own tracker, with
     * no group, tracker or global filter, and that distances convert both ways.
     */
    @Test fun maintenanceDriverSeesOwnTrackerOnlyInKilometres() {
        // Changed in the store before open, so the preference is already there when the driver
        // signs in.
        inStore { userByName(DRIVER)["preferences"] = obj("enableMetricUnits" to "true") }
        open(DRIVER, "Driver#1", "Maintenance")
        assertFalse(isShown(R.id.groupFilterButton) || isShown(R.id.trackerFilterButton) || isShown(R.id.global_filter_button))
        assertTrue(isShown(R.id.sortFilterButton))
        // Miles are shown as rounded kilometres. 350 × 1.609344 = 563.3 gives 563 km, and 5000
        // miles gives 8047 Km.
        seen("Truck 01", "563 km to go", "8047 Km")
        assertFalse(texts().contains("Van 02"))
        click("Truck 01")
        assertEquals("Km", view<TextView>(R.id.current_odometer_trailing_unit).text.toString())
        type(R.id.current_odometer_edit_text, "80000"); type(R.id.units_until_next_due_edit_text, "8000")
        click(R.id.complete_button)
        val h = history().single()
        // Typed kilometres are stored as rounded miles. 80000 / 1.609344 = 49709.7 gives 49710,
        // and 8000 / 1.609344 = 4971.0 gives 4971.
        assertEquals(listOf(49710L, 4971L), listOf(h["currentOdometer"], h["nextServiceMiles"]))
    }

    /**
     * Blank distance fields must not block completion. The stored record keeps the reminder id,
     * with null for both distances.
     */
    @Test fun metricReminderCompletesWithMileageFieldsLeftBlank() {
        inStore { userByName(DRIVER)["preferences"] = obj("enableMetricUnits" to "true") }
        open(DRIVER, "Driver#1", "Maintenance")
        click("Truck 01")
        // Typing empty strings clears what the form prefilled.
        type(R.id.current_odometer_edit_text, ""); type(R.id.units_until_next_due_edit_text, "")
        click(R.id.complete_button)
        seen("Successfully Completed Reminder")
        val h = history().single()
        assertEquals(listOf(9001L, null, null), listOf(h["reminderId"], h["currentOdometer"], h["nextServiceMiles"]))
    }

    /**
     * Picking a completion date through the date picker must not reset mileage fields typed before
     * it opened.
     */
    @Test fun typedMileageSurvivesPickingACompletionDate() {
        open(MANAGER, "Manager#1", "Maintenance")
        click("Truck 01")
        type(R.id.current_odometer_edit_text, "48400"); type(R.id.units_until_next_due_edit_text, "6000")
        click(R.id.completion_date_list_item)
        // The picker fragment may sit in a child fragment manager, so the search walks each
        // fragment's children depth first until the tag is found.
        fun picker(fm: FragmentManager): Fragment? = fm.findFragmentByTag("Completion Date") ?: fm.fragments.firstNotNullOfOrNull { picker(it.childFragmentManager) }
        val picker = picker((top as FragmentActivity).supportFragmentManager)!!
        // Selecting through the picker's private dateSelector field avoids tapping the calendar
        // grid. The chosen day is yesterday, 86_400_000 ms before today's UTC midnight.
        ReflectionHelpers.getField<DateSelector<Long>>(picker, "dateSelector").select(MaterialDatePicker.todayInUtcMilliseconds() - 86_400_000L)
        // Clicking the private confirmButton delivers the selection to the screen, just as the
        // dialog's OK would.
        click(ReflectionHelpers.getField<View>(picker, "confirmButton"))
        assertEquals(listOf("48400", "6000"), listOf(R.id.current_odometer_edit_text, R.id.units_until_next_due_edit_text).map { view<TextView>(it).text.toString() })
    }

    /**
     * The reminder is removed from the store only after its detail screen opened, so the backend
     * refuses completion. Its message appears in an alert, and no history is written.
     */
    @Test fun completeReminderServerErrorShowsAlert() {
        open(MANAGER, "Manager#1", "Maintenance")
        click("Van 02")
        inStore { col("reminders").removeIf { it["reminderId"] == 9002L } } // someone else removed it meanwhile
        click(R.id.complete_button)
        assertTrue(okAlert().contains("Unknown reminder"))
        assertTrue(history().isEmpty())
    }

    // ---- messaging ----

    private fun thread(id: Long) = server.list("threads").first { it["threadId"] == id }
    /**
     * The cast is unchecked; a messages value of another shape fails only when an element is used.
     */
    @Suppress("UNCHECKED_CAST") private fun msgs(t: Map<String, Any?>) = t["messages"] as List<Map<String, Any?>>

    /**
     * As the driver: opens a thread, checks the read mark, sends a blank reply that is refused,
     * then a real one, then deletes the thread.
     */
    @Test fun readReplyDeleteThread() {
        open(DRIVER, "Driver#1", "Messaging")
        seen("Route change today", "Fuel card", "Safety meeting")
        click("Route change today")
        assertEquals("Route change today", view<Toolbar>(R.id.selectedThreadToolbar).title)
        seen("Please take Colfax instead of I-25 this afternoon.", "Maria Manning")
        // Opening the thread adds the driver's person id, 1003, to its only message's readBy list.
        assertTrue(1003L in (msgs(thread(8101)).single()["readBy"] as List<*>))
        click(R.id.selectedThreadReplySendButton) // blank reply: the server refuses it
        assertTrue(okAlert().contains("A reply needs a body"))
        type(R.id.selectedThreadReplyEditText, "On my way via Colfax")
        click(R.id.selectedThreadReplySendButton)
        assertEquals(listOf(1003L, "On my way via Colfax"), msgs(thread(8101)).last().let { listOf(it["createPersonId"], it["body"]) })
        seen("On my way via Colfax")
        menu(R.id.selectedThreadToolbar, R.id.delete)
        assertEquals("MessagingTabActivity", screen())
        seen("thread deleted")
        assertFalse(texts().contains("Route change today"))
        // Deleting records the driver in deletedFor rather than removing the thread, so the record
        // stays in the backend.
        assertEquals(listOf(1003L), thread(8101)["deletedFor"])
    }

    /**
     * Sends the new-thread form with one more field filled each time. Recipients, subject and
     * message are refused in that order, each with its own snackbar.
     */
    @Test fun newThread() {
        open(MANAGER, "Manager#1", "Messaging")
        click(R.id.messageThreadNewThread)
        menu(R.id.newThreadToolbar, R.id.send)
        seen("Please select recipients")
        click(R.id.newThreadRecipientButton)
        click("Dana Driver"); click("North Fleet")
        menu(R.id.recipientsToolbar, R.id.save)
        assertEquals("Dana Driver, North Fleet", view<TextView>(R.id.newThreadRecipientSelectedValue).text.toString())
        menu(R.id.newThreadToolbar, R.id.send)
        seen("Please enter a subject")
        type(R.id.newThreadSubjectEditText, "Yard closed Monday")
        menu(R.id.newThreadToolbar, R.id.send)
        seen("Please enter a message")
        type(R.id.newThreadMessageEditText, "Park at the north lot.")
        menu(R.id.newThreadToolbar, R.id.send)
        seen("Yard closed Monday")
        val t = server.list("threads").last()
        // One person and one group picked store personIds [1003] and groupIds [11], with sendToAll
        // false.
        assertEquals(listOf("Yard closed Monday", false, listOf(1003L), listOf(11L)), listOf(t["subject"], t["sendToAll"], t["personIds"], t["groupIds"]))
        assertEquals("Park at the north lot.", msgs(t).single()["body"])
        // to everyone (the last thread's recipients are gone)
        click(R.id.messageThreadNewThread)
        // An empty recipient line shows that the form starts clean after the previous send.
        assertEquals("", view<TextView>(R.id.newThreadRecipientSelectedValue).text.toString())
        click(R.id.newThreadRecipientButton)
        // The all switch stands for every recipient. The summary reads All, and the stored thread
        // has sendToAll true.
        click(R.id.recipientsAllButtonSwitch); menu(R.id.recipientsToolbar, R.id.save)
        assertEquals("All", view<TextView>(R.id.newThreadRecipientSelectedValue).text.toString())
        type(R.id.newThreadSubjectEditText, "Holiday hours"); type(R.id.newThreadMessageEditText, "Closed on the 25th.")
        menu(R.id.newThreadToolbar, R.id.send)
        seen("Holiday hours")
        assertEquals(true, server.list("threads").last()["sendToAll"])
    }

    // ---- dispatch ----

    private fun job(id: Long) = server.list("workOrders").first { it["workOrderId"] == id }
    /**
     * Lists the tab titles in order. getTabAt cannot return null for an index below tabCount,
     * hence the !!.
     */
    private fun tabs() = view<TabLayout>(R.id.tabs).let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }

    /**
     * Runs inside realDrawing so the swipe refresh can finish. A job added straight to the store
     * shows up only after the pull. The count of 2 list requests shows that the refresh asked the
     * backend again.
     */
    @Test fun seeJobs() = realDrawing {
        open(MANAGER, "Manager#1", "Dispatch")
        assertEquals(listOf("My jobs", "All jobs"), tabs())
        assertTrue(isShown(R.id.new_dispatch_job_button))
        // With the manager as assignee of no job, the My jobs tab shows the empty state.
        seen(app.getString(R.string.empty_state_no_results)) // no job is the manager's own
        click("All jobs")
        seen("Deliver pallets to Acme", "Pick up returns at Blue Sky Cafe", "Inspect trailer at North Yard",
            "Deliver tools to Peak Builders", "Ravi Patel")
        // The new job has status SNT, the same status a job made in createJob gets, and it is
        // assigned to person 1004.
        inStore { col("workOrders") += obj("workOrderId" to 7005L, "personId" to 1004L, "subject" to "Fetch keys", "statusCode" to "SNT", "statusDate" to now) }
        pullToRefresh(R.id.swipe_to_refresh)
        seen("Fetch keys")
        assertEquals(2, server.calls.count { it.endsWith("/getAppDriverWorkOrdersAndStatuses") })
    }

    /** Robolectric runs view animations without drawing, so a SwipeRefreshLayout never hears its spinner's animation end: draw for real. */
    private fun realDrawing(test: () -> Unit) {
        // Both switches are static, so they are turned off in finally. Otherwise later tests in
        // the same sandbox would keep drawing for real.
        ShadowView.setUseRealViewAnimations(true); ShadowView.setUseRealDrawTraversals(true)
        try { test() } finally { ShadowView.setUseRealViewAnimations(false); ShadowView.setUseRealDrawTraversals(false) }
    }

    /** A finger pulls the list down from its top and lets go. */
    private fun pullToRefresh(id: Int) {
        // down is kept as the start time of every event in the gesture. x is the horizontal
        // middle, and y starts 20 px below the top.
        val v = view<View>(id); val x = v.width / 2f; var y = 20f; val down = SystemClock.uptimeMillis()
        fun touch(action: Int) {
            v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
            // 20 ms of main-looper time after each event spreads the gesture over time, as a real
            // drag would be.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // Ten moves of 60 px drag the finger 600 px down, from y 20 to 620, before release. A pull
        // shorter than the layout's trigger distance would not start a refresh.
        touch(MotionEvent.ACTION_DOWN); repeat(10) { y += 60f; touch(MotionEvent.ACTION_MOVE) }; touch(MotionEvent.ACTION_UP)
        follow(1000)
    }

    /**
     * As the driver: only the own tab, no create button, and only the driver's own jobs. Opening a
     * job marks it received, and the working and complete steps each change the stored status.
     */
    @Test fun driverWorksJob() {
        open(DRIVER, "Driver#1", "Dispatch")
        assertEquals(listOf("My jobs"), tabs())
        assertFalse(isShown(R.id.new_dispatch_job_button))
        seen("Deliver pallets to Acme", "Pick up returns at Blue Sky Cafe", "Inspect trailer at North Yard")
        assertFalse(texts().contains("Deliver tools to Peak Builders"))
        click("Deliver pallets to Acme")
        // Just opening the job moves it to RCV and stamps receivedDate.
        assertEquals("RCV", job(7001)["statusCode"]); assertTrue(job(7001)["receivedDate"] != null)
        seen("1200 S Broadway, Denver, CO 80210", "Call on arrival")
        assertFalse(isShown(R.id.cancel_job_button) || isShown(R.id.reassign_button))
        click(R.id.address_share_button)
        // With no activity able to handle the geo link, the screen prompts to install the maps
        // app.
        seen(app.getString(R.string.download_google_maps_to_open_this_address))
        val maps = ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
        // Registers an activity with a VIEW filter for the geo scheme in the default category, so
        // the second tap resolves to it.
        shadowOf(app.packageManager).apply { addActivityIfNotPresent(maps); addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("geo"); addCategory(Intent.CATEGORY_DEFAULT) }) }
        click(R.id.address_share_button)
        // The address is URL-encoded into the q parameter after geo:0,0, with spaces as %20 and
        // commas as %2C.
        assertEquals("geo:0,0?q=1200%20S%20Broadway%2C%20Denver%2C%20CO%2080210", external.last().dataString)
        click(R.id.mark_as_working_button)
        seen("Success")
        assertEquals("WRK", job(7001)["statusCode"])
        // Marking the job as working shows the working layout and hides its own button. Completing
        // then swaps in the completed layout.
        assertTrue(isShown(R.id.working_layout) && !isShown(R.id.completed_layout) && !isShown(R.id.mark_as_working_button))
        click(R.id.mark_as_complete_button)
        assertEquals("CMP", job(7001)["statusCode"])
        assertTrue(isShown(R.id.completed_layout) && !isShown(R.id.mark_as_complete_button))
    }

    /**
     * A manager cancelling a job sets status CNL and returns to the list, where the job no longer
     * appears.
     */
    @Test fun managerCancelsJob() {
        open(MANAGER, "Manager#1", "Dispatch")
        click("All jobs"); click("Deliver tools to Peak Builders")
        assertTrue(isShown(R.id.cancel_job_button) && isShown(R.id.reassign_button))
        click(R.id.cancel_job_button)
        assertEquals("CNL", job(7004)["statusCode"])
        assertTrue(isShown(R.id.jobs_recyclerview))
        assertFalse(texts().contains("Deliver tools to Peak Builders"))
    }

    /**
     * On a job still pending for the driver, the manager gets cancel and reassign but not the
     * driver's working and complete buttons.
     */
    @Test fun managerSeesNoDriverButtonsOnPendingJob() {
        open(MANAGER, "Manager#1", "Dispatch")
        click("All jobs"); click("Pick up returns at Blue Sky Cafe")
        assertTrue(isShown(R.id.cancel_job_button) && isShown(R.id.reassign_button))
        assertFalse(isShown(R.id.mark_as_working_button) || isShown(R.id.mark_as_complete_button))
    }

    /**
     * Sends the new-job form once per missing field and fills that field after each refusal. The
     * six refusals must come in this order: driver, street, city, state, zipcode, subject.
     */
    @Test fun createJob() {
        open(MANAGER, "Manager#1", "Dispatch")
        click(R.id.new_dispatch_job_button)
        val refusals = mutableListOf<String>()
        // The refusal is read as the last text on screen rather than waited for by value, so the
        // whole order is checked at once at the end.
        fun send() { menu(R.id.dispatch_toolbar, R.id.send); follow(1000); refusals += texts().last() } // the snackbar is the last view
        send()
        click(R.id.job_assignee_button_layout); click("Sam Stone"); menu(R.id.toolbar, R.id.save)
        assertEquals("Sam Stone", view<TextView>(R.id.job_assignee_selected_text_view).text.toString())
        send(); type(R.id.address_street_line_1_edit_text, "77 Market St")
        send(); type(R.id.address_city_line_edit_text, "Denver")
        // The state is picked from a list and saved through that screen's toolbar rather than
        // typed.
        send(); click(R.id.address_state_line_button); click("CO"); menu(R.id.toolbar, R.id.save)
        assertEquals("CO", view<TextView>(R.id.state_selected_text_view).text.toString())
        send(); type(R.id.address_zipcode_line_edit_text, "80202")
        send(); type(R.id.subject_field_edit_text, "Drop off documents"); type(R.id.notes_field_edit_text, "Front desk")
        assertEquals(listOf("No driver selected", "Please enter a street name", "Please enter a city", "Please select a state",
            "Please enter a zipcode", "Please enter a subject"), refusals)
        menu(R.id.dispatch_toolbar, R.id.send)
        seen("Job created")
        val w = server.list("workOrders").last()
        // The picked driver is stored as personId 1004, and a new job starts at status SNT.
        assertEquals(listOf(1004L, "CO", "77 Market St", "Denver", "80202", "Drop off documents", "Front desk", "SNT"),
            listOf("personId", "stateCode", "street1", "city", "postalCode", "subject", "notes", "statusCode").map { w[it] })
        click("All jobs")
        seen("Drop off documents")
    }

    /**
     * Reassigning opens the job form under a new title, with subject and state locked. Sending
     * with the same driver is refused and personId stays 1003; picking another driver stores 1005.
     */
    @Test fun reassignJob() {
        open(MANAGER, "Manager#1", "Dispatch")
        click("All jobs"); click("Pick up returns at Blue Sky Cafe"); click(R.id.reassign_button)
        assertEquals("Reassign Dispatch Job", view<Toolbar>(R.id.dispatch_toolbar).title)
        assertEquals("Pick up returns at Blue Sky Cafe", view<TextView>(R.id.subject_field_edit_text).text.toString())
        assertFalse(view<View>(R.id.subject_field_edit_text).isEnabled || view<View>(R.id.address_state_line_button).isEnabled)
        menu(R.id.dispatch_toolbar, R.id.send)
        seen("You must select a different driver to reassign the job")
        assertEquals(1003L, job(7002)["personId"])
        click(R.id.job_assignee_button_layout); click("Ravi Patel"); menu(R.id.toolbar, R.id.save)
        menu(R.id.dispatch_toolbar, R.id.send)
        seen("Reassign success")
        assertEquals(1005L, job(7002)["personId"])
    }

    /**
     * The sign-in names used by every test; the matching passwords are passed with each open call.
     */
    companion object { const val MANAGER = "manager@northwind.example"; const val DRIVER = "driver@northwind.example" }
}
