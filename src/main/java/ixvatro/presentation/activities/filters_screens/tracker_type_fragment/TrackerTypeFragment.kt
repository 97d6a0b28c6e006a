/*
 * Shows the tracker types as a list with a "select all" switch and pull-to-refresh, driven by
 * TrackerTypeViewModel. The view model's uiState redraws the refresh spinner, the switch, the
 * switch group and the list. Row clicks from the adapter and switch taps go back to the view model
 * as single updates. Leaving the screen happens in two steps: a back press asks the view model to
 * save the selection, and its NavigateBack action removes the callback and passes the back press
 * on.
 */
package ixvatro.presentation.activities.filters_screens.tracker_type_fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentFilterScreenBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.filters_screens.tracker_type_fragment.adapter.TrackerTypeAdapter
import ixvatro.presentation.util.showAlert

@AndroidEntryPoint
class TrackerTypeFragment : Hilt_TrackerTypeFragment(R.layout.fragment_filter_screen) {

    private val binding: FragmentFilterScreenBinding by viewBinding(FragmentFilterScreenBinding::bind)
    private val viewModel: TrackerTypeViewModel by viewModels()
    /**
     * Created lazily on first use, in observeClicks during onCreate, so one adapter and its click
     * subscription outlive any recreation of the view.
     */
    private val trackerTypeAdapter by lazy {
        TrackerTypeAdapter()
    }

    // Back press first saves the selection; the view model then emits NavigateBack
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.updateTrackersType()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These collectors use the fragment lifecycle, so they start once per fragment rather than
        // once per view, and flowWithLifecycle pauses them while the fragment is below STARTED.
        observeAction()
        observeClicks()
        observeErrorMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.title = "Tracker Type"

        // Runs on every view creation, so returning to the screen reloads the list.
        viewModel.refreshTrackersType()

        observeUiState()
        initRecyclerView()
        initSwipeToRefresh()
        initButtonsListeners()
    }

    private fun observeUiState() {
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { state ->
                binding.swipeRefresh.isRefreshing = state.isRefreshing
                // The switch follows the state instead of the other way round, so the value it
                // shows is the one the view model holds.
                binding.allSwitch.isChecked = state.allSelected
                // With no tracker types there is nothing to select, so the whole switch group is
                // hidden.
                binding.allButtonGroup.isVisible = state.trackersType.isNotEmpty()
                trackerTypeAdapter.submitList(state.trackersType)
            }
            .launchIn(lifecycleScope)
    }

    private fun initSwipeToRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refreshTrackersType()
        }
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach { message ->
                showAlert(
                    title = message.title,
                    message = message.message
                )
            }
            .launchIn(lifecycleScope)
    }

    private fun initButtonsListeners() {
        binding.toolbar.setNavigationOnClickListener {
            // Going through the dispatcher makes the toolbar arrow follow the same save-then-leave
            // path as the system back button.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // A click listener fires only for user taps, so setting isChecked from uiState does not
        // send the value back to setAllOption. By the time it runs, isChecked already holds the
        // toggled value.
        binding.allSwitch.setOnClickListener {
            viewModel.setAllOption(binding.allSwitch.isChecked)
        }
        // Tied to the view lifecycle, so it is active only while the view is started and is
        // dropped when the view is destroyed or NavigateBack removes it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun observeClicks() {
        trackerTypeAdapter.clicksSharedFlow
            .flowWithLifecycle(lifecycle)
            .onEach { domain ->
                viewModel.updateTrackerType(domain)
            }
            .launchIn(lifecycleScope)
    }

    private fun observeAction() {
        viewModel.action
            .flowWithLifecycle(lifecycle)
            .onEach {
                when (it) {
                    is TrackerTypeAction.NavigateBack -> {
                        // Drop the callback so this back press actually leaves the screen
                        onBackPressedCallback.remove()
                        // With the callback removed, this back press goes to the next registered
                        // handler or to the activity's default back behaviour.
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = trackerTypeAdapter
        }
    }
}
