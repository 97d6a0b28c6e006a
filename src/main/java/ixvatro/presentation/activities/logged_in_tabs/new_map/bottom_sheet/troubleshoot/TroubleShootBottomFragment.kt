/*
 * Shows troubleshooting actions for one tracker, named and identified by navigation arguments: a
 * tracker reset and a support ticket. Each action first asks the view model when it was last used
 * for this device number. If CalendarUtil reports that too little time has passed, a popup
 * explains the wait instead of acting. Otherwise the request goes to the view model along with a
 * freshly built OK-only dialog, while a view model loading flag drives the progress indicator.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.troubleshoot

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixvatro.R
import com.ixvatro.databinding.TroubleshootBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.util.CalendarUtil

@AndroidEntryPoint
class TroubleShootBottomFragment : Hilt_TroubleShootBottomFragment(R.layout.troubleshoot_bottom_sheet) {

    private val binding by viewBinding(TroubleshootBottomSheetBinding::bind)
    private val viewModel by viewModels<TroubleShootViewModel>()
    private val args by navArgs<TroubleShootBottomFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            troubleshootTrackerNameTextview.apply {
                text = args.trackerName
            }

            // -1 means the tracker has never been reset
            resetTrackerButton.setSafeOnClickListener {
                // A never-reset tracker skips the time check, so the request is sent at once.
                // Otherwise a reset 20 minutes ago fails hasItBeenOneHour and leads to the popup,
                // whose message reports those minutes.
                val lastDateOfReset = viewModel.getLastResetForTrackerMillis(args.deviceNumber)
                if (lastDateOfReset != -1L) {
                    if (CalendarUtil.hasItBeenOneHour(lastDateOfReset)) {
                        // Each click builds a new result dialog, so no dialog instance is shared
                        // between requests.
                        viewModel.sendTrackerResetRequest(buildDialogForResult(), args.deviceNumber)
                    } else {
                        showTrackerAlreadyResetErrorPopup(lastDateOfReset)
                    }
                } else {
                    viewModel.sendTrackerResetRequest(buildDialogForResult(), args.deviceNumber)
                }
            }

            // -1 means no ticket has been created for this tracker yet
            createTicketButton.setSafeOnClickListener {
                // The same pattern as the reset button, but with a 24-hour window. A ticket made 3
                // hours ago shows the wait popup, while one made 25 hours ago opens the ticket
                // form.
                val lastDateOfTicketCreation = viewModel.getLastTicketForTrackerMillis(args.deviceNumber)
                if (lastDateOfTicketCreation != -1L) {
                    if (CalendarUtil.hasItBeenTwentyFourHours(lastDateOfTicketCreation)) {
                        showTicketPopup()
                    } else {
                        showMustWait24HrsToMakeAnotherTicketPopup(lastDateOfTicketCreation)
                    }
                } else {
                    showTicketPopup()
                }
            }

            // GONE rather than INVISIBLE, so the hidden indicator takes no layout space.
            viewModel.loadingIndicatoryVisibility.observe(this@TroubleShootBottomFragment, Observer { isVisible ->
                troubleshootProgressIndicator.visibility = if (isVisible) View.VISIBLE else View.GONE
            })

            troubleshootBottomSheetCloseButton.setSafeOnClickListener {
                dismiss()
            }
        }
    }

    private fun showTrackerAlreadyResetErrorPopup(lastDateOfReset: Long) {
        // The theme wrapper applies the modal style to every dialog built in this class.
        val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.AgilisModalTheme))
        val alertDialog = builder.create()
        alertDialog.setTitle("Tracker Already Reset")
        alertDialog.setMessage("It has been ${CalendarUtil.howManyMinutesFromNow(lastDateOfReset)} minute(s) since you reset this tracker. We recommend waiting a full hour before taking additional steps.")
        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE, "OK"
        ) { dialog, _ -> dialog.dismiss() }
        alertDialog.show()
    }

    private fun showMustWait24HrsToMakeAnotherTicketPopup(lastDateOfTicket: Long) {
        val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.AgilisModalTheme))
        val alertDialog = builder.create()
        alertDialog.setTitle("Ticket Already Sent")
        // The elapsed time comes preformatted from CalendarUtil, hours and minutes, so the text
        // adds no unit after it.
        alertDialog.setMessage("It has been ${CalendarUtil.howManyHoursAndMinutesFromNow(lastDateOfTicket)} since you created your last ticket. Please wait at least 24 hours before creating another one. Thank you.")
        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE, "OK"
        ) { dialog, _ -> dialog.dismiss() }
        alertDialog.show()
    }

    /**
     * Returned unshown and with neither title nor message. Only the positive OK button, which
     * dismisses it, is set here.
     */
    private fun buildDialogForResult(): AlertDialog {
        val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.AgilisModalTheme))
        val alertDialog = builder.create()
        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE, "OK"
        ) { dialog, _ -> dialog.dismiss() }
        return alertDialog
    }

    private fun showTicketPopup() {
        val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.AgilisModalTheme)).apply {
            setTitle("Create Ticket")
        }
        // The layout is inflated with a null root because the dialog supplies its own parent. Its
        // EditText with id editText holds the description.
        val view: View = layoutInflater.inflate(R.layout.a_new_preset_new_dialog, null)
        builder.setView(view)
        val editTextView = view.findViewById<EditText>(R.id.editText)
        editTextView.hint = "Description of problem"

        // The check is on the raw text, so whitespace-only input counts as non-empty. The
        // builder's buttons close the dialog after this runs, so an empty entry shows the toast
        // and discards the form.
        builder.setPositiveButton("Send") { _, _ ->
            if (editTextView.text.toString().isNotEmpty())
                viewModel.sendTicket(
                    buildDialogForResult(), editTextView.text.toString(), args.deviceNumber
                ) else {
                Toast.makeText(context, "Can't send ticket with empty description", Toast.LENGTH_LONG).show()
            }
        }
        // A null listener means Cancel only dismisses the dialog.
        builder.setNegativeButton("Cancel", null)

        val dialog = builder.create()
        dialog.show()
    }
}
