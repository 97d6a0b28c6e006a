package ixvatro.setup

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.ixvatro.R
import ixvatro.AppHarness
import ixvatro.server.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

class SetupJobsTest : AppHarness() {
    @get:Rule val backend = ServerRule()
    private val server get() = backend.server
    private fun s(id: Int) = app.getString(id)
    private fun manager() { server.setBillingStatus(MANAGER, "ON_SCHEDULE"); signIn(MANAGER, "Manager#1"); click(R.id.tab_more); click("Setup") }
    private fun dest() = (top as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        .navController.currentDestination?.id?.let { app.resources.getResourceEntryName(it) }
    private fun p(tag: String) = println("$tag: ${top.javaClass.simpleName}/${dest()} ${texts()} dialogs=${dialogs().size}")
    /** Ticks the check box of the list row showing [text] (single-choice lists in dialogs). */
    private fun tick(text: String) {
        val row = windows().reversed().flatMap { all(it) }.first { it is TextView && it !is CompoundButton && it.isShown && it.text.toString() == text }.parent as ViewGroup
        all(row).first { it is CompoundButton }.performClick(); follow()
    }
    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    @Test fun job41_trackerSetup() {
        manager(); click(s(R.string.tracker_setup))
        click("Truck 01"); p("detail")
        click(R.id.notes_layout); p("notes")
        type(R.id.edit_notes, "Check tyres"); click(R.id.save); p("afternotes")
        println("NOTES " + server.tracker(301)["notes"])
        click(R.id.group_layout); p("groupdlg"); tick("South Fleet"); click(s(R.string.save)); p("aftergroup")
        println("GROUP " + server.tracker(301)["groupId"])
        click(R.id.camera_layout); p("camdlg"); tick("OWL-703"); click(s(R.string.save)); p("aftercam")
        println("CAMS " + server.list("cameras"))
        click(R.id.camera_layout); tick("OWL-703"); click(s(R.string.save)); p("afteruncam")
        println("CAMS " + server.list("cameras"))
        back(); p("list")
        click("Trailer 05"); p("t5")
        click(R.id.status_layout); p("trouble")
        click(R.id.reset_tracker_button); p("reset")
        println("RESET " + server.tracker(305)["lastResetDateTime"] + server.calls.filter { "reset" in it })
    }

    @Test fun job42_labels() {
        manager(); click(s(R.string.tracker_setup))
        click(R.id.customize_label_button); p("labels")
        click("IMEI"); click(R.id.save); p("afterlabels")
        println("PREF " + app.getSharedPreferences("ixvatro_secure_shared_prefs", 0).all.keys)
    }

    @Test fun job43_activation() {
        manager(); click(s(R.string.tracker_setup))
        click(R.id.add); p("act")
        type(R.id.activation_code, "NOPE-1"); click(R.id.next); p("unknown"); click("OK")
        type(R.id.activation_code, "ACT-9003"); click(R.id.next); p("invalid")
        click(s(R.string.more_info)); p("moreinfo"); back(); p("back")
        type(R.id.activation_code, "ACT-9002"); click(R.id.next); p("retail"); back(); p("back2")
        type(R.id.activation_code, "ACT-9001"); click(R.id.next); p("transfer")
        click(R.id.select_a_tracker_button); p("pick")
        click("Trailer 05"); p("done")
        println("T305 " + server.tracker(305))
        back(); p("afterdone")
    }

    @Test fun job43_setUpAsNew() {
        manager(); click(s(R.string.tracker_setup))
        click(R.id.add); type(R.id.activation_code, "ACT-9001"); click(R.id.next); p("transfer")
        click(R.id.setup_as_new_button); p("new")
        type(R.id.tracker_name, "Truck 09"); click(R.id.group_layout); tick("Equipment"); click(s(R.string.save)); p("grp")
        click(R.id.save); p("saved")
        println("TRK " + server.list("trackers").last())
    }

    @Test fun job44_camera() {
        manager()
        (top as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController.navigate(R.id.cameraSetupFragment); follow()
        p("cams")
        click(R.id.add); p("act")
        type(R.id.activation_code, "OWL-9101"); click(R.id.next); p("success")
        click(R.id.button_assign_to_existing_tracker); p("pick")
        click("Van 02"); p("assigned")
        click("Ok"); p("list")
        println("CAMS " + server.list("cameras"))
    }

    @Test fun job45_fobs() {
        manager(); click(s(R.string.driver_id_fobs)); p("fobs"); follow(1000); p("fobs2"); println(server.calls.takeLast(5))
        click(R.id.add_new_tracker); p("add")
        type(R.id.editDriverIdInputEditText, "WQID-123456"); click(R.id.saveEditDriverId); p("details")
        click(R.id.assigned_driver_button); p("drivers")
        click("Sam Stone"); p("picked")
        click(R.id.save); p("saved")
        println("TAGS " + server.list("driverTags"))
        click(R.id.scannerButton); p("scanner")
    }

    companion object { const val MANAGER = "manager@northwind.example" }
}
