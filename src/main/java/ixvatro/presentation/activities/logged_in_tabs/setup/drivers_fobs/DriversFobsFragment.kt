/*
 * Shows a paged, searchable list of driver fobs and handles taps according to the navigation mode.
 * In EDIT mode a tap opens the fob details screen. In SELECT mode the tap returns the fob's id and
 * serial number to the caller as a fragment result and then pops back. onCreate starts collectors
 * for view-model errors, one-shot actions, adapter clicks and UI state. onViewCreated wires up the
 * toolbar, list, search field and scanner button, then asks the view model to refresh. The UI
 * state supplies the paging data and the user role, and the role decides whether the scanner and
 * add controls are visible.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentDriversFobsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ixvatro.domain.model.general.UserRole
import ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.adapter.DriversFobsAdapter
import ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.DriverFobDetailsFragment
import ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.edit_assigned_driver_id.EditAssignedDriverIdDialogFragment
import ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.model.toDriverFobDetails
import ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.model.DriversFobsAction
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert

/**
 * Hilt injects the view model, and navigation args decide whether the screen edits fobs or picks
 * one for the caller.
 */
@AndroidEntryPoint
class DriversFobsFragment : Hilt_DriversFobsFragment(R.layout.fragment_drivers_fobs) {

    /**
     * The caller must listen under ITEM_ASSIGNED_FOB_REQUEST_KEY and read the id as a Long and the
     * name as a String.
     */
    companion object {
        const val ITEM_ASSIGNED_FOB_REQUEST_KEY = "DriversFobsFragment"
        const val ID_BUNDLE_KEY = "fobIdBundleKey"
        const val NAME_BUNDLE_KEY = "fobNameBundleKey"
    }

    /**
     * Read from args.mode in observeFobsAdapterClicks to choose between opening details and
     * returning a result.
     */
    enum class ScreenMode {
        EDIT, SELECT
    }

