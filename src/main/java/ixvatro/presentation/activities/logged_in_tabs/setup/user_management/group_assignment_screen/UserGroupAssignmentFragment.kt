/*
 * Shows the groups in a searchable list and returns the tapped group through the fragment result
 * API. The view model's groups flow fills the adapter, and text typed in the search field is
 * passed to the view model. The adapter's click flow packs the chosen group into a result bundle
 * before leaving the screen. Both collectors start in onCreate against the fragment's lifecycle,
 * while view setup and the group refresh run every time the view is created.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.group_assignment_screen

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
import com.ixvatro.databinding.FragmentUserGroupAssignmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.group_assignment_screen.adapter.UserGroupAssignmentAdapter

/**
 * Picks the group a user belongs to. A tap returns the group's id and name to the user details
 * screen and closes this one.
 */
@AndroidEntryPoint
class UserGroupAssignmentFragment : Hilt_UserGroupAssignmentFragment(R.layout.fragment_user_group_assignment) {
    private val binding by viewBinding(FragmentUserGroupAssignmentBinding::bind)
    private val viewModel by viewModels<UserGroupAssignmentViewModel>()
    /**
     * Lazy and tied to the fragment rather than the view, so the collectors from onCreate and each
     * new RecyclerView share one adapter.
     */
    private val groupAssignmentAdapter by lazy { UserGroupAssignmentAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These start once per fragment instance, and flowWithLifecycle pauses collection while
        // the fragment is below STARTED.
        observeClicks()
        observeGroups()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbarListeners()
        initSearchField()
        initRecyclerView()
        // Asks for fresh groups every time the view is created, for example when the screen is
        // shown again after leaving the back stack.
        viewModel.refreshGroups()
    }

    private fun observeGroups() {
        viewModel.groups.flowWithLifecycle(lifecycle).onEach {
            groupAssignmentAdapter.submitList(it)
        }.launchIn(lifecycleScope)
    }

    private fun observeClicks() {
        groupAssignmentAdapter.clicksSharedFlow.flowWithLifecycle(lifecycle)
            .onEach { group ->
                val result = bundleOf(
                    GROUP_ID_BUNDLE_KEY to group.groupId,
                    GROUP_NAME_BUNDLE_KEY to group.groupName,
                )
                // The result is set before popping, so the screen that listens under this key
                // receives it once it is started again.
                setFragmentResult(GROUP_ASSIGNMENT_REQUEST_KEY, result)
                findNavController().popBackStack()
            }.launchIn(lifecycleScope)
    }

    private fun initToolbarListeners() {
        binding.groupAssignmentToolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    }

    private fun initSearchField() {
        binding.searchTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(text: Editable?) {
                // Forwards the full current text after every change, including when the text
                // becomes empty.
                viewModel.setSearchField(text.toString())
            }
        })
    }

    private fun initRecyclerView() = binding.groupAssignmentRecyclerView
        .run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL).apply {
                // If the divider drawable cannot be loaded, the decoration keeps its default
                // divider.
                ResourcesCompat.getDrawable(resources, R.drawable.divider, null)?.let { setDrawable(it) }
            })
            adapter = groupAssignmentAdapter
        }

    companion object {
        /**
         * The user details screen listens with these same keys.
         */
        const val GROUP_ASSIGNMENT_REQUEST_KEY = "UserGroupAssignmentFragment"
        /**
         * These are the bundle keys for the chosen group's id and name inside the result.
         */
        const val GROUP_ID_BUNDLE_KEY = "groupIdBundleKey"
        const val GROUP_NAME_BUNDLE_KEY = "groupNameBundleKey"
    }
}
