/*
 * Lists date-range filters, sends taps on them to DateListViewModel, and reacts to the view
 * model's actions, errors and selection. The action and error flows are collected in onCreate with
 * the fragment lifecycle. UI state, clicks and selection are collected per view in onViewCreated.
 * Back presses go through a callback: it first closes an open range picker, and otherwise asks the
 * view model to commit the selection. The view model's NavigateBack action then removes that
 * callback and dispatches back again, so the screen actually closes. Custom ranges come from a
 * Material date range picker that allows only past days.
 */
package ixvatro.presentation.activities.filters_screens.date_selection_fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.util.Pair
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.ixvatro.R
import com.ixvatro.databinding.FragmentFilterScreenBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.filters_screens.date_selection_fragment.adapter.DateListAdapter
import ixvatro.presentation.activities.filters_screens.date_selection_fragment.adapter.SelectedItem
import ixvatro.presentation.util.showAlert
import ixvatro.util.TimeUtil

@AndroidEntryPoint
class DateListFragment : Hilt_DateListFragment(R.layout.fragment_filter_screen) {

    private val binding by viewBinding(FragmentFilterScreenBinding::bind)
    private val viewModel: DateListViewModel by viewModels()
    private val dateListAdapter: DateListAdapter by lazy { DateListAdapter() }

    /**
     * Holds the latest range picker. It is rebuilt on every ShowDatePicker action and read by the
     * back callback to decide whether to dismiss it.
     */
    private var customDatePicker: MaterialDatePicker<Pair<Long, Long>>? = null

    /**
     * Enabled from the start, so it intercepts every back press while registered. Leaving the
     * screen therefore happens only after the view model emits NavigateBack.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            customDatePicker?.let { picker ->
                if (picker.isVisible) {
                    // Closing a visible picker uses up the press and leaves the selection
                    // unchanged.
                    picker.dismiss()
                    return
                }
            }
            viewModel.updateSelectedDate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These use the fragment lifecycle, not the view's, so they are attached once per fragment
        // instance and are not duplicated when the view is recreated.
        observeAction()
        observeErrorMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = getString(R.string.date_range)

        // Called on every view creation, including when the screen comes back from the back stack.
        // The list is therefore reloaded each time.
        viewModel.refreshDateFilters()
        observeUiState()
        initRecyclerView()
        observeClicks()
        observeSelectedItem()
        initSwipeToRefresh()
        initButtonsListeners()
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach { message ->
                showAlert(
                    message.title,
                    message.message,
                )
            }.launchIn(lifecycleScope)
    }

    private fun observeUiState() {
        viewModel.uiState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { state ->
                binding.swipeRefresh.isRefreshing = state.isRefreshing
                dateListAdapter.submitList(state.dateFilters)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initSwipeToRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refreshDateFilters()
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = dateListAdapter
        }
    }

    private fun observeClicks() {
        dateListAdapter.clicksSharedFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { item ->
                viewModel.manageSelectedDate(selectedDate = item)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeSelectedItem() {
        viewModel.selectedItem
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { selectedItem ->
                if (selectedItem != null) {
                    // A null selection leaves the adapter's current highlight as it is.
                    dateListAdapter.setSelected(position = selectedItem.position)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeAction() {
        viewModel.action
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                when (action) {
                    DateListAction.NavigateBack -> {
                        // The callback must be removed first. Otherwise the back press dispatched
                        // on the next line would reach handleOnBackPressed again and call
                        // updateSelectedDate instead of leaving.
                        onBackPressedCallback.remove()
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }

                    is DateListAction.ShowDatePicker -> {
                        showDatePicker(action.selectedDate)
                    }

                    // The action value is nullable, and null emissions are ignored.
                    null -> Unit
                }
            }.launchIn(lifecycleScope)
    }

    private fun initButtonsListeners() {
        binding.toolbar.setNavigationOnClickListener {
            // The toolbar arrow goes through the dispatcher, so it follows the same path as the
            // system back button, including picker dismissal and the view model round trip.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Registered with viewLifecycleOwner, so the dispatcher drops the callback when the view
        // is destroyed and this call adds it again for each new view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun showDatePicker(selectedDate: SelectedItem) {
        customDatePicker = MaterialDatePicker.Builder
            .dateRangePicker()
            .setCalendarConstraints(
                CalendarConstraints.Builder()
                    .setValidator(DateValidatorPointBackward.now())
                    .build()
            )
            .setTheme(R.style.customCalendarTheme)
            .build()

        customDatePicker?.apply {
            // The picker passes the chosen days as a Pair of UTC millisecond values.
            addOnPositiveButtonClickListener {
                // Stretch the selection to cover whole days: start of the first day to end of the last one
                val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                calendar.timeInMillis = it.first
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                // With a UTC calendar, setting the fields to zero gives the start of the first
                // chosen day. The second chosen day becomes its 23:59:59, so a range of day one to
                // day three covers all three days.
                val dateFrom: Long = calendar.timeInMillis
                calendar.timeInMillis = it.second
                calendar[Calendar.HOUR_OF_DAY] = 23
                calendar[Calendar.MINUTE] = 59
                calendar[Calendar.SECOND] = 59
                val dateTo: Long = calendar.timeInMillis

                // Both bounds pass through TimeUtil.subtractUtcOffset and then go to the view
                // model, together with the item that opened the picker.
                viewModel.setSelectedCustomDate(
                    selectedDate = selectedDate,
                    startDate = TimeUtil.subtractUtcOffset(dateFrom),
                    endDate = TimeUtil.subtractUtcOffset(dateTo),
                )
            }
        }

        // showNow adds the picker right away on the activity's fragment manager, so the back
        // callback's isVisible check applies as soon as this returns.
        customDatePicker?.showNow(requireActivity().supportFragmentManager, "Date Range Picker")
    }
}
