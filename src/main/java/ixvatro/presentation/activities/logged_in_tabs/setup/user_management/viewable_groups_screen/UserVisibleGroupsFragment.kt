/*
 * Shows the groups as a checkable list with a search field, and hands the final choice back as a
 * fragment result. The view model holds all the state. refreshGroups seeds it with the navigation
 * args, adapter clicks go to updateGroup, search text goes to setSearchField, and the save menu
 * item calls saveGroups. onCreate starts three collectors: groups feeds the adapter, clicks feed
 * the view model, and action carries the save. Views are set up later, in onViewCreated, and use
 * the one adapter the fragment keeps for its whole life.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.viewable_groups_screen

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
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentUserVisibleGroupsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.viewable_groups_screen.adapter.UserVisibleGroupsAdapter
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.viewable_groups_screen.model.UserVisibleGroupsAction

/**
 * Checks the groups a user may view. Save returns the checked ids and names to the user details
 * screen and closes this one.
 */
@AndroidEntryPoint
class UserVisibleGroupsFragment : Hilt_UserVisibleGroupsFragment(R.layout.fragment_user_visible_groups) {
    /**
     * Bound from the root view of the layout given to the constructor. It is used only from
     * onViewCreated onward, by the init methods.
     */
    private val binding by viewBinding(FragmentUserVisibleGroupsBinding::bind)
    private val viewModel by viewModels<UserVisibleGroupsViewModel>()
    /**
     * selectedGroups is read once in onCreate and gives the checks to start from.
     */
    private val args by navArgs<UserVisibleGroupsFragmentArgs>()
    /**
     * Created on first use, in observeClicks during onCreate, before any view exists. Each new
     * RecyclerView is then given this same instance, so the list outlives view recreation.
     */
    private val visibleGroupsAdapter by lazy { UserVisibleGroupsAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collectors follow the fragment lifecycle, not the view lifecycle. Each runs while
        // the fragment is at least STARTED and resumes on every return there. Launching them here
        // gives one collector per fragment instance rather than one per view.
        observeClicks()
        observeGroups()
        observeAction()
        // Loaded once per fragment instance: a reload replaces the list and drops the checks made
        // here.
        viewModel.refreshGroups(args.selectedGroups.toList())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbarListeners()
        initSearchField()
        initRecyclerView()
    }

    private fun observeGroups() {
        viewModel.groups.flowWithLifecycle(lifecycle).onEach {
            // Each emission replaces the whole list the adapter shows.
            visibleGroupsAdapter.submitList(it)
        }.launchIn(lifecycleScope)
    }

    private fun observeClicks() {
        visibleGroupsAdapter.clicksSharedFlow.flowWithLifecycle(lifecycle)
            .onEach { viewModel.updateGroup(it) }
            .launchIn(lifecycleScope)
    }

    private fun observeAction() {
        viewModel.action.flowWithLifecycle(lifecycle).onEach { action ->
            when (action) {
                is UserVisibleGroupsAction.SaveSelectedGroups -> {
                    // Ids go in as a LongArray and names as an Array<String>, each in the order
                    // the action lists them. For example, ids [4, 9] become longArrayOf(4, 9).
                    val result = bundleOf(
                        GROUPS_ID_BUNDLE_KEY to action.groupsIds.toLongArray(),
                        GROUPS_NAME_BUNDLE_KEY to action.groupsName.toTypedArray(),
                    )
                    // The result is posted before the pop. The listener on the previous screen
                    // gets it once that screen is back at STARTED.
                    setFragmentResult(VISIBLE_GROUPS_REQUEST_KEY, result)
                    findNavController().popBackStack()
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun initToolbarListeners() = with(binding.visibleGroupsToolbar) {
        // The back arrow pops without posting a result, so nothing picked here is sent back.
        setNavigationOnClickListener { findNavController().popBackStack() }
        setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.save) {
                viewModel.saveGroups()
                true
            } else false
        }
    }

    private fun initSearchField() {
        binding.searchTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(text: Editable?) {
                // Runs after every edit and sends the full current text each time; any filtering
                // happens in the view model.
                viewModel.setSearchField(text.toString())
            }
        })
    }

    /**
     * Runs for each new view. If the divider resource cannot be loaded, the decoration keeps its
     * default divider.
     */
    private fun initRecyclerView() = binding.visibleGroupsRecyclerView
        .run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL).apply {
                ResourcesCompat.getDrawable(resources, R.drawable.divider, null)?.let { setDrawable(it) }
            })
            adapter = visibleGroupsAdapter
        }

    companion object {
        /**
         * The user details screen listens with these same keys.
         */
        const val VISIBLE_GROUPS_REQUEST_KEY = "UserVisibleGroupsFragment"
        /**
         * Under VISIBLE_GROUPS_REQUEST_KEY, this key maps to a LongArray of ids and
         * GROUPS_NAME_BUNDLE_KEY to an Array<String> of names.
         */
        const val GROUPS_ID_BUNDLE_KEY = "groupsIdBundleKey"
        const val GROUPS_NAME_BUNDLE_KEY = "groupsNameBundleKey"
    }
}
