/*
 * Shows a searchable, pull-to-refresh list of trackers that can be toggled one by one or all at
 * once. Every interaction goes to TrackerFilterViewModel, and the screen renders each
 * TrackerFilterUiState it emits. Collectors for state, errors, actions and adapter clicks start in
 * onCreate, while views and listeners are wired in onViewCreated. Back presses are intercepted so
 * updateTrackers runs first. The view model then answers with NavigateBack, which removes the
 * interceptor and replays the press to actually leave.
 */
package ixvatro.presentation.activities.filters_screens.tracker_selection_fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentTrackerFilterBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.filters_screens.tracker_selection_fragment.adapter.TrackerFilterAdapter
import ixvatro.presentation.util.hideKeyboard
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert

@AndroidEntryPoint
class TrackerFilterFragment : Hilt_TrackerFilterFragment(R.layout.fragment_tracker_filter) {

    private val binding: FragmentTrackerFilterBinding by viewBinding(FragmentTrackerFilterBinding::bind)

    private val viewModel: TrackerFilterViewModel by viewModels()

    private val trackerFilterAdapter by lazy { TrackerFilterAdapter() }


    /**
     * Enabled from the start and registered against the view lifecycle in initButtonsListeners. It
     * is removed explicitly in observeAction before the back press is replayed, or else that press
     * would loop back into updateTrackers.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            this@TrackerFilterFragment.hideKeyboard()
            viewModel.updateTrackers()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // flowWithLifecycle collects only while the fragment is at least STARTED, which comes
        // after onViewCreated, so these collectors touch the binding only once the view exists.
        observeAction()
        observeClicks()
        observeErrorMessage()
        observeUiState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = getString(R.string.trackers)
        // Runs on every view creation, including a return from the back stack, so the list is
        // reloaded each time.
        viewModel.refreshTrackers()
        initRecyclerView()
        initSwipeToRefresh()
        initButtonsListeners()
        initSearchField()
    }

    private fun observeUiState() {
        viewModel.getUiState().flowWithLifecycle(lifecycle).onEach { state ->
            binding.allSwitch.isChecked = state.allSelected
            // The "all" switch row is hidden when the filtered list is empty, since there is
            // nothing to select.
            binding.allButtonGroup.isVisible = state.trackersFilter.isNotEmpty()
            trackerFilterAdapter.submitList(state.trackersFilter)
            binding.swipeRefresh.isRefreshing = state.isRefreshing
            manageEmptyState(state)
        }.launchIn(lifecycleScope)
    }

    private fun manageEmptyState(state: TrackerFilterUiState) {
        val trackers = getString(R.string.trackers).lowercase()
        val groups = getString(R.string.groups).lowercase()

        // A non-zero count, for example 2, yields a subtitle saying 2 groups are selected and
        // shows a button to clear them. A count of zero hides that button and says none are set
        // up.
        val additionalMessage = if (state.groupsFilterSelected != 0) {
            binding.clearSelectedFilter.text = getString(R.string.clear_, groups)
            binding.clearSelectedFilter.visibility = View.VISIBLE
            getString(R.string.are_currently_selected, state.groupsFilterSelected, groups)
        } else {
            binding.clearSelectedFilter.visibility = View.GONE
            getString(R.string.currently_there_are_no_set_up, trackers)
        }

        binding.infoTitleTextView.text = getString(R.string.sorry_no_found, trackers)
        binding.infoSubtitleTextView.text = additionalMessage

        // The empty-state block appears only when the list is empty and no refresh is running, so
        // it does not flash during loading. Its subtitle shows only when totalTrackersCount is
        // zero.
        binding.infoGroup.isVisible = state.trackersFilter.isEmpty() && !state.isRefreshing
        binding.infoSubtitleTextView.isVisible = state.totalTrackersCount == 0
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage.flowWithLifecycle(lifecycle).onEach { message ->
            showAlert(message.title, message.message)
        }.launchIn(lifecycleScope)
    }

    private fun initSearchField(): TextWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Sends the full current text on every edit, so the view model always filters by the
            // latest query.
            override fun afterTextChanged(s: Editable?) {
                viewModel.setSearchFilter(s.toString())
            }
        }.also { binding.searchTextInputEditText.addTextChangedListener(it) }

    private fun initButtonsListeners() {
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // A click listener rather than a checked-change listener, so setting isChecked from
        // observeUiState does not feed back into setAllOption.
        binding.allSwitch.setOnClickListener {
            viewModel.setAllOption(binding.allSwitch.isChecked)
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        binding.clearSelectedFilter.setSafeOnClickListener {
            viewModel.clearGroupsFilter()
        }
    }

    private fun observeClicks() {
        // Each adapter click emits the tapped item, which updateTracker toggles.
        trackerFilterAdapter.clicksSharedFlow.flowWithLifecycle(lifecycle).onEach { domain ->
            viewModel.updateTracker(domain)
        }.launchIn(lifecycleScope)
    }

    private fun observeAction() {
        viewModel.action.flowWithLifecycle(lifecycle).onEach { action ->
            if (action is TrackerFilterAction.NavigateBack) {
                // Drop the interceptor so this back press really leaves the screen
                onBackPressedCallback.remove()
                // Now that this callback is gone, the replayed press reaches the next handler or
                // the activity's default.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }.launchIn(lifecycleScope)
    }

    private fun initSwipeToRefresh() {
        // The spinner stops once the state reports isRefreshing as false.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refreshTrackers()
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = trackerFilterAdapter
        }
    }
}
