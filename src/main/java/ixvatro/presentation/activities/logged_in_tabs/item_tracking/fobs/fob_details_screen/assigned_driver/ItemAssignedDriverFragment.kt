/*
 * Shows a searchable list of drivers from the view model and hands the tapped driver back to the
 * previous screen. The state and click collectors start in onCreate, while view setup and the
 * first refresh happen in onViewCreated. Both collectors use flowWithLifecycle, so they run only
 * while the fragment is at least STARTED, by which time the binding's view exists. Search edits go
 * to the view model, whose state then drives the list, the empty message and the loading
 * indicator.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.assigned_driver

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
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
import ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.assigned_driver.adapter.AssignedDriverAdapter

/**
 * This fragment lets the user pick the driver assigned to an item and
 * returns the choice as a fragment result
 */
@AndroidEntryPoint
class ItemAssignedDriverFragment : Hilt_ItemAssignedDriverFragment(R.layout.fragment_assigned_driver) {

    private val binding: FragmentAssignedDriverBinding by viewBinding(FragmentAssignedDriverBinding::bind)

    private val viewModel: AssignedDriverViewModel by viewModels()

    /**
     * Built lazily once per fragment instance, so the click collector started in onCreate and the
     * RecyclerView set up in onViewCreated share the same adapter, even after the view is
     * recreated.
     */
    private val assignedDriverAdapter: AssignedDriverAdapter by lazy {
        AssignedDriverAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeClicks()
        observeDrivers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbarListeners()
        initSearchField()
        initRecyclerView()

        viewModel.refreshDrivers()
    }

    private fun observeDrivers() {
        viewModel.uiState.flowWithLifecycle(lifecycle).onEach { uiState ->
            assignedDriverAdapter.submitList(uiState.drivers)
            // The empty message shows only when no refresh is running, so it does not flash during
            // a load; for example, an empty list with isRefreshing true shows just the spinner.
            binding.infoTextView.isVisible = uiState.drivers.isEmpty() && !uiState.isRefreshing
            binding.loadingIndicator.isVisible = uiState.isRefreshing
        }.launchIn(lifecycleScope)
    }

    private fun observeClicks() {
        // On a click, a null driverId is stored as -1L, so the bundle always holds a Long under
        // the id key next to the driver's name.
        assignedDriverAdapter.clicksSharedFlow
            .flowWithLifecycle(lifecycle)
            .onEach { domain ->
                setFragmentResult(
                    ITEM_ASSIGNED_DRIVER_REQUEST_KEY,
                    bundleOf(
                        ID_BUNDLE_KEY to (domain.driverId ?: -1L),
                        NAME_BUNDLE_KEY to domain.name,
                    ),
                )
                // The result is set before popping, so the screen underneath receives it as it
                // comes back to the foreground.
                findNavController().popBackStack()
            }.launchIn(lifecycleScope)
    }

    private fun initToolbarListeners() {
        binding.assignedDriverToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun initSearchField(): TextWatcher {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each edit passes the field's whole current text to the view model, not just the
                // changed part.
                viewModel.setSearchField(s.toString())
            }
        }

        binding.searchTextInputEditText.addTextChangedListener(textWatcher)

        return textWatcher
    }

    private fun initRecyclerView() {
        binding.assignedDriverRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                    // If the divider drawable cannot be loaded, the decoration keeps its default
                    // divider.
                    ResourcesCompat.getDrawable(resources, R.drawable.divider, null)?.let {
                        setDrawable(it)
                    }
                },
            )
            adapter = assignedDriverAdapter
        }
    }

    companion object {
        /**
         * A listener must register with this exact key and read ID_BUNDLE_KEY and NAME_BUNDLE_KEY
         * to get the choice.
         */
        const val ITEM_ASSIGNED_DRIVER_REQUEST_KEY: String = "AssignedDriverFragment"
        const val ID_BUNDLE_KEY: String = "driverIdBundleKey"
        const val NAME_BUNDLE_KEY: String = "driverNameBundleKey"
    }
}
