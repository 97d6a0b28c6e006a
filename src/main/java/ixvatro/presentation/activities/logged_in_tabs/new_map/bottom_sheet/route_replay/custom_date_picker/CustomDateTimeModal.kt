/*
 * Lets the user choose a custom date range and start and end times for route replay, then applies
 * them. On view creation it builds three Material pickers seeded from the view model's startDate
 * and endDate, wires three rows that open those pickers, and sets up a toolbar whose menu item
 * validates and submits the choice. Each picker confirmation writes into
 * CustomDateTimeModalViewModel and then calls updateRows to refresh the row text. Submitting
 * stores the range in the activity-scoped RouteReplayOverallViewModel, asks it to fetch the route
 * for the selected tracker, and pops the back stack.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.custom_date_picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.util.Pair
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.timepicker.MaterialTimePicker
import com.ixvatro.R
import com.ixvatro.databinding.FragmentCustomDateTimeModalBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.lang.ref.WeakReference
import ixvatro.presentation.activities.logged_in_tabs.alerts.single_tracker_all_alerts.SelectedTrackerViewModel
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.overall_route_activity.RouteReplayOverallViewModel
import ixvatro.util.TimeUtil

@AndroidEntryPoint
class CustomDateTimeModal: Hilt_CustomDateTimeModal() {
    /**
     * Both view models are scoped to the activity, so the range stored here is seen by the route
     * replay screen that opened this modal.
     */
    private val routeReplayViewModel: RouteReplayOverallViewModel by activityViewModels()
    private val selectedTrackerViewModel: SelectedTrackerViewModel by activityViewModels()

    /**
     * This is lazy because the factory needs the activity-scoped route replay view model, which is
     * only reachable once the fragment is attached. The factory is seeded with the last applied
     * custom range and gets a callback that runs updateRows while this fragment is attached, so
     * the view model can refresh the displayed text.
     */
    private val viewModel: CustomDateTimeModalViewModel by lazy {
        // The view model can outlive this fragment, so the callback holds only a weak reference
        // and does not keep a destroyed fragment from being collected.
        val fragmentRef = WeakReference(this)
        ViewModelProvider(this, CustomDateTimeModalViewModelFactory(
            routeReplayViewModel.getCustomDateRange(),
            { fragmentRef.get()?.takeIf { it.isAdded }?.updateRows() }
        )).get(CustomDateTimeModalViewModel::class.java)
    }

    private lateinit var binding: FragmentCustomDateTimeModalBinding

    private lateinit var dateRangePicker: MaterialDatePicker<Pair<Long, Long>>
    private lateinit var startTimePicker: MaterialTimePicker
    private lateinit var endTimePicker: MaterialTimePicker

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomDateTimeModalBinding.inflate(inflater, container, false)

        // This is the first use of the lazy viewModel, so the view model is created here. The
        // pickers must exist before a row click calls a show method, or the lateinit fields would
        // throw.
        setupPickers()

        setupRows()

        setupToolbar()

        // The callback is tied to viewLifecycleOwner, so it is removed when this view is
        // destroyed. Back behaves the same as the toolbar's navigation icon.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().supportFragmentManager.popBackStack()
            }
        })

        return binding.root
    }

    /**
     * Sets up the toolbar
     */
    private fun setupToolbar() {
        binding.toolbar.setTitle(R.string.custom_date_range)

        binding.toolbar.setNavigationOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        // The first menu item is the confirm action. The listener returns true in both branches,
        // marking the click as handled.
        binding.toolbar.menu.getItem(0).setOnMenuItemClickListener {
            if (viewModel.isDateRangeValid()) {
                val trackerId = selectedTrackerViewModel.trackerId
                val dateRange = viewModel.getDateRange()
                routeReplayViewModel.setCustomDateRange(dateRange)
                // The fetch uses the tracker held by SelectedTrackerViewModel and the same range
                // just stored, so the replay matches the saved selection.
                routeReplayViewModel.fetchRouteReplay(
                    trackerId,
                    Date(dateRange.first!!),
                    Date(dateRange.second!!)
                )

                //close modal
                requireActivity().supportFragmentManager.popBackStack()
            } else {
                // An invalid range only shows a toast, and the modal stays open so the user can
                // correct it.
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.error_invalid_time_selection),
                    Toast.LENGTH_LONG
                ).show()
            }
            true
        }

    }

    private fun setupRows() {
        binding.dateRange.firstLine.text = getString(R.string.date_range)
        binding.dateRange.secondLine.text = viewModel.getFormattedDateRange()
        binding.dateRange.root.setOnClickListener {
            // Disabling the row stops a second tap from opening the picker again while it is
            // showing. The picker's dismiss listener in setupPickers re-enables it.
            it.isEnabled = false
            showDateRangePicker()
        }

        binding.startTime.firstLine.text = getString(R.string.start_time)
        binding.startTime.secondLine.text = viewModel.getFormattedStartTime()
        binding.startTime.root.setOnClickListener {
            it.isEnabled = false
            showStartTimePicker()
        }

        binding.endTime.firstLine.text = getString(R.string.end_time)
        binding.endTime.secondLine.text = viewModel.getFormattedEndTime()
        binding.endTime.root.setOnClickListener {
            it.isEnabled = false
            showEndTimePicker()
        }
    }

    /**
     * This is public because the view model's callback, created in the lazy block, invokes it.
     */
    fun updateRows() {
        binding.dateRange.secondLine.text = viewModel.getFormattedDateRange()
        binding.startTime.secondLine.text = viewModel.getFormattedStartTime()
        binding.endTime.secondLine.text = viewModel.getFormattedEndTime()
    }

    private fun setupPickers() {
        // The picker works in UTC milliseconds, so the stored local times are shifted with
        // addUtcOffset before display. DateValidatorPointBackward.now() disables days after today.
        dateRangePicker = MaterialDatePicker.Builder.dateRangePicker()
            .setTheme(R.style.customCalendarTheme)
            .setTitleText(R.string.custom_date_range)
            .setSelection(Pair(
                TimeUtil.addUtcOffset(viewModel.startDate.timeInMillis),
                TimeUtil.addUtcOffset(viewModel.endDate.timeInMillis)
            ))
            .setCalendarConstraints(
                CalendarConstraints.Builder()
                    .setValidator(DateValidatorPointBackward.now())
                    .build()
            )
            .build()
        // The limit is 1*24*60*60*1000 = 86,400,000 ms between the chosen start and end days.
        // Picking the 3rd and 4th gives 86,400,000 and passes. Picking the same day gives 0 and
        // passes. Picking the 3rd to the 5th gives 172,800,000 and shows the error dialog.
        dateRangePicker.addOnPositiveButtonClickListener {
            // selection from date range picker is in UTC, so need to subtract UTC offset to get
            // the milliseconds representing the local time
            if (it.second!! - it.first!! <= 1 * 24 * 60 * 60 * 1000) {
                viewModel.setDateRange(
                    TimeUtil.subtractUtcOffset(it.first!!),
                    TimeUtil.subtractUtcOffset(it.second!!)
                )
                updateRows()
            }
            else {
                // When the range is rejected, the view model keeps its previous range and the rows
                // are not updated.
                val dialog =
                    MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                        .setTitle("Date Range Error")
                        .setMessage("Can only select date range of 2 days at max.")
                        .setPositiveButton(R.string.ok) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .create()
                dialog.show()
            }
        }
        // The dismiss listener fires after both confirm and cancel, so the row is always
        // re-enabled once the picker closes.
        dateRangePicker.addOnDismissListener {
            binding.dateRange.root.isEnabled = true
        }
        // The time pickers are built only once, starting at the hour and minute of the view
        // model's current startDate and endDate.
        startTimePicker = MaterialTimePicker.Builder()
            .setTheme(R.style.customTimePickerTheme)
            .setTitleText(R.string.start_time)
            .setHour(viewModel.startDate[Calendar.HOUR_OF_DAY])
            .setMinute(viewModel.startDate[Calendar.MINUTE])
            .build()
        startTimePicker.addOnPositiveButtonClickListener {
            // Only the hour and minute are passed in, and the view model combines them with its
            // stored date.
            viewModel.setStartTime(startTimePicker.hour, startTimePicker.minute)
            updateRows()
        }
        startTimePicker.addOnDismissListener {
            binding.startTime.root.isEnabled = true
        }
        endTimePicker = MaterialTimePicker.Builder()
            .setTheme(R.style.customTimePickerTheme)
            .setTitleText(R.string.end_time)
            .setHour(viewModel.endDate[Calendar.HOUR_OF_DAY])
            .setMinute(viewModel.endDate[Calendar.MINUTE])
            .build()
        endTimePicker.addOnPositiveButtonClickListener {
            viewModel.setEndTime(endTimePicker.hour, endTimePicker.minute)
            updateRows()
        }
        endTimePicker.addOnDismissListener {
            binding.endTime.root.isEnabled = true
        }
    }

    private fun showDateRangePicker() {
        // A DialogFragment instance that is already added cannot be shown again, so the call is
        // skipped while this picker is still attached.
        if (!dateRangePicker.isAdded) {
            dateRangePicker.show(requireActivity().supportFragmentManager, "DateRangePicker")
        }
    }

    private fun showStartTimePicker() {
        if (!startTimePicker.isAdded) {
            startTimePicker.show(requireActivity().supportFragmentManager, "StartTimePicker")
        }
    }

    private fun showEndTimePicker() {
        if (!endTimePicker.isAdded) {
            endTimePicker.show(requireActivity().supportFragmentManager, "EndTimePicker")
        }
    }

    companion object {

        /**
         * No arguments are passed in. The fragment takes its state from the shared activity-scoped
         * view models.
         */
        @JvmStatic
        fun newInstance() = CustomDateTimeModal()
    }

}
