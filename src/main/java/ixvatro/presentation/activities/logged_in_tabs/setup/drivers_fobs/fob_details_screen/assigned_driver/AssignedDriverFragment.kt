/*
 * Shows a searchable list of drivers and returns the one the user taps to the previous screen.
 * Search text goes to the view model, whose uiState fills the adapter and toggles the empty
 * message and loading spinner. A tap from the adapter's shared flow is packed into a fragment
 * result under ITEM_ASSIGNED_DRIVER_REQUEST_KEY with the driver's id and name, and then the screen
 * pops itself. The collectors start in onCreate but run only while the fragment is STARTED, which
 * comes after onViewCreated, so the binding already exists when they use it.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.assigned_driver

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentAssignedDriverBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.assigned_driver.adapter.AssignedDriverAdapter

@AndroidEntryPoint
class AssignedDriverFragment : Hilt_AssignedDriverFragment(R.layout.fragment_assigned_driver) {
    private val binding: FragmentAssignedDriverBinding by viewBinding(FragmentAssignedDriverBinding::bind)
    private val viewModel by viewModels<AssignedDriverViewModel>()

    private val assignedDriverAdapter: AssignedDriverAdapter by lazy { AssignedDriverAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collecting here, not in onViewCreated, keeps a single collector per fragment instance,
        // even when the view is rebuilt after a back-stack return.
        observeClicks()
        observeDrivers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbarListeners()
        initSearchField()
        initRecyclerView()

        // This runs on each view creation, so returning to this screen reloads the list.
        viewModel.refreshDrivers()
    }

    private fun observeDrivers() {
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { state ->
                assignedDriverAdapter.submitList(state.drivers)
                // The info text shows only for a finished empty result: drivers=[] with
                // isRefreshing=true shows just the spinner, while drivers=[] with
                // isRefreshing=false shows the message.
                binding.infoTextView.isVisible =
                    state.drivers.isEmpty() && !state.isRefreshing
                binding.loadingIndicator.isVisible =
                    state.isRefreshing
            }
            .launchIn(lifecycleScope)
    }

    private fun observeClicks() {
        assignedDriverAdapter.clicksSharedFlow
            .flowWithLifecycle(lifecycle)
            .onEach { domain ->
                // A driver without an id is reported as -1
                val bundle = Bundle().apply {
                    putLong(ID_BUNDLE_KEY, domain.driverId ?: -1L)
                    putString(NAME_BUNDLE_KEY, domain.name)
                }

                // The result is set before popping, so the screen listening on this key gets it as
                // this one leaves. Readers must use ID_BUNDLE_KEY and NAME_BUNDLE_KEY.
                setFragmentResult(ITEM_ASSIGNED_DRIVER_REQUEST_KEY, bundle)

                findNavController().popBackStack()
            }.launchIn(lifecycleScope)
    }

    private fun initToolbarListeners() {
        binding.assignedDriverToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Each edit sends the full current text, including an empty string when the field is cleared.
     */
    private fun initSearchField() =
        binding.searchTextInputEditText.doAfterTextChanged { editable ->
            viewModel.setSearchField(editable.toString())
        }

    private fun initRecyclerView() {
        with(binding.assignedDriverRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                    // If the drawable lookup returns null, the divider keeps its default look.
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.divider,
                        null
                    )?.let(::setDrawable)
                }
            )
            adapter = assignedDriverAdapter
        }
    }

    companion object {
        const val ITEM_ASSIGNED_DRIVER_REQUEST_KEY = "AssignedDriverFragment"
        const val ID_BUNDLE_KEY = "driverIdBundleKey"
        const val NAME_BUNDLE_KEY = "driverNameBundleKey"
    }
}
