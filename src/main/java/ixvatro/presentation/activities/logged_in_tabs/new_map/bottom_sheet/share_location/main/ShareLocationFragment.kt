/*
 * Drives a form for creating a location-sharing link: it shows the tracker's name and alias and
 * the start and stop times, and lets the user edit them. Edits go into the activity-scoped
 * ShareLocationViewModel, and the form is redrawn from its uiState flow rather than written
 * directly, so the state and the fields stay in step. Observers start in onCreate, and the view
 * setup and listeners are added in onViewCreated. The view model's action flow reports loading and
 * the result of link creation, which ends either by resetting the form and returning to the links
 * screen or by showing an error dialog.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.main

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.timepicker.MaterialTimePicker
import com.ixvatro.R
import com.ixvatro.databinding.FragmentShareLocationBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.main.model.ShareLocationAction
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert
import ixvatro.util.TimeUtil

@AndroidEntryPoint
class ShareLocationFragment : Hilt_ShareLocationFragment(R.layout.fragment_share_location) {

    /**
     * Scoped to the activity so the stop-tracking screen, reached by navigation, reads and writes
     * the same state as this form.
     */
    internal val viewModel: ShareLocationViewModel by activityViewModels()

    private val binding by viewBinding<FragmentShareLocationBinding>()
    /**
     * Renders epoch millis as a 12-hour time with an AM/PM marker and no leading zero on the hour,
     * in the device's default locale.
     */
    private val dateTimeFormatter =
        SimpleDateFormat("MM/dd/yyyy h:mm a", Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These collectors are tied to the fragment lifecycle, so flowWithLifecycle only collects
        // while it is at least STARTED, when the view and binding already exist.
        observeAction()
        setupObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbarListeners()
        setupViews()
        setupClickListeners()
    }

    private fun setupObservers() {
        // Each emission rewrites every field from the state. A null start or stop state leaves
        // that field's current text in place.
        viewModel.uiState.flowWithLifecycle(lifecycle).onEach { uiState ->
            binding.run {
                trackerAlias.setText(uiState.trackerAlias)
                uiState.startTrackingTime?.let {
                    startTracking.setText(dateTimeFormatter.format(Date(it)))
                }
                // The stop field is filled only once a stop state exists, either as its own expiry
                // or derived from the start time.
                uiState.stopTrackingState?.let { stopTrackingState ->
                    stopTracking.setText(
                        dateTimeFormatter.format(
                            // Without an explicit expiry, sharing stops eight hours after the start
                            stopTrackingState.linkExpires
                                ?: (uiState.startTrackingTime!! + 28800000L)
                        )
                    )
                }
            }
        }.launchIn(lifecycleScope)

        // Each error the view model emits becomes an alert with its own title and message.
        viewModel.errorMessage.flowWithLifecycle(lifecycle).onEach {
            showAlert(title = it.title, message = it.message)
        }.launchIn(lifecycleScope)
    }

    private fun observeAction() = viewModel.action.flowWithLifecycle(lifecycle)
        .onEach { action ->
            when (action) {
                is ShareLocationAction.ShowDialog -> {
                    // On success the form is reset before the dialog shows, so a return to this
                    // screen starts from a fresh form.
                    if (action.isSuccess) {
                        resetData()
                        MaterialAlertDialogBuilder(
                            requireContext(),
                            com.ixvatro.R.style.AlertDialogTheme
                        )
                            .setTitle(com.ixvatro.R.string.success)
                            .setMessage(com.ixvatro.R.string.create_share_location_link_success_message)
                            .setPositiveButton(com.ixvatro.R.string.ok) { _, _ ->
                                findNavController().popBackStack(
                                    destinationId = com.ixvatro.R.id.manageLinksFragment,
                                    inclusive = false
                                )
                            }
                            .create().show()
                    } else {
                        MaterialAlertDialogBuilder(
                            requireContext(),
                            com.ixvatro.R.style.AlertDialogTheme
                        )
                            .setTitle(com.ixvatro.R.string.error)
                            .setMessage(com.ixvatro.R.string.error_creating_share_location_link)
                            .setPositiveButton(com.ixvatro.R.string.ok) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .create().show()
                    }
                }

                is ShareLocationAction.ShowLoadingIndicator -> {
                    // Shows the overlay while the view model reports work in progress and removes
                    // it from layout otherwise.
                    binding.progressBarLayout.visibility = if (action.isShown) {
                        View.VISIBLE
                    } else View.GONE
                }
            }
        }.launchIn(lifecycleScope)

    private fun setupViews() {
        binding.run {
            // With no tracker name, both the name field and the alias are left untouched.
            viewModel.trackerName?.let {
                trackerName.setText(it)
                // An alias already typed stays when the form comes back from the stop screens.
                if (viewModel.uiState.value.trackerAlias == null) viewModel.updateTrackerAlias(it)
            }
            // Reuses a start time already in the state. Otherwise it takes the current time and
            // stores it, so a link created without opening the picker still has a start.
            val startTime =
                if (viewModel.uiState.value.startTrackingTime != null) {
                    viewModel.uiState.value.startTrackingTime!!
                } else {
                    val currentTime = System.currentTimeMillis()
                    viewModel.updateStartTime(startTime = currentTime)
                    currentTime
                }
            startTracking.setText(dateTimeFormatter.format(Date(startTime)))
        }
    }

    private fun setupClickListeners() {
        binding.run {
            trackerAliasLayout.setSafeOnClickListener {
                // The dialog's field is filled with the alias currently shown, and the text is
                // never written to the field directly. Saving goes through the view model, and the
                // uiState collector then writes it back.
                val input = layoutInflater.inflate(R.layout.a_new_preset_new_dialog, null)
                val linkExpiresInput: EditText =
                    input.findViewById<EditText?>(R.id.editText).apply {
                        setText(trackerAlias.text ?: "")
                    }
                MaterialAlertDialogBuilder(
                    requireContext(),
                    R.style.MaterialAlertDialogTheme
                )
                    .setTitle(R.string.tracker_alias)
                    .setView(input)
                    .setPositiveButton(R.string.save) { dialog, _ ->
                        linkExpiresInput.text?.let {
                            // A null text skips the update, but an empty string is still saved as
                            // the alias.
                            viewModel.updateTrackerAlias(it.toString())
                        }
                        dialog.dismiss()
                    }
                    .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
            startTrackingLayout.setSafeOnClickListener {
                // The picker opens on the stored start time, or on now when none is set.
                showStartTimePickers(viewModel.uiState.value.startTrackingTime)
            }

            stopTrackingLayout.setSafeOnClickListener {
                findNavController()
                    .navigate(ShareLocationFragmentDirections.toStopTrackingFragment())
            }
            // A no-op listener makes the loading overlay take taps, so controls underneath don't
            // react while a request runs.
            progressBarLayout.setSafeOnClickListener { }
        }
    }

    private fun resetData() {
        binding.run {
            val currentTime = System.currentTimeMillis()
            startTracking.setText(dateTimeFormatter.format(Date(currentTime)))
            stopTracking.setText(null)
            // The same timestamp is passed to the view model as was just displayed, so the field
            // and the state hold one start time.
            viewModel.resetData(currentTime)
        }
    }

    private fun showStartTimePickers(currentStartTime: Long?) {
        val calendar = Calendar.getInstance().apply {
            // The calendar is seeded once here and reused by the time picker callback, which
            // overwrites its date, hour and minute.
            this.time = Date(currentStartTime ?: System.currentTimeMillis())
        }
        val selectedHour = calendar.get(Calendar.HOUR_OF_DAY)
        val selectedMinute = calendar.get(Calendar.MINUTE)

        // Days before today can't be chosen for the start date.
        val constraints = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointForward.now())
            .build()
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTheme(R.style.customCalendarTheme)
            .setCalendarConstraints(constraints)
            .setTitleText(R.string.start_sharing)
            .build()

        // The time picker is built only after a date is confirmed. Cancelling the date picker
        // leaves the start time unchanged.
        datePicker.addOnPositiveButtonClickListener { millis ->
            val timePicker =
                MaterialTimePicker.Builder()
                    .setTheme(R.style.customTimePickerTheme)
                    .setHour(selectedHour)
                    .setMinute(selectedMinute)
                    .setTitleText(getString(R.string.start_sharing))
                    .build().apply {
                        addOnPositiveButtonClickListener {
                            val hour = this.hour
                            val minute = this.minute
                            // The date picker's selection is a day in UTC millis. TimeUtil shifts
                            // it before the local calendar takes it, and the chosen hour and
                            // minute are then set on that day.
                            val adjustedTime = TimeUtil.subtractUtcOffset(millis)
                            calendar.apply {
                                this.time = Date(adjustedTime)
                                set(Calendar.HOUR_OF_DAY, hour)
                                set(Calendar.MINUTE, minute)
                            }
                            // The new start only reaches the screen through uiState, whose
                            // collector reformats the start field.
                            viewModel.updateStartTime(calendar.timeInMillis)
                        }
                    }
            timePicker.showNow(parentFragmentManager, "Share ETA Start Time Picker")
        }
        // showNow adds the dialog at once through the parent's fragment manager, and each picker
        // uses its own tag.
        datePicker.showNow(parentFragmentManager, "Share ETA Start Date Picker")
    }

    private fun initToolbarListeners() {
        binding.toolbar.apply {
            setNavigationOnClickListener { findNavController().popBackStack() }
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.createLinkItem -> {
                        // The link is requested only when the view model accepts the fields. The
                        // item click counts as handled in either case.
                        if (viewModel.areFieldsValid(requireContext())) {
                            viewModel.createShareLocationLink()
                        }
                        true
                    }

                    else -> false
                }
            }
        }
    }
}
