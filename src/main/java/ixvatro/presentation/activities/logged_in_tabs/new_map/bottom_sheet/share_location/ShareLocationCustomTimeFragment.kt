/*
 * Lets the user pick a date and time at which a shared location stops, or turn that time off, and
 * hands the choice back to the screen that opened it. The draft time lives in a fragment-scoped
 * view model. It is seeded from the navigation argument or, when that argument is -1L, from the
 * activity-scoped share location state. Each choice is sent back as a fragment result carrying a
 * Long, with -1L meaning no time. Unless the screen was opened for a stop, the choice is also
 * written into the shared stop tracking state as a TIME stop. A date is chosen in a Material date
 * picker, which then opens a time picker.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.ixvatro.R
import com.ixvatro.databinding.FragmentShareLocationCustomTimeBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.main.ShareLocationViewModel
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.model.StopTrackingState
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.model.StopTrackingType
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.util.TimeUtil

@AndroidEntryPoint
class ShareLocationCustomTimeFragment : Hilt_ShareLocationCustomTimeFragment(R.layout.fragment_share_location_custom_time) {

    /**
     * Fragment-scoped holder of the draft customTime, where null means no end time, and of
     * currentTime, which is shown and preselected when no time is set.
     */
    private val viewModel: ShareLocationCustomTimeViewModel by viewModels()
    /**
     * Scoped to the activity, so the share location screen sees the stop tracking state that this
     * screen writes.
     */
    private val shareLocationViewModel: ShareLocationViewModel by activityViewModels()

    private val binding by viewBinding(FragmentShareLocationCustomTimeBinding::bind)

    /**
     * A customTime argument of -1L means no time was passed in.
     */
    private val args: ShareLocationCustomTimeFragmentArgs by navArgs()

    /**
     * Uses a 12-hour clock, so hour 14 and minute 5 show as 2:05 followed by the locale's PM
     * marker.
     */
    private val dateTimeFormatter = SimpleDateFormat("MM/dd/yyyy h:mm a", Locale.getDefault())

    /** Opened from the address, geofence or customer stop screen: the time goes back there and that stop stays. */
    private val forStop get() = findNavController().previousBackStackEntry?.destination?.id != R.id.stopTrackingFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A passed time wins. Otherwise the shared state's time is read before it is cleared
        // below, so the screen still shows the old time while the opener is told no time is set.
        if (args.customTime != -1L) {
            viewModel.customTime = args.customTime
        } else {
            viewModel.customTime = shareLocationViewModel.uiState.value.stopTrackingState?.customTime
            // A later confirm or switch click sets a new result under the same key.
            setFragmentResult(
                CUSTOM_TIME_FRAGMENT_RESULT,
                bundleOf(CUSTOM_TIME_ARG_KEY to -1L)
            )
            // copy keeps the other fields of the existing state; a fresh state is built only when
            // there is none.
            if (!forStop) shareLocationViewModel.updateStopTrackingState(
                shareLocationViewModel.uiState.value.stopTrackingState?.copy(
                    type = StopTrackingType.TIME,
                    customTime = null
                ) ?: StopTrackingState(
                    type = StopTrackingType.TIME,
                    customTime = null
                )
            )
        }

        // Leaves without sending anything beyond what onViewCreated or the switch already sent.
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // Confirming always publishes the fragment result, and the shared state for a time stop. A
        // null time is sent as -1L, and the custom time also becomes linkExpires.
        binding.toolbar.menu.getItem(0).setOnMenuItemClickListener {
            if (viewModel.customTime != null) {
                setFragmentResult(
                    CUSTOM_TIME_FRAGMENT_RESULT,
                    bundleOf(CUSTOM_TIME_ARG_KEY to (viewModel.customTime ?: -1L))
                )

                if (!forStop) shareLocationViewModel.updateStopTrackingState(
                    shareLocationViewModel.uiState.value.stopTrackingState?.copy(
                        type = StopTrackingType.TIME,
                        customTime = viewModel.customTime,
                        linkExpires = viewModel.customTime
                    ) ?: StopTrackingState(
                        type = StopTrackingType.TIME,
                        customTime = viewModel.customTime,
                        linkExpires = viewModel.customTime
                    )
                )
            } else {
                setFragmentResult(
                    CUSTOM_TIME_FRAGMENT_RESULT,
                    bundleOf(CUSTOM_TIME_ARG_KEY to -1L)
                )

                // Unlike the onViewCreated and switch paths, this path also clears linkExpires.
                if (!forStop) shareLocationViewModel.updateStopTrackingState(
                    shareLocationViewModel.uiState.value.stopTrackingState?.copy(
                        type = StopTrackingType.TIME,
                        customTime = null,
                        linkExpires = null
                    ) ?: StopTrackingState(
                        type = StopTrackingType.TIME,
                        customTime = null,
                        linkExpires = null
                    )
                )
            }
            // This removes this screen and anything above the share location screen, but keeps
            // that screen; a stop screen gets its time back instead.
            if (forStop) findNavController().navigateUp() else findNavController().popBackStack(R.id.shareLocationFragment, false)
            // Returning true marks the menu click as handled.
            return@setOnMenuItemClickListener true
        }


        // Runs after customTime is seeded, since both setup steps read it.
        setupViews()
        setupClickListeners()
    }

    private fun setupViews() {

        with(binding) {
            // The switch is on when there is no custom end time, and then the time row is hidden.
            if (viewModel.customTime == null) {
                linkExpiresSwitch.isChecked = true
                customTimeLayout.visibility = View.GONE
            } else {
                linkExpiresSwitch.isChecked = false
                customTimeLayout.visibility = View.VISIBLE
            }

            // With no time set, the hidden row still gets currentTime as its text, so it reads
            // correctly once it is shown.
            customTime.setText(dateTimeFormatter.format(Date(viewModel.customTime ?: viewModel.currentTime)))
        }
    }

    private fun setupClickListeners() {
        with(binding) {
            linkExpiresLayout.setSafeOnClickListener {
                // toggle() does not run the switch's click listener, so the time is cleared here
                // as well. Nothing is published until confirm.
                linkExpiresSwitch.toggle()
                viewModel.customTime = null
                customTimeLayout.visibility = if (!linkExpiresSwitch.isChecked) View.VISIBLE else View.GONE
            }

            // Because each click clears the time, turning the switch off leaves no time until one
            // is picked. Turning it on publishes -1L and a TIME state without a custom time at
            // once, without waiting for confirm.
            linkExpiresSwitch.setSafeOnClickListener {
                viewModel.customTime = null
                if (linkExpiresSwitch.isChecked) {
                    setFragmentResult(
                        CUSTOM_TIME_FRAGMENT_RESULT,
                        bundleOf(CUSTOM_TIME_ARG_KEY to -1L)
                    )
                    if (!forStop) shareLocationViewModel.updateStopTrackingState(
                        shareLocationViewModel.uiState.value.stopTrackingState?.copy(
                            type = StopTrackingType.TIME,
                            customTime = null
                        ) ?: StopTrackingState(
                            type = StopTrackingType.TIME,
                            customTime = null
                        )
                    )
                }
                customTimeLayout.visibility = if (!linkExpiresSwitch.isChecked) View.VISIBLE else View.GONE
            }

            customTimeLayout.setSafeOnClickListener {
                showDateTimePickers()
            }
        }
    }

    private fun showDateTimePickers() {
        // A single Calendar is shared by both picker callbacks. It starts at the draft time, or at
        // currentTime when no draft exists.
        val calendar = Calendar.getInstance()
        calendar.time = Date(viewModel.customTime ?: viewModel.currentTime)
        // The hour and minute are read from the starting time to preselect the time picker,
        // because only the date is taken from the date picker.
        val initialHour = calendar.get(Calendar.HOUR_OF_DAY)
        val initialMinute = calendar.get(Calendar.MINUTE)

        // DateValidatorPointForward.now() disables days before today; the time of day is not
        // limited here.
        val calendarConstraints = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointForward.now())
            .build()

        // The date picker selection is shifted by the UTC offset and shifted back when a date is chosen
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTheme(R.style.customCalendarTheme)
            .setCalendarConstraints(calendarConstraints)
            .setSelection(
                TimeUtil.addUtcOffset(calendar.timeInMillis)
            )
            .setTitleText(R.string.select_date)
            .build()

        // The time picker is built and shown only after a date is confirmed, so cancelling either
        // picker leaves the draft time unchanged.
        datePicker.addOnPositiveButtonClickListener { selectedDateInMillis ->
            val timePicker = MaterialTimePicker.Builder()
                .setTheme(R.style.customTimePickerTheme)
                .setHour(initialHour)
                .setMinute(initialMinute)
                .setTitleText(getString(R.string.select_time))
                .build()

            timePicker.addOnPositiveButtonClickListener {
                val selectedHour = timePicker.hour
                val selectedMinute = timePicker.minute
                // The date picker's value is shifted back to local time before the chosen hour and
                // minute are set on it.
                val selectedDateInMillisWithoutUtcOffset = TimeUtil.subtractUtcOffset(selectedDateInMillis!!)
                calendar.time = Date(selectedDateInMillisWithoutUtcOffset)
                calendar.set(Calendar.HOUR_OF_DAY, selectedHour)
                calendar.set(Calendar.MINUTE, selectedMinute)

                // For example, a chosen day with hour 9 and minute 30 gives the millis of that day
                // at 09:30 local time. The value is only stored here and is published on confirm.
                viewModel.customTime = calendar.timeInMillis
                // DateFormat.format accepts a Number, so the Long millis is formatted as a date.
                binding.customTime.setText(dateTimeFormatter.format(viewModel.customTime))
            }
            // showNow adds the dialog to the parent fragment manager at once, under the given tag.
            timePicker.showNow(parentFragmentManager, "Share ETA Custom Time Picker")
        }
        datePicker.showNow(parentFragmentManager, "Share ETA Custom Date Picker")
    }

    /**
     * CUSTOM_TIME_FRAGMENT_RESULT is the request key of every fragment result this screen sets.
     * CUSTOM_TIME_ARG_KEY holds the Long inside that result, with -1L meaning no time.
     */
    companion object {
        const val CUSTOM_TIME_FRAGMENT_RESULT = "CUSTOM_TIME_FRAGMENT_RESULT"
        const val CUSTOM_TIME_ARG_KEY = "CUSTOM_TIME_ARG_KEY"
    }
}
