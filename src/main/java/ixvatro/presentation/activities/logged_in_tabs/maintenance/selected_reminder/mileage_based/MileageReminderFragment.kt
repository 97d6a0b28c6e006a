/*
 * Shows a form for completing a mileage-based maintenance reminder and passes the user's input to
 * MileageReminderViewModel. onCreate starts collecting the action and error flows, and
 * onViewCreated hands the navigation-argument reminder to the view model, wires the click
 * listeners and collects uiState. Each uiState emission is drawn only when both the reminder and
 * the account settings are present, and it shows the values in miles or kilometers according to
 * the account settings. A NavigateBackWithResult action posts a success flag as a fragment result
 * and then pops the back stack.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.mileage_based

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
import com.ixvatro.databinding.MileageReminderFormLayoutBinding

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.domain.model.account_settings.AccountSettingsDomain
import ixvatro.domain.model.maintenance.ActiveReminderDomain
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert
import ixvatro.util.MapUtil

@AndroidEntryPoint
class MileageReminderFragment : Hilt_MileageReminderFragment(R.layout.mileage_reminder_form_layout) {
    private val binding by viewBinding(MileageReminderFormLayoutBinding::bind)
    private val viewModel: MileageReminderViewModel by viewModels()
    private val args: MileageReminderFragmentArgs by navArgs()
    /**
     * Becomes true after the first render, so later uiState emissions, such as the one after a
     * date is picked, do not overwrite what the user typed in the odometer and next-due fields.
     */
    private var mileageFieldsFilled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These are collected with the fragment's lifecycle from onCreate, so each runs while the
        // fragment is at least STARTED, the default for flowWithLifecycle.
        observeAction()
        observeErrorMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the view model gets the reminder from the navigation
        // arguments each time the view is rebuilt.
        viewModel.setReminder(args.reminder)
        initButtonsListeners()
        observeUiState()
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage.flowWithLifecycle(lifecycle).onEach { errorMessage ->
            showAlert(errorMessage.title, errorMessage.message)
        }.launchIn(lifecycleScope)
    }

    private fun observeUiState() {
        viewModel.uiState.flowWithLifecycle(lifecycle).onEach { uiState ->
            uiState.reminder?.let { reminder ->
                uiState.accountSettings?.let {
                    // If either value is null, the emission is skipped and the view keeps its last
                    // content.
                    setDataToView(reminder, uiState.dateComplete, it)
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun initButtonsListeners() {
        binding.backArrow.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.completionDateListItem.setOnClickListener {
            val datePicker = MaterialDatePicker.Builder.datePicker()
                .setTheme(R.style.customCalendarTheme)
                .setTitleText("Completion Date")
                .build()

            datePicker.addOnPositiveButtonClickListener { timeInUtcMillis ->
                val calendar = Calendar.getInstance()
                // The picker returns midnight UTC of the chosen day. Adding the negated local
                // offset moves this to local midnight, so the formatted date matches the day that
                // was picked. For example, at UTC-5 the offset is -18,000,000 ms, and 00:00 UTC
                // becomes 05:00 UTC, which is 00:00 local time.
                val offSetFromUtcInMillis = TimeZone.getDefault().getOffset(Date().time) * -1
                calendar.setTimeInMillis(timeInUtcMillis + offSetFromUtcInMillis)
                val date = calendar.time
                viewModel.updateDateComplete(date)
            }

            datePicker.showNow(parentFragmentManager, "Completion Date")
        }

        binding.completeButton.setSafeOnClickListener {
           // Blank or non-numeric input becomes null. For example, "12.5" parses as a cost, but
           // "12.5" as an odometer reading becomes null because toLongOrNull accepts only whole
           // numbers.
           viewModel.completeReminder(
               cost = binding.costEditText.text.toString().toDoubleOrNull(),
               currentOdometer = binding.currentOdometerEditText.text.toString().toLongOrNull(),
               nextServiceMiles = binding.unitsUntilNextDueEditText.text.toString().toLongOrNull(),
               notes = binding.notesEditText.text.toString()
           )
        }
    }

    private fun setDataToView(reminder: ActiveReminderDomain, date: Date?, accountSettings: AccountSettingsDomain) {
        binding.title.setText(reminder.serviceName)
        binding.trackerNameTextView.setText(reminder.trackerName)
        val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        binding.completionDateSelectedTextView.setText(dateFormat.format(date))

        if (accountSettings.metricUnits) {
            // The reminder's values are in miles, as the else branch shows them unconverted with
            // mile labels. The metric branch converts each one for display.
            binding.reminderUnitTextView.setText(MapUtil.milesToKilometers(reminder.serviceInterval).toString())
            if (!mileageFieldsFilled) binding.currentOdometerEditText.setText(MapUtil.milesToKilometers(reminder.estimatedMileage).toString())
            if (!mileageFieldsFilled) binding.unitsUntilNextDueEditText.setText(MapUtil.milesToKilometers(reminder.serviceInterval).toString())
            binding.unitsUntilNextDueTitle.setText("KILOMETERS UNTIL NEXT DUE")
            binding.currentOdometerTrailingUnit.setText("Km")
            binding.unitsUntilNextDueTrailingUnit.setText("Km")
            binding.reminderIntervalUnits.setText("REMINDER KILOMETERS")
        } else {
            binding.reminderUnitTextView.setText(reminder.serviceInterval.toString())
            if (!mileageFieldsFilled) binding.currentOdometerEditText.setText(reminder.estimatedMileage.toString())
            if (!mileageFieldsFilled) binding.unitsUntilNextDueEditText.setText(reminder.serviceInterval.toString())
            binding.unitsUntilNextDueTitle.setText("MILES UNTIL NEXT DUE")
            binding.currentOdometerTrailingUnit.setText("MILES")
            binding.unitsUntilNextDueTrailingUnit.setText("MILES")
            binding.reminderIntervalUnits.setText("REMINDER MILES")
        }
        // Set after both branches, so the edit texts are filled at most once for each fragment
        // instance.
        mileageFieldsFilled = true
    }

    private fun observeAction() {
        viewModel.action.flowWithLifecycle(lifecycle).onEach {
            when (it) {
                is MileageReminderAction.NavigateBackWithResult -> {
                    // The result is set before the pop, so it is already waiting under the
                    // "MaintenanceFragment" key when the previous destination comes back.
                    setFragmentResult("MaintenanceFragment", bundleOf("isSuccess" to it.isSuccess))
                    findNavController().popBackStack()
                }
            }
        }.launchIn(lifecycleScope)
    }
}
