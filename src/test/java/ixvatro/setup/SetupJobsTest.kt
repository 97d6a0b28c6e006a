/*
 * Runs the Setup and Item Tracking screens end to end against the in-process server, checking both
 * the on-screen text and the server store after each save. setup puts the account on ON_SCHEDULE
 * billing, signs in and opens Setup from the More tab. screen names the current navigation
 * destination by its resource entry name. tick and scan drive check-box rows and the scanner's
 * text field, and camera maps a camera accessory to its tracker. Every test starts from the reset
 * seed, so ids such as 301, 703 or 2005 refer to seeded records.
 */
package ixvatro.setup

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.R
import ixvatro.AppHarness
import ixvatro.server.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** Tracker setup, labels, tracker and camera activation, driver fobs, users, item tracking. */
class SetupJobsTest : AppHarness() {
    @get:Rule val backend = ServerRule()
    private val server get() = backend.server
    private fun setup(user: String = MANAGER, password: String = "Manager#1") {
        server.setBillingStatus(user, "ON_SCHEDULE"); signIn(user, password)
        click(R.id.tab_more); click("Setup")
    }
    /**
     * Assumes the top activity is a FragmentActivity holding a NavHostFragment; the cast or
     * first() fails otherwise.
     */
    private fun nav() = (top as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController
    /**
     * currentDestination!! fails if the graph has no current destination.
     */
    private fun screen() = app.resources.getResourceEntryName(nav().currentDestination!!.id)
    /**
     * first() fails when no camera has accessory [id]; the result is null when that camera has no
     * trackerId, which is how unassignment is checked.
     */
    private fun camera(id: Long) = server.list("cameras").first { it["accessory"] == id }["trackerId"]

    /** Ticks the check box of the list row showing [text] (rows whose text is not clickable): the tap goes to the box or, where it hands taps on, its row. */
    private fun tick(text: String) {
        // Searches the windows in reverse order, so a row in a later window wins over one with the
        // same text in an earlier window. CompoundButtons are excluded because a check box is
        // itself a TextView with its own label.
        val row = windows().reversed().flatMap { all(it) }.first { it is TextView && it !is CompoundButton && it.isShown && it.text.toString() == text }.parent as View
        // generateSequence climbs from the box through its parents, and the first clickable view
        // gets the click, either the box or the row that takes its taps.
        click(generateSequence(all(row).first { it is CompoundButton }) { it.parent as? View }.first { it.isClickable })
    }

    /** The code scanner stand-in: the code is typed and confirmed with the keyboard's Done. */
    private fun scan(code: String) {
        // Expects the scanner screen's content root to be a bare EditText; the cast fails
        // otherwise.
        val field = top.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as EditText
        // IME_ACTION_DONE submits the code the same way the keyboard's Done key does.
        field.setText(code); field.onEditorAction(EditorInfo.IME_ACTION_DONE); follow(1000)
    }

    @Test fun trackerSetupDetails() {
        setup(); click(s(R.string.tracker_setup))
        type(R.id.search, "van"); enter(R.id.search) // the keyboard's search key
        assertTrue(texts().contains("Van 02")); assertFalse(texts().contains("Truck 01"))
        // Clearing the search and entering it again restores the full list before Truck 01 is
        // picked.
        type(R.id.search, ""); enter(R.id.search); click("Truck 01")
        assertEquals("Truck 01", text(R.id.name)); assertEquals("356000000000301", text(R.id.imei))
        click(R.id.notes_layout); type(R.id.edit_notes, "Check tyres"); click(R.id.save)
        assertEquals("Check tyres", text(R.id.notes)); assertEquals("Check tyres", server.tracker(301)["notes"])
        click(R.id.group_layout); tick("South Fleet"); click(s(R.string.save))
        // Ticking South Fleet stores groupId 12 on tracker 301.
        assertEquals("South Fleet", text(R.id.group)); assertEquals(12L, server.tracker(301)["groupId"])
        click(R.id.camera_layout); tick("OWL-703"); click(s(R.string.save)) // replaces OWL-701
        // A tracker holds one camera, so assigning OWL-703 clears the trackerId of OWL-701.
        assertEquals("OWL-703", text(R.id.camera)); assertEquals(301L, camera(703)); assertNull(camera(701))
        click(R.id.camera_layout); tick("OWL-703"); click(s(R.string.save)) // unticked: unassigned
        assertEquals(s(R.string.unassigned), text(R.id.camera)); assertNull(camera(703))
        // server.calls records the method and path of each request, so unassignment is checked as
        // a DELETE of the accessory-tracker link.
        assertTrue(server.calls.contains("DELETE /ibis/rest/mobile/accessories/703/trackers/301"))
        back(); click("Trailer 05") // offline: troubleshooting
        assertEquals(s(R.string.not_reporting), text(R.id.status))
        click(R.id.status_layout); click(R.id.reset_tracker_button)
        assertTrue(texts().contains("Successfully Reset Tracker"))
        // Only the presence of a reset time is checked, not its value.
        assertTrue(server.tracker(305)["lastResetDateTime"] != null)
    }

    @Test fun trackerSetupPagesThroughEveryTracker() {
        (1..21).forEach { i -> server.store.trackers() += server.tracker(302).apply { put("trackerId", 400L + i); put("trackerName", "Unit %02d".format(i)) } }
        setup(); click(s(R.string.tracker_setup))
        val list = view<RecyclerView>(R.id.tracker_setup_recycler_view); val seen = mutableSetOf<String>()
        // A RecyclerView binds only the rows in view, so texts are gathered at each of 12 scroll
        // steps of 400 px; the set drops repeated rows.
        repeat(12) { seen += texts(); list.scrollBy(0, 400); follow() }
        // Sorting makes the check independent of the scroll order in which rows were seen.
        assertEquals((1..21).map { "Unit %02d".format(it) }, seen.filter { it.startsWith("Unit") }.sorted())
        assertTrue(seen.contains("Van 02"))
    }

    @Test fun customizeLabels() {
        setup(); click(s(R.string.tracker_setup))
        assertFalse(texts().contains("IMEI: 356000000000301"))
        click(R.id.customize_label_button); click("IMEI"); click(R.id.save)
        assertTrue(texts().containsAll(listOf("Group: North Fleet", "IMEI: 356000000000301")))
        // The label choice is stored in shared preferences under this key.
        assertTrue(app.getSharedPreferences("ixvatro_secure_shared_prefs", 0).getString("pref_tracker_setup_selected_labels_key", "")!!.contains("IMEI"))
        click(R.id.customize_label_button); click("IMEI"); click("Group"); click(R.id.save) // none left: Group stays
        assertTrue(texts().contains("Group: North Fleet")); assertFalse(texts().contains("IMEI: 356000000000301"))
    }

    @Test fun activateTrackerByTransfer() {
        setup(); click(s(R.string.tracker_setup)); click(R.id.add)
        // NOPE-1 is refused with a dialog, which must be dismissed with OK before the next code is
        // typed.
        type(R.id.activation_code, "NOPE-1"); click(R.id.next)
        assertTrue(texts().contains("That serial number or activation code is not valid")); click(s(R.string.ok))
        // Each code takes a different path: ACT-9003 shows the invalid-code message with a More
        // info link, ACT-9002 opens the retail error screen, and ACT-9001 moves on to transfer
        // history.
        type(R.id.activation_code, "ACT-9003"); click(R.id.next) // no open-ended plan
        assertTrue(texts().contains(s(R.string.error_invalid_activation_code)))
        click(s(R.string.more_info)); assertEquals("activationErrorFragment", screen())
        // Coming back from the error screen must not show the error dialog again.
        back(); assertEquals("trackerActivationFragment", screen()); assertTrue(dialogs().isEmpty())
        type(R.id.activation_code, "ACT-9002"); enter(R.id.activation_code) // the keyboard's Done
        assertEquals("trackerActivationRetailErrorFragment", screen()); assertTrue(texts().contains(s(R.string.retail_activation_error_message)))
        back(); assertEquals("trackerActivationFragment", screen())
        type(R.id.activation_code, "ACT-9001"); click(R.id.next)
        assertEquals("trackerActivationTransferHistory", screen())
        click(R.id.setup_as_new_button); back() // looked, came back
        click(R.id.select_a_tracker_button); click("Trailer 05")
        assertEquals("trackerActivationSuccessFragment", screen())
        // A transfer gives the picked tracker 305 the new IMEI instead of adding a tracker, so the
        // count stays at five.
        assertEquals("356000000009001", server.tracker(305)["imei"])
        assertEquals(5, server.list("trackers").size)
    }

    @Test fun activateTrackerSetUpAsNew() {
        setup(); click(s(R.string.tracker_setup)); click(R.id.add)
        type(R.id.activation_code, "ACT-9001"); click(R.id.next); click(R.id.setup_as_new_button)
        // Saving without a name only sets the field error; server.calls proves that no activation
        // request went out.
        click(R.id.save) // no name
        assertEquals("Required", view<EditText>(R.id.tracker_name).error?.toString())
        assertFalse(server.calls.any { it.endsWith("/eld/activateDevice") })
        type(R.id.tracker_name, "Truck 09"); enter(R.id.tracker_name); click(R.id.group_layout); tick("Equipment"); click(s(R.string.save))
        click(R.id.camera_layout); tick("OWL-703"); click(s(R.string.save))
        click(R.id.notes_layout); type(R.id.edit_notes, "Hitch fitted"); click(R.id.save)
        assertEquals(listOf("Hitch fitted", "OWL-703"), listOf(text(R.id.notes), text(R.id.camera))) // the picks outlive the notes screen
        click(R.id.save)
        assertEquals("trackerActivationSuccessFragment", screen())
        val t = server.list("trackers").first { it["trackerName"] == "Truck 09" }
        // Equipment is group 13; the new tracker's own id must equal the trackerId that camera 703
        // now points to.
        assertEquals(listOf(13L, "356000000009001", "Hitch fitted", t["trackerId"]), listOf(t["groupId"], t["imei"], t["notes"], camera(703)))
    }

    @Test fun activateCamera() {
        setup()
        nav().navigate(R.id.cameraSetupFragment); follow() // the Cameras row is hidden by the flavor rule
        assertTrue(texts().containsAll(listOf("OWL-701", "Truck 01", "OWL-703")))
        click("OWL-701"); assertEquals("cameraDetailsFragment", screen()); assertTrue(texts().containsAll(listOf("OWL-701", "Truck 01"))); back()
        type(R.id.search, "703"); enter(R.id.search); assertFalse(texts().contains("OWL-701")); assertTrue(texts().contains("OWL-703"))
        // OWL-0000 is refused with a dialog; OWL-9101, entered next, is accepted and can be
        // assigned to a tracker.
        click(R.id.add); type(R.id.activation_code, "OWL-0000"); click(R.id.next)
        assertTrue(texts().contains("That serial number or activation code is not valid")); click(s(R.string.ok))
        type(R.id.activation_code, "OWL-9101"); enter(R.id.activation_code)
        assertEquals("cameraActivationSuccessFragment", screen())
        click(R.id.button_assign_to_existing_tracker)
        assertFalse(texts().contains("Truck 01")) // trackers with a camera are not offered
        click("Van 02")
        assertTrue(texts().contains("You have successfully assigned this camera to Van 02."))
        click("Ok")
        assertEquals("cameraSetupFragment", screen()); assertTrue(texts().containsAll(listOf("OWL-9101", "Van 02")))
        // Van 02 is tracker 302.
        assertEquals(302L, server.list("cameras").first { it["serialNumber"] == "OWL-9101" }["trackerId"])
        click(R.id.add); type(R.id.activation_code, "LX-9102"); click(R.id.next) // standalone: nothing to assign
        assertEquals("cameraActivationSuccessFragment", screen()); assertFalse(view<View>(R.id.button_assign_to_existing_tracker).isShown)
    }

    @Test fun driverFobs() {
        setup(); click(s(R.string.driver_id_fobs)); follow(1000)
        assertTrue(texts().containsAll(listOf("FOB-0001", "Dana Driver", "FOB-0003")))
        click(R.id.add_new_tracker)
        // The new fob field starts with the WQID- prefix already filled in.
        assertEquals("WQID-", text(R.id.editDriverIdInputEditText))
        // The field drops the letter and keeps six digits here, so WQID-12a3456789 ends up as
        // WQID-123456.
        type(R.id.editDriverIdInputEditText, "WQID-12a3456789"); assertEquals("WQID-123456", text(R.id.editDriverIdInputEditText))
        click(R.id.saveEditDriverId)
        click(R.id.assigned_driver_button); follow(1000); click("Sam Stone")
        assertEquals("Sam Stone", text(R.id.assignedDriverSubtitle))
        click(R.id.save); follow(1000)
        assertEquals("driversFobsFragment", screen()); assertTrue(texts().containsAll(listOf("WQID-123456", "Sam Stone")))
        // Sam Stone is driver 2004, and the new fob is linked to that id.
        assertEquals(2004L, server.list("driverTags").first { it["serialNumber"] == "WQID-123456" }["appDriverId"])
        // A scan reading SERIAL 12 is rejected as invalid. A scan reading SERIAL 1009, even with
        // trailing text, opens the edit dialog prefilled as WQID-1009.
        click(R.id.scannerButton); scan("SERIAL: 12; MODELVERSION: 1.13")
        assertTrue(texts().contains("Failed to extract SERIAL or format is invalid")); click(s(R.string.ok))
        click(R.id.scannerButton); scan("SERIAL: 1009; MODELVERSION: 1.13, Default Message")
        assertEquals("editAssignedDriverIdDialogFragment", screen()); assertEquals("WQID-1009", text(R.id.editDriverIdInputEditText))
    }

    @Test fun userManagement() {
        setup(); click(s(R.string.user_management)); follow(1000)
        assertTrue(texts().containsAll(listOf("Dana Driver", "Luis Lim")))
        // Limited User is saved with userLevel 2, as the check after saving shows.
        click(R.id.add); click("Limited User"); click(R.id.next)
        click(R.id.save)
        // Saving with neither name nor email shows this toast and does not leave the form.
        assertEquals("Name or email are empty. Complete to continue", toast())
        click("Name"); type(R.id.editUserTextInputEditText, "Nia Noble"); click(R.id.saveEditUser)
        click("Email Address"); type(R.id.editUserTextInputEditText, "nia@"); click(R.id.saveEditUser)
        click(R.id.save)
        // An address with nothing after @ is refused with its own toast.
        assertEquals("Error. Please check that your email is correct.", toast())
        click("Email Address"); type(R.id.editUserTextInputEditText, "nia@northwind.example"); click(R.id.saveEditUser)
        click("Group Assignment"); follow(1000); click("South Fleet")
        // Visible groups allow several picks; ticking two shows the summary 2 groups and saves
        // visibleGroupIds 12 and 13.
        click("Visible Groups"); follow(1000); tick("South Fleet"); tick("Equipment"); click(R.id.save)
        assertTrue(texts().containsAll(listOf("Nia Noble", "nia@northwind.example", "South Fleet", "2 groups")))
        click(R.id.save); follow(1000)
        assertEquals("userManagementFragment", screen())
        val u = server.user("nia@northwind.example")
        // Group Assignment South Fleet is stored as fleetId 12.
        assertEquals(listOf(2L, 12L, listOf(12L, 13L)), listOf(u["userLevel"], u["fleetId"], u["visibleGroupIds"]))
        click("Nia Noble"); click("Name"); type(R.id.editUserTextInputEditText, "Nia Noble-Hart"); click(R.id.saveEditUser)
        click(R.id.save); follow(1000)
        // Renaming to Nia Noble-Hart stores Noble-Hart as lastName on the server.
        assertEquals("Noble-Hart", server.user("nia@northwind.example")["lastName"])
        click("Nia Noble-Hart"); click("Delete User"); click(R.id.yesConfirmDelete); follow(1000)
        assertEquals("userManagementFragment", screen()); assertFalse(texts().contains("Nia Noble-Hart"))
        assertTrue(server.list("users").none { it["email"] == "nia@northwind.example" })
    }

    @Test fun assignVehicleAndFob() {
        setup(); click(s(R.string.user_management)); follow(1000); click("Ravi Patel") // drives Truck 03, fob FOB-0002
        assertTrue(texts().contains("FOB-0002")); click("Assigned Vehicle")
        click(R.id.switchDriverIdAssignedVehicle); click(s(R.string.unassigned)); follow(1000); click("Van 02")
        assertEquals("Van 02", text(R.id.subtitleAssignedVehicle))
        up(R.id.assignedVehicleToolbar); assertTrue(texts().contains("Van 02"))
        click(R.id.save); assertEquals("Must be 11 digit telephone number", toast()) // the seed has none
        // Eleven digits meets the rule from the toast above.
        click("Phone Number (SMS & Contact)"); type(R.id.phoneNumberLayoutEditText, "13035550150"); click(R.id.saveEditUser)
        click(R.id.save); follow(1000)
        // Van 02 is tracker 302 and the previous vehicle is 303. Assigning the vehicle moves
        // driver 2005 across and releases the driver's fob, so no tag keeps 2005.
        assertEquals(listOf(2005L, null), listOf(server.tracker(302)["appDriverId"], server.tracker(303)["appDriverId"]))
        assertTrue(server.list("driverTags").none { it["appDriverId"] == 2005L })
        click("Ravi Patel"); assertTrue(texts().contains("Van 02")) // the list row gives the saved state
        click("Assigned Vehicle"); click(R.id.switchDriverIdAssignedVehicle); click(s(R.string.unassigned)); follow(1000)
        click("FOB-0003"); assertEquals("FOB-0003", text(R.id.subtitleAssignedVehicle))
        up(R.id.assignedVehicleToolbar); click(R.id.save); follow(1000)
        // Picking a fob instead links FOB-0003 to driver 2005.
        assertEquals(2005L, server.list("driverTags").first { it["serialNumber"] == "FOB-0003" }["appDriverId"])
        click("Ravi Patel"); assertTrue(texts().contains("FOB-0003"))
    }

    @Test fun driverSeesOwnDetails() {
        setup(DRIVER, "Driver#1")
        assertFalse(texts().any { it in listOf(s(R.string.tracker_setup), s(R.string.driver_id_fobs)) }) // manager rows
        click(s(R.string.user_management))
        assertEquals("userManagementDetailsFragment", screen())
        // A driver reaches only their own details, without the Delete User action.
        assertTrue(texts().containsAll(listOf("Dana Driver", DRIVER))); assertFalse(texts().contains("Delete User"))
    }

    @Test fun itemTracking() {
        // Item Tracking shows up only after this prefixed sign-in; the plain sign-in in
        // itemTrackingOnlyOutsideProduction hides it.
        server.setBillingStatus(MANAGER, "ON_SCHEDULE"); signIn("d:$MANAGER", "Manager#1") // a demo deployment
        click(R.id.tab_more); click("Item Tracking"); click(R.id.manage_fobs_layout); follow(1000)
        assertTrue(texts().containsAll(listOf("TAG-1001", "Rotary Hammer", "TAG-1003")))
        // The search matches item names: level keeps TAG-1002 and hides TAG-1001.
        type(R.id.searchTextInputEditText, "level"); follow(1000)
        assertTrue(texts().contains("TAG-1002")); assertFalse(texts().contains("TAG-1001"))
        type(R.id.searchTextInputEditText, ""); follow(1000)
        click(R.id.add_new_tracker); type(R.id.editDriverIdInputEditText, "WQTL-5555"); click(R.id.saveEditDriverId); follow(1000)
        assertEquals("Item Fob Successfully Created!", toast())
        assertTrue(server.list("toolTags").any { it["serialNumber"] == "WQTL-5555" }); assertTrue(texts().contains("WQTL-5555"))
        // Deleting asks for confirmation first; the tag leaves both the list and the server store.
        click("TAG-1003"); click(R.id.delete_fob_button); click(s(R.string.delete)); follow(1000)
        assertEquals("Fob deleted successfully", toast())
        assertEquals("manageItemFobsFragment", screen()); assertFalse(texts().contains("TAG-1003"))
        assertTrue(server.list("toolTags").none { it["serialNumber"] == "TAG-1003" })
    }

    @Test fun itemTrackingOnlyOutsideProduction() {
        server.setBillingStatus(MANAGER, "ON_SCHEDULE"); signIn(MANAGER, "Manager#1"); click(R.id.tab_more)
        assertTrue(texts().contains("Setup")); assertFalse(texts().contains("Item Tracking"))
    }

    /**
     * Seed account emails used by setup and by the tests that sign in directly.
     */
    companion object { const val MANAGER = "manager@northwind.example"; const val DRIVER = "driver@northwind.example" }
}
