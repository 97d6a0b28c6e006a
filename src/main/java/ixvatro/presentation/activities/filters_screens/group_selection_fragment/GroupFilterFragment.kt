/*
 * A fragment where the user picks which groups to filter by: it shows the view model's group list,
 * sends search text, the all switch and row clicks to it, and lets the user swipe to refresh.
 * Pressing back does not leave the screen right away; it asks the view model to save the groups.
 * Only when the view model emits NavigateBack is the back callback removed and back dispatched
 * again. Action, click and error observers start in onCreate on the fragment lifecycle, while the
 * UI state observer is tied to the view lifecycle.
 */
package ixvatro.presentation.activities.filters_screens.group_selection_fragment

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
import com.ixvatro.databinding.FragmentGroupFilterBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.filters_screens.group_selection_fragment.adapter.GroupFilterAdapter
import ixvatro.presentation.util.hideKeyboard
import ixvatro.presentation.util.showAlert

@AndroidEntryPoint
class GroupFilterFragment : Hilt_GroupFilterFragment(R.layout.fragment_group_filter) {

    private val binding by viewBinding(FragmentGroupFilterBinding::bind)

    private val viewModel: GroupFilterViewModel by viewModels()

    /**
     * Lazy and held by the fragment, so one adapter outlives view recreation. observeClicks in
     * onCreate is the first to touch it, before any view exists.
     */
    private val groupFilterAdapter: GroupFilterAdapter by lazy { GroupFilterAdapter() }

    // Intercepts back so the selection is saved before leaving the screen
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {

        // Back does not close the screen here. The screen closes only after the view model answers
        // with NavigateBack.
        override fun handleOnBackPressed() {
            hideKeyboard()

            viewModel.updateGroups()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeAction()

        observeClicks()
        observeErrorMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.title = "Groups"

        // Runs on every view creation, so coming back to this screen reloads the groups.
        viewModel.refreshGroups()

        observeUiState()

        initRecyclerView()

        initSwipeToRefresh()

        initButtonsListeners()

        initSearchField()
    }

    private fun observeUiState() {
        viewModel.uiState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { state ->
                with(binding) {
                    swipeRefresh.isRefreshing = state.isRefreshing
                    allSwitch.isChecked = state.allSelected
                    allButtonGroup.isVisible = state.groups.isNotEmpty()
                }

                groupFilterAdapter.submitList(state.groups)

                // Info text is shown only when a non-empty search matches no groups
                with(binding.searchTextInputEditText.text) {
                    // With search text "ab" and no matching groups the info text shows. With an
                    // empty search field it stays hidden even when the list is empty.
                    binding.infoTextView.isVisible = state.groups.isEmpty() && this?.isNotEmpty() == true
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach { errorMessage ->
                showAlert(
                    title = errorMessage.title,
                    message = errorMessage.message,
                )
            }
            .launchIn(lifecycleScope)
    }

    private fun initSearchField(): TextWatcher {
        val textWatcher = object : TextWatcher {

            override fun beforeTextChanged(sequence: CharSequence?, startIndex: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, startIndex: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Each edit sends the whole current text, not just the changed part.
                viewModel.setSearchFilter(editable.toString())
            }

        }

        with(binding.searchTextInputEditText) {
            addTextChangedListener(textWatcher)
        }

        return textWatcher
    }

    private fun initSwipeToRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refreshGroups()
        }
    }

    private fun initButtonsListeners() {
        with(binding) {

            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            allSwitch.setOnClickListener {
                // In a click listener isChecked already holds the toggled value, so the view model
                // gets the new state.
                viewModel.setAllOption(allSwitch.isChecked)
            }

        }

        // Tied to the view lifecycle, so the callback is dropped when the view is destroyed and
        // added again in the next onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun observeClicks() {
        groupFilterAdapter.clicksSharedFlow
            .flowWithLifecycle(lifecycle)
            .onEach { groupFilterDomain -> viewModel.updateGroup(groupFilterDomain) }
            .launchIn(lifecycleScope)
    }

    private fun observeAction() {
        viewModel.action
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                when (action) {
                    is GroupFilterAction.NavigateBack -> {
                        // Removing the callback first is needed. Otherwise the next onBackPressed
                        // would run handleOnBackPressed again, calling updateGroups in a loop
                        // instead of leaving.
                        onBackPressedCallback.remove()
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                    else -> {}
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun initRecyclerView() {
        with(binding.recyclerView) {
            // Vertical and not reversed, so groups list top to bottom in submitted order.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = groupFilterAdapter
        }
    }
}
