/*
 * Shows a form for completing a usage-hours maintenance reminder and hands its data to
 * UsageHoursReminderViewModel. The view model gets the reminder from the navigation arguments. Its
 * UI state then fills the fields, and a date picker feeds it the completion date. The complete
 * button sends the typed values to it. The action and error flows are subscribed in onCreate, once
 * per fragment instance, while UI state and click listeners are bound in onViewCreated, once per
 * view. A NavigateBackWithResult action publishes a result for the previous screen and pops back.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.usage_hours_based

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.datepicker.MaterialDatePicker
import com.ixvatro.R
import com.ixvatro.databinding.UsageHoursReminderFormLayoutBinding

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.domain.model.maintenance.ActiveReminderDomain
import ixvatro.presentation.util.showAlert
import ixvatro.presentation.util.setSafeOnClickListener

@AndroidEntryPoint
class UsageHoursReminderFragment : Hilt_UsageHoursReminderFragment(R.layout.usage_hours_reminder_form_layout) {
    private val binding: UsageHoursReminderFormLayoutBinding by viewBinding(UsageHoursReminderFormLayoutBinding::bind)
    internal val viewModel: UsageHoursReminderViewModel by viewModels()
    private val args: UsageHoursReminderFragmentArgs by navArgs()
    /**
     * Holds the reminder whose values were last written into the editable fields, so that later
     * state emissions don't overwrite what the user typed.
     */
    private var filledReminder: ActiveReminderDomain? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These use the fragment lifecycle, not the view lifecycle, so collection runs while the
        // fragment is at least STARTED, even across view recreation.
        observeAction()
        observeErrorMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is called again each time the view is recreated, with the same navigation argument.
        viewModel.setReminder(args.reminder)
        observeUiState()
        initButtonsListeners()
    }

    private fun observeUiState() {
        // States with a null reminder are ignored, so the fields keep their previous contents.
        viewModel.uiState.flowWithLifecycle(lifecycle).onEach { uiState ->
            uiState.reminder?.let { setDataToView(it, uiState.dateComplete) }
        }.launchIn(lifecycleScope)
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage.flowWithLifecycle(lifecycle).onEach {
            showAlert(it.title, it.message)
        }.launchIn(lifecycleScope)
    }

    private fun setDataToView(reminder: ActiveReminderDomain, dateComplete: Date) {
        binding.apply {
            // The pattern gives an abbreviated month name, a two-digit day and a four-digit year,
            // in the device's default locale.
            val dateFormatter = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())

            title.setText(reminder.serviceName)
            trackerNameTextView.setText(reminder.trackerName)
            reminderUnitTextView.setText(reminder.serviceInterval.toString())
            completionDateSelectedTextView.setText(dateFormatter.format(dateComplete))
            estimatedUsageHoursTextView.setText(reminder.estimatedUsageHours.toString())
            // The editable fields are filled only when a reminder different from the last one
            // arrives. A state emitted by updateDateComplete with the same reminder refreshes only
            // the read-only texts.
            if (reminder != filledReminder) {
                nextServiceUsageHoursEditText.setText(reminder.serviceInterval.toString())
                currentOdometerEditText.setText(reminder.estimatedMileage.toString())
                filledReminder = reminder
            }
        }
    }

    private fun initButtonsListeners() {
        with(binding) {
            backArrow.setOnClickListener {
                findNavController().popBackStack()
            }

            completionDateListItem.setOnClickListener {
                val datePicker = MaterialDatePicker.Builder.datePicker()
                    .setTheme(R.style.customCalendarTheme)
                    .setTitleText("Completion Date")
                    .build()

                // The picker returns midnight UTC of the chosen day. With a local offset of +2 h
                // (7,200,000 ms), midnight UTC minus 2 h is local midnight of that day. The offset
                // is taken at the current instant.
                datePicker.addOnPositiveButtonClickListener { dateInMillis ->
                    // Shift the picker's UTC value by the current local time zone offset
                    val millis = dateInMillis + (TimeZone.getDefault().getOffset(Date().time) * -1)
                    val selectedCalendar = Calendar.getInstance()
                    selectedCalendar.timeInMillis = millis

                    viewModel.updateDateComplete(selectedCalendar.time)
                }

                // showNow commits the dialog transaction immediately, under the given tag.
                datePicker.showNow(parentFragmentManager, "Completion Date")
            }

            completeButton.setSafeOnClickListener {
                viewModel.completeReminder(
                    cost = costEditText.text.toString().toDoubleOrNull(),
                    currentOdometer = currentOdometerEditText.text.toString().toLongOrNull(),
                    nextMachineHours = nextServiceUsageHoursEditText.text.toString().toLongOrNull(),
                    notes = notesEditText.text.toString()
                )
            }
        }
    }

    private fun observeAction() = viewModel.action.flowWithLifecycle(lifecycle).onEach { action ->
        when (action) {
            is UsageHoursReminderAction.NavigateBackWithResult -> {
                // The result is set before popping, so a listener registered under the
                // "MaintenanceFragment" key can read the "isSuccess" flag when the previous screen
                // starts.
                setFragmentResult(
                    "MaintenanceFragment",
                    bundleOf("isSuccess" to action.isSuccess)
                )
                findNavController().popBackStack()
            }
        }
    }.launchIn(lifecycleScope)
}
