/*
 * Shows one time-based maintenance reminder as a form where the user picks a completion date and a
 * next-service date, types a cost and notes, and completes the reminder. User input goes to
 * TimeReminderViewModel, which holds the reminder and both dates in uiState; the fragment redraws
 * from that state and reacts to the view model's action and errorMessage flows. The action and
 * error collectors start in onCreate. The reminder is seeded in onViewCreated before uiState is
 * observed. A NavigateBackWithResult action hands a success flag back to the previous screen and
 * pops this one.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.time_based

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.datepicker.MaterialDatePicker
import com.ixvatro.R
import com.ixvatro.databinding.TimeReminderFormLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.maintenance.ActiveReminderDomain
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint
class TimeReminderFragment : Hilt_TimeReminderFragment(R.layout.time_reminder_form_layout) {
    private val binding by viewBinding(TimeReminderFormLayoutBinding::bind)
    internal val viewModel: TimeReminderViewModel by viewModels()
    private val args: TimeReminderFragmentArgs by navArgs()

    /**
     * Action and error collection is bound to the fragment lifecycle rather than the view's, so it
     * starts once per fragment instance; flowWithLifecycle pauses collection while the fragment is
     * below STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeAction()
        observeErrorMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The reminder from the navigation arguments is handed to the view model only while it has
        // none, so a recreated view keeps the dates already chosen.
        if (viewModel.uiState.value.reminder == null) {
            viewModel.setReminder(args.reminder)
        }
        observeUiState()
        initButtonsListeners()
    }

    private fun initButtonsListeners() {
        binding.backArrow.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.completionDateListItem.setOnClickListener {
            val datePicker =
                MaterialDatePicker.Builder
                    .datePicker()
                    .setTheme(R.style.customCalendarTheme)
                    .setTitleText("Completion Date")
                    .build()

            // The picker reports the chosen day as UTC midnight in milliseconds, and subtracting
            // the default zone's offset at the current moment turns that into local midnight of
            // the same day. For example, in UTC+2 the offset is 7,200,000 ms, so 00:00 UTC becomes
            // 22:00 UTC of the previous day, which is 00:00 local time.
            datePicker.addOnPositiveButtonClickListener {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = it + TimeZone.getDefault().getOffset(Date().time) * -1
                viewModel.updateDateComplete(calendar.time)
            }
            datePicker.showNow(parentFragmentManager, "Completion Date")
        }
        // Cost text that is blank or not a number reaches the view model as null, while notes are
        // passed exactly as typed, possibly empty.
        binding.completeButton.setSafeOnClickListener {
            viewModel.completeReminder(
                binding.costEditText.text.toString().toDoubleOrNull(),
                binding.notesEditText.text.toString(),
            )
        }
        binding.nextServiceDateListItem.setSafeOnClickListener {
            val datePicker =
                MaterialDatePicker.Builder
                    .datePicker()
                    .setTheme(R.style.customCalendarTheme)
                    .setTitleText("Next Service Date")
                    .build()

            // Same conversion from UTC midnight to local midnight as the completion-date picker.
            datePicker.addOnPositiveButtonClickListener {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = it + TimeZone.getDefault().getOffset(Date().time) * -1
                viewModel.updateNextServiceDate(calendar.time)
            }
            datePicker.showNow(parentFragmentManager, "Next Service Date")
        }
    }

    private fun observeUiState() {
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { state ->
                state.reminder?.let { setDataToView(it, state.dateComplete, state.nextServiceDate) }
            }.launchIn(lifecycleScope)
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach { errorMessage ->
                showAlert(errorMessage.title, errorMessage.message)
            }.launchIn(lifecycleScope)
    }

    private fun observeAction() {
        viewModel.action
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                when (action) {
                    is TimeReminderAction.NavigateBackWithResult -> {
                        // The result is stored under key "MaintenanceFragment" with boolean
                        // "isSuccess" before popping, so it is waiting for the listening screen
                        // when it resumes.
                        setFragmentResult("MaintenanceFragment", bundleOf("isSuccess" to action.isSuccess))
                        findNavController().popBackStack()
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }.launchIn(lifecycleScope)
    }

    @SuppressLint("SetTextI18n")
    private fun setDataToView(
        activeReminderDomain: ActiveReminderDomain,
        dateComplete: Date,
        nextServiceDate: Date,
    ) {
        // Dates show a short month name, a two-digit day and a four-digit year in the device
        // locale.
        val spf = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        with(binding) {
            title.text = activeReminderDomain.serviceName
            trackerNameTextView.text = activeReminderDomain.trackerName
            // A reminder without serviceDays shows "0" instead of an empty field.
            reminderUnitTextView.text = activeReminderDomain.serviceDays?.toString() ?: "0"
            completionDateSelectedTextView.text = spf.format(dateComplete)
            nextServiceDateTextView.text = spf.format(nextServiceDate)
        }
    }
}