    internal val binding: FragmentDriversFobsBinding by viewBinding(FragmentDriversFobsBinding::bind)
    private val viewModel: DriversFobsViewModel by viewModels()
    /**
     * The adapter is created once per fragment instance and is kept across view recreation, so the
     * collectors started in onCreate can use it before any view exists.
     */
    internal val fobsAdapter by lazy { DriversFobsAdapter() }
    private val args: DriversFobsFragmentArgs by navArgs()
    /**
     * Refresh and append errors are checked separately, so if both fail, both are passed to the
     * view model. The listener is held in a field so that the same instance can be removed before
     * it is re-added in initRecyclerView.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        if (loadState.source.refresh is LoadState.Error) {
            val error = loadState.source.refresh as LoadState.Error
            viewModel.handleException(error.error)
        }
        if (loadState.source.append is LoadState.Error) {
            val error = loadState.source.append as LoadState.Error
            viewModel.handleException(error.error)
        }
    }

    /**
     * These collectors run in the fragment's lifecycleScope, so they start once per fragment
     * instance rather than once per view, and flowWithLifecycle pauses them while the fragment is
     * below STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeErrorMessage()
        observeAction()
        observeFobsAdapterClicks()
        observeUiState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeAdapterEmptyState()
        initToolbarListeners()
        initRecyclerView()
        initSearchField()
        initScannerButton()

        // This runs on every view creation, including when the user returns from a screen pushed
        // on top of this one.
        viewModel.refreshScreen()
    }

    private fun initToolbarListeners() {
        binding.driversFobsToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // Returning true marks the click as consumed; every other menu item is reported as
        // unhandled.
        binding.driversFobsToolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.add_new_tracker) {
                // No fob details are passed because the dialog opens in ADD_NEW mode to create a
                // fob.
                DriversFobsFragmentDirections
                    .toEditAssignedDriverId(
                        null,
                        EditAssignedDriverIdDialogFragment.ScreenMode.ADD_NEW
                    ).let(findNavController()::navigate)

                true
            } else {
                false
            }
        }
    }

    private fun observeUiState() {
        // Only MANAGER sees the scanner button and the add menu item. A null fobPagingData leaves
        // the list showing what it already has.
        viewModel.uiState.flowWithLifecycle(lifecycle).onEach { uiState ->
            binding.scannerButton.isVisible = uiState.userRole == UserRole.MANAGER
            binding.driversFobsToolbar.menu.findItem(R.id.add_new_tracker)?.isVisible = uiState.userRole == UserRole.MANAGER
            uiState.fobPagingData?.let { fobsAdapter.submitData(lifecycle, it) }
        }.launchIn(lifecycleScope)
    }

    private fun observeAction() {
        // Each action is cleared after it is handled, so a collector that resumes later does not
        // navigate or alert a second time. A null action means nothing is pending.
        viewModel.action.flowWithLifecycle(lifecycle).onEach { screenAction ->
            when (screenAction) {
                is DriversFobsAction.NavigateToEditDriverId -> {
                    DriversFobsFragmentDirections
                        .toEditAssignedDriverId(
                            screenAction.fobDetails,
                            EditAssignedDriverIdDialogFragment.ScreenMode.ADD_NEW_SCANNER
                        ).let(findNavController()::navigate)

                    viewModel.clearAction()
                }

                DriversFobsAction.QrScannerFailure -> {
                    // The failure alert goes through the view model rather than calling showAlert
                    // here directly.
                    viewModel.showAlertDialog(title = "Failure", message = "Failed to extract SERIAL or format is invalid")
                    viewModel.clearAction()
                }

                null -> Unit
            }
        }.launchIn(lifecycleScope)
    }

    private fun observeAdapterEmptyState() {
        // This uses the view lifecycle scope because the block writes to binding, and the
        // collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            fobsAdapter.loadStateFlow.collect { loadState ->
                if (loadState.append is LoadState.NotLoading && loadState.append.endOfPaginationReached) {
                    binding.infoTextView.isVisible = fobsAdapter.itemCount < 1
                }
            }
        }
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage.flowWithLifecycle(lifecycle).onEach {
            showAlert(title = it.title, message = it.message)
        }.launchIn(lifecycleScope)
    }

    private fun observeFobsAdapterClicks() {
        fobsAdapter.clicksSharedFlow.flowWithLifecycle(lifecycle).onEach { fobItem ->
            when (args.mode) {
                ScreenMode.EDIT -> {
                    DriversFobsFragmentDirections
                        .toDriverFobDetails(
                            DriverFobDetailsFragment.ScreenMode.EDIT,
                            fobItem.toDriverFobDetails()
                        ).let(findNavController()::navigate)
                }

                ScreenMode.SELECT -> {
                    Bundle().apply {
                        // The id is stored as a Long and the serial number under the name key,
                        // which matches the keys in the companion object.
                        putLong(ID_BUNDLE_KEY, fobItem.driverAccessoryId)
                        putString(NAME_BUNDLE_KEY, fobItem.serialNumber)
                    }.also {
                        // The result is set before popping, so the caller receives it once it is
                        // back on screen.
                        setFragmentResult(ITEM_ASSIGNED_FOB_REQUEST_KEY, it)
                        findNavController().popBackStack()
                    }
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun initSearchField(): TextWatcher {
        val searchFieldTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Every edit forwards the whole current text, not just the changed part.
                viewModel.setSearchField(s.toString())
            }
        }

        // The watcher is attached to the new view's field each time the view is created.
        binding.searchTextInputEditText.addTextChangedListener(searchFieldTextWatcher)

        return searchFieldTextWatcher
    }

    private fun initScannerButton() = with(binding) {
        scannerButton.setSafeOnClickListener {
            viewModel.startScanning()
        }
    }

    private fun initRecyclerView() = with(binding) {
        with(driversFobsRecyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                // If the divider drawable cannot be loaded, the decoration keeps its default look.
                ResourcesCompat.getDrawable(resources, R.drawable.divider, null)?.let {
                    this.setDrawable(it)
                }
            })
            adapter = fobsAdapter
        }

        // Removing the listener first stops repeated view creation with the same adapter from
        // registering it twice, which would report each error twice.
        fobsAdapter.removeLoadStateListener(loadStateListener)
        fobsAdapter.addLoadStateListener(loadStateListener)
    }
}
