/*
 * Shows a searchable list of trackers supplied by UserAssignedTrackerViewModel and sends the
 * tapped item's id and name back to the previous screen as a fragment result before popping
 * itself. The adapter is created lazily and lives as long as the fragment, so both flow collectors
 * are started once in onCreate. The RecyclerView is attached to the adapter in onViewCreated and
 * detached in onDestroyView. Search edits go to the view model, and each new list it emits is
 * submitted to the adapter.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.assigned_vehicle_screen.assigned_trackers_screen

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentUserAssignedTrackerBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.assigned_vehicle_screen.assigned_trackers_screen.adapter.UserAssignedTrackerAdapter

@AndroidEntryPoint
class UserAssignedTrackerFragment : Hilt_UserAssignedTrackerFragment(R.layout.fragment_user_assigned_tracker) {
    private val binding by viewBinding(FragmentUserAssignedTrackerBinding::bind)
    private val viewModel by viewModels<UserAssignedTrackerViewModel>()
    private val assignedTrackerAdapter by lazy { UserAssignedTrackerAdapter() }

    /**
     * Collection is tied to the fragment lifecycle, not the view's. flowWithLifecycle pauses it
     * below STARTED and resumes it later, so no duplicate collectors pile up when the view is
     * recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeClicks()
        observeGroups()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbarListeners()
        initSearchField()
        initRecyclerView()
        // Runs on every view creation, including a return from the back stack, so the list is
        // reloaded each time.
        viewModel.refreshTrackers()
    }

    override fun onDestroyView() {
        // The adapter outlives the view. Clearing it here stops the destroyed RecyclerView from
        // staying linked to it.
        binding.assignedTrackerRecyclerView.adapter = null
        super.onDestroyView()
    }

    private fun observeGroups() {
        viewModel.trackers.flowWithLifecycle(lifecycle).onEach {
            assignedTrackerAdapter.submitList(it)
        }.launchIn(lifecycleScope)
    }

    private fun observeClicks() {
        assignedTrackerAdapter.clicksSharedFlow.flowWithLifecycle(lifecycle)
            .onEach { driverInfo ->
                val trackerName = "${driverInfo.firstName} ${driverInfo.lastName.orEmpty()}".trim() // as the row shows it
                val result = bundleOf(
                    ID_BUNDLE_KEY to driverInfo.driverId,
                    NAME_BUNDLE_KEY to trackerName,
                )
                // The previous screen receives this only if it listens on
                // ITEM_ASSIGNED_TRACKER_REQUEST_KEY. The result must be set before popBackStack so
                // it is waiting when that screen resumes.
                setFragmentResult(ITEM_ASSIGNED_TRACKER_REQUEST_KEY, result)
                findNavController().popBackStack()
            }.launchIn(lifecycleScope)
    }

    private fun initToolbarListeners() {
        binding.assignedTrackerToolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    }

    private fun initSearchField(): TextWatcher {
        val watcher = object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun afterTextChanged(text: Editable?) {
                // Every edit passes the whole current text, not just the changed part, so the view
                // model always filters on the full query.
                viewModel.setSearchField(text.toString())
            }
        }
        with(binding.searchTextInputEditText) {
            addTextChangedListener(watcher)
        }
        return watcher
    }

    private fun initRecyclerView() = binding.assignedTrackerRecyclerView
        .run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The custom drawable is applied only when it resolves. Otherwise the decoration keeps
            // its default divider.
            addItemDecoration(DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL).apply {
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.divider,
                    null,
                )?.let { dr ->
                    setDrawable(dr)
                }
            })
            adapter = assignedTrackerAdapter
        }

    /**
     * The receiving screen reads the result bundle with these keys, so changing any of them breaks
     * that link.
     */
    companion object {
        const val ITEM_ASSIGNED_TRACKER_REQUEST_KEY = "UserAssignedTrackerFragment"
        const val ID_BUNDLE_KEY = "trackerIdBundleKey"
        const val NAME_BUNDLE_KEY = "trackerNameBundleKey"
    }
}
