/*
 * Shows a list of drivers so the user can pick one, then hands the choice back to the previous
 * screen. Once the view exists, it asks the view model to load drivers for the id from the
 * navigation args and renders each ui state through the adapter. Adapter clicks go to the view
 * model, which sends the selection back so the adapter can highlight that row. Toolbar back and
 * save call the view model, whose one-off actions show snackbars, pop the screen, or publish a
 * fragment result.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_driver

import android.os.Bundle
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
import com.ixvatro.databinding.DriverSelectionFragmentLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.util.showAlert
import ixvatro.presentation.util.showSnackBar

@AndroidEntryPoint
class SelectOneDriverFragment :
    Hilt_SelectOneDriverFragment(R.layout.driver_selection_fragment_layout) {

    private val binding by viewBinding(DriverSelectionFragmentLayoutBinding::bind)

    private val viewModel: SelectOneDriverViewModel by viewModels()

    private val driverAdapter by lazy { SelectDriverAdapter() }

    private val args: SelectOneDriverFragmentArgs by navArgs()

    /**
     * The action and error observers start here, so they are tied to the fragment's own lifecycle
     * rather than the view's and are set up once per fragment instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeAction()
        observeErrorMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading is requested before the adapter is attached; the list appears when the ui state
        // flow collected below emits the drivers.
        viewModel.refreshDriverList(args.driverId)
        initRecyclerView()
        observeUiState()
        observeSelectedItem()
        initButtonsListener()
        observeClicks()
    }

    private fun observeAction() {
        viewModel.selectDriverAction.flowWithLifecycle(lifecycle).onEach { action ->
            when (action) {
                is SelectDriverAction.ShowSnackBar -> showSnackBar(
                    binding.root,
                    action.message
                )

                is SelectDriverAction.NavigateBack -> findNavController().popBackStack()

                is SelectDriverAction.NavigateBackWithResult -> {
                    // The result is set before popping, so the screen listening under TAG receives
                    // the driver id and name once it is started again.
                    setFragmentResult(
                        TAG,
                        bundleOf(
                            DRIVER_ID to action.driverId,
                            DRIVER_NAME to action.driveName
                        )
                    )
                    findNavController().popBackStack()
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun observeUiState() {
        viewModel.uiState.flowWithLifecycle(lifecycle).onEach { uiState ->
            driverAdapter.submitList(uiState.drivers)
        }.launchIn(lifecycleScope)
    }

    private fun initRecyclerView() {
        binding.driversRecyclerview.apply {
            layoutManager = LinearLayoutManager(context)
            val dividerItemDecoration = DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL)
            // The custom divider replaces the default drawable only when it resolves; a null
            // result keeps the decoration's default divider.
            val dividerDrawable = ResourcesCompat.getDrawable(resources, R.drawable.divider, null)
            dividerDrawable?.let { dividerItemDecoration.setDrawable(it) }
            addItemDecoration(dividerItemDecoration)
            adapter = driverAdapter
        }
    }

    private fun observeClicks() {
        driverAdapter.clicksSharedFlow
            .flowWithLifecycle(lifecycle)
            .onEach { selectedItemInfo ->
                viewModel.setSelectedItem(selectedItemInfo)
            }.launchIn(lifecycleScope)
    }


    private fun observeSelectedItem() {
        viewModel.selectedItem
            .flowWithLifecycle(lifecycle)
            .onEach { selectedItemInfo ->
                selectedItemInfo?.let {
                    driverAdapter.setSelected(it.position)
                }
            }.launchIn(lifecycleScope)
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach { errorMessage ->
                showAlert(errorMessage.title, errorMessage.message)
            }
            .launchIn(lifecycleScope)
    }

    private fun initButtonsListener() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.navigateBack()
        }

        // The listener returns true only for the save item, consuming that click; any other menu
        // item returns false and is left unhandled.
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.save) {
                viewModel.saveSelectedDriver()
                true
            } else {
                false
            }
        }
    }

    /**
     * TAG is the request key of the fragment result, and DRIVER_ID and DRIVER_NAME are the bundle
     * keys the receiving screen must read.
     */
    companion object {
        const val TAG = "SelectOneDriverFragment"
        const val DRIVER_ID = "driverId"
        const val DRIVER_NAME = "driverName"
    }
}
