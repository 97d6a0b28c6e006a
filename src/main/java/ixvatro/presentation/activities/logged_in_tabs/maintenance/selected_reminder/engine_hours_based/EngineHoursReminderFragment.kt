/*
 * Shows a form for completing an engine-hours maintenance reminder and hands the entered values to
 * EngineHoursReminderViewModel. The action and error collectors start in onCreate. The UI-state
 * collector and the button listeners start in onViewCreated, after the reminder from the
 * navigation arguments is passed to the view model. Each state emission refreshes the labels and
 * the completion date, but fills the editable fields only when the reminder differs from the last
 * one used for filling. A NavigateBackWithResult action posts an isSuccess flag to the
 * "MaintenanceFragment" result key and pops the back stack.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.engine_hours_based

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
import com.ixvatro.databinding.EngineHoursReminderFormLayoutBinding

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.domain.model.maintenance.ActiveReminderDomain
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert

@AndroidEntryPoint
class EngineHoursReminderFragment :
    Hilt_EngineHoursReminderFragment(R.layout.engine_hours_reminder_form_layout) {
    private val binding by viewBinding(EngineHoursReminderFormLayoutBinding::bind)
    private val viewModel: EngineHoursReminderViewModel by viewModels()
    private val args: EngineHoursReminderFragmentArgs by navArgs()
    /**
     * Holds the last reminder whose values were copied into the edit fields, so repeated emissions
     * of an equal reminder do not overwrite what the user typed.
     */
    private var prefilledReminder: ActiveReminderDomain? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These collectors are bound to the fragment lifecycle, not the view lifecycle, so they
        // start once per fragment instance.
        observeAction()
        observeErrorMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setReminder(args.reminder)
        // Cleared on every new view, so freshly inflated fields are filled again even when the
        // reminder is unchanged.
        prefilledReminder = null
        observeUiState()
        initButtonsListeners()
    }

    private fun observeUiState() {
        viewModel.uiState.flowWithLifecycle(lifecycle).onEach { state ->
            state.reminder?.let { reminder ->
                setDataToView(reminder, state.dateComplete)
            }
        }.launchIn(lifecycleScope)
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage.flowWithLifecycle(lifecycle).onEach {
            showAlert(
                it.title,
                it.message,
            )
        }.launchIn(lifecycleScope)
    }

    private fun initButtonsListeners() = with(binding) {
        backArrow.setOnClickListener {
            findNavController().popBackStack()
        }

        completionDateListItem.setOnClickListener {
            val datePicker =
                MaterialDatePicker.Builder.datePicker().setTheme(R.style.customCalendarTheme)
                    .setTitleText("Completion Date").build()
            datePicker.addOnPositiveButtonClickListener { selection ->
                // The picker's selection is UTC-based; shift it by the local zone offset
                val utc = Calendar.getInstance()
                // Subtracting the current zone offset turns the picker's UTC-midnight value into
                // local midnight. For example, in UTC+2 the offset is 7,200,000 ms, so midnight
                // UTC becomes 22:00 UTC on the previous day.
                utc.timeInMillis = selection + TimeZone.getDefault()
                    .getOffset(Date().time) * -1
                viewModel.updateDateComplete(utc.time)
            }
            datePicker.showNow(parentFragmentManager, "Completion Date")
        }

        completeButton.setSafeOnClickListener {
            viewModel.completeReminder(
                costEditText.text.toString().toDoubleOrNull(),
                currentOdometerEditText.text.toString().toLongOrNull(),
                nextEngineHoursEditText.text.toString().toLongOrNull(),
                currentEngineHoursEditText.text.toString().toLongOrNull(),
                notesEditText.text.toString(),
            )
        }
    }

    private fun setDataToView(reminder: ActiveReminderDomain, dateComplete: Date) =
        with(binding) {
            val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())

            title.text = reminder.serviceName
            trackerNameTextView.text = reminder.trackerName
            reminderUnitTextView.text = reminder.serviceInterval.toString()
            completionDateSelectedTextView.text = dateFormat.format(dateComplete)
            // Data-class or reference inequality decides whether to fill the fields. A state
            // update that only changes dateComplete keeps the same reminder, so the edit fields
            // are left as the user set them.
            if (reminder != prefilledReminder) {
                prefilledReminder = reminder
                nextEngineHoursEditText.setText(reminder.serviceInterval.toString())
                currentEngineHoursEditText.setText(reminder.estimatedEngineHours.toString())
                currentOdometerEditText.setText(reminder.estimatedMileage.toString())
            }
        }

    private fun observeAction() {
        viewModel.action.flowWithLifecycle(lifecycle).onEach { action ->
            when (action) {
                is EngineHoursReminderAction.NavigateBackWithResult -> {
                    // The listener registered under "MaintenanceFragment" reads the boolean stored
                    // under "isSuccess".
                    setFragmentResult("MaintenanceFragment", bundleOf("isSuccess" to action.isSuccess))
                    findNavController().popBackStack()
                }
            }
        }.launchIn(lifecycleScope)
    }
}
