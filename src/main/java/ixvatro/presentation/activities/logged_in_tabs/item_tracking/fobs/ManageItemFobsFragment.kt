/*
 * Shows a searchable, paged list of item fobs. Managers can also add fobs, either from the toolbar
 * or with the scanner, and tapping a row opens that fob's details. Observers of view model flows
 * are registered in onCreate against the fragment lifecycle, while view wiring and the initial
 * refresh happen in onViewCreated. The view model's uiState supplies PagingData to the adapter,
 * and the adapter's load errors go back to viewModel.handleException. A serial number returned by
 * the add dialog goes to createNewItemFob, and that call's success flow refreshes the list.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentItemDriversFobsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ixvatro.domain.model.general.UserRole
import ixvatro.domain.model.item_tracking.ItemDriverFobDomain
import ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.adapter.ItemDriversFobsAdapter
import ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.ItemDriverFobDetailsFragment
import ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.edit_item_fob_serial_number.EditItemFobSerialNumberDialogFragment
import ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.model.toDriverFobDetails
import ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.model.ItemDriversFobsAction
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert

@AndroidEntryPoint
class ManageItemFobsFragment : Hilt_ManageItemFobsFragment(R.layout.fragment_item_drivers_fobs) {

    private val binding: FragmentItemDriversFobsBinding by viewBinding()
    private val viewModel by viewModels<ManageItemFobsViewModel>()
    private val fobsAdapter by lazy { ItemDriversFobsAdapter() }
    private val args: ManageItemFobsFragmentArgs by navArgs()

    /**
     * These collectors are tied to the fragment lifecycle, so they are registered once per
     * fragment instance, not each time the view is recreated. flowWithLifecycle pauses them
     * whenever the fragment is below STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeErrorMessage()
        observeAction()
        observeFobsAdapterClicks()
        observeUiState()
    }

    /**
     * Runs on every view creation, including a return from the back stack, so the list is reloaded
     * each time the screen is shown again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeAdapterEmptyState()
        initToolbarListeners()
        initRecyclerView()
        initSearchField()
        initScannerButton()
        initNewFobAction()
        viewModel.refreshScreen()
    }

    private fun initNewFobAction() {
        // Receives the dialog's result under this request key. A bundle with no serial number is
        // ignored, so nothing is created.
        setFragmentResultListener("NEW_FOB_CREATED_REQUEST_KEY") { _, bundle ->
            bundle.getString("serialNumberBundleKey")?.let {
                viewModel.createNewItemFob(it)
            }
        }

        // Uses the view lifecycle because it touches the context from a view-bound setup. Only an
        // explicit true refreshes the list and shows the toast; false and null do nothing.
        viewModel.savingNewItemFobAction.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { success ->
            if (success == true) {
                viewModel.refreshScreen()
                Toast.makeText(requireContext(), "Item Fob Successfully Created!", Toast.LENGTH_LONG)
                    .show()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initToolbarListeners() {
        binding.driversFobsToolbar.apply {
            setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            setOnMenuItemClickListener { menuItem: MenuItem ->
                when (menuItem.itemId) {
                    R.id.add_new_tracker -> {
                        // No fob details are passed and ADD_NEW mode is used, so the dialog opens
                        // for manual entry instead of with scanned data.
                        val action = ManageItemFobsFragmentDirections.toItemEditAssignedDriverId(
                            null,
                            EditItemFobSerialNumberDialogFragment.ItemScreenMode.ADD_NEW
                        )
                        findNavController().navigate(action)
                        // Returning true marks the menu click as handled; any other item returns
                        // false so it can be handled elsewhere.
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
        }
    }

    private fun observeUiState() {
        viewModel.uiState.flowWithLifecycle(lifecycle).onEach { state ->
            binding.scannerButton.isVisible = state.userRole == UserRole.MANAGER
            // The safe call leaves things as they are if the toolbar menu has no add_new_tracker
            // item.
            binding.driversFobsToolbar.menu.findItem(R.id.add_new_tracker)?.isVisible =
                state.userRole == UserRole.MANAGER

            // A null fobPagingData skips submission, so the adapter keeps showing whatever it last
            // received.
            state.fobPagingData?.let { pagingData: PagingData<ItemDriverFobDomain> ->
                fobsAdapter.submitData(pagingData)
            }
        }.launchIn(lifecycleScope)
    }

    private fun observeAction() {
        // A successful scan opens the same dialog as the toolbar, but in ADD_NEW_SCANNER mode with
        // the scanned details. A scan failure is shown as an alert. Each handled action is cleared
        // right away so a later collection does not act on it again; any other action is ignored.
        viewModel.action.flowWithLifecycle(lifecycle).onEach { action ->
            when (action) {
                is ItemDriversFobsAction.NavigateToItemEditDriverId -> {
                    findNavController().navigate(
                        ManageItemFobsFragmentDirections.toItemEditAssignedDriverId(
                            action.fobDetails,
                            EditItemFobSerialNumberDialogFragment.ItemScreenMode.ADD_NEW_SCANNER
                        )
                    )
                    viewModel.clearAction()
                }
                ItemDriversFobsAction.QrScannerFailure -> {
                    viewModel.showAlertDialog(
                        "Failure",
                        "Failed to extract serial number or format is invalid"
                    )
                    viewModel.clearAction()
                }
                else -> {}
            }
        }.launchIn(lifecycleScope)
    }

    private fun observeAdapterEmptyState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Visibility changes only when the append state reaches its end; while pages are still
            // loading, the text keeps its previous state. For example, 0 items after the end hides
            // nothing and shows the text, while 3 items hides it.
            fobsAdapter.loadStateFlow.collect { loadState: CombinedLoadStates ->
                // Show the empty-state text once all pages are loaded and nothing came back
                if (loadState.append is LoadState.NotLoading && loadState.append.endOfPaginationReached) {
                    binding.infoTextView.isVisible = fobsAdapter.itemCount < 1
                }
            }
        }
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage.flowWithLifecycle(lifecycle).onEach { error ->
            showAlert(error.title, error.message)
        }.launchIn(lifecycleScope)
    }

    private fun observeFobsAdapterClicks() {
        // Each tapped row is converted to the details model and opens the details screen in EDIT
        // mode.
        fobsAdapter.clicksSharedFlow.flowWithLifecycle(lifecycle).onEach { itemDriverFobDomain ->
            findNavController().navigate(
                ManageItemFobsFragmentDirections.toItemDriverFobDetails(
                    ItemDriverFobDetailsFragment.ScreenMode.EDIT,
                    itemDriverFobDomain.toDriverFobDetails()
                )
            )
        }.launchIn(lifecycleScope)
    }

    private fun initSearchField() {
        binding.searchTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Called after every edit, including when the field is cleared, so the view model
                // always receives the full current text.
                viewModel.setSearchField(s.toString())
            }
        })
    }

    private fun initScannerButton() {
        binding.scannerButton.setSafeOnClickListener {
            viewModel.startScanning()
        }
    }

    private fun initRecyclerView() {
        binding.driversFobsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            val dividerItemDecoration = DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
            // If the divider drawable cannot be loaded, the decoration keeps its default divider.
            ResourcesCompat.getDrawable(resources, R.drawable.divider, null)?.let {
                dividerItemDecoration.setDrawable(it)
            }
            addItemDecoration(dividerItemDecoration)
            adapter = fobsAdapter

            // Only the source's refresh and append errors are forwarded; prepend errors and
            // mediator states are not checked. Both errors are forwarded if both are in error at
            // once.
            fobsAdapter.addLoadStateListener { combinedLoadStates ->
                val refreshState = combinedLoadStates.source.refresh
                val appendState = combinedLoadStates.source.append

                if (refreshState is LoadState.Error) {
                    viewModel.handleException(refreshState.error)
                }

                if (appendState is LoadState.Error) {
                    viewModel.handleException(appendState.error)
                }
            }

        }
    }

    enum class ItemScreenMode {
        EDIT,
        SELECT
    }
}
