/*
 * Lets the user set up stopping the tracking of a customer by choosing a customer, one of their
 * locations and an expiry time, using a state object shared across screens. The activity-scoped
 * ShareLocationViewModel holds stopTrackingState, which the picker screens also reach, and the
 * observer redraws the customer and location rows from it. The expiry time comes back from the
 * custom time screen as a fragment result and is kept in the fragment-scoped
 * StopTrackingCustomerViewModel. The toolbar's done item copies that time into the shared state
 * and returns to shareLocationFragment, but only when a customer and a location are both set.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.stop_tracking_customer

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixvatro.R
import com.ixvatro.databinding.FragmentStopTrackingCustomerBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.customer.CustomerLocationDomain
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.main.ShareLocationViewModel
import ixvatro.presentation.util.setSafeOnClickListener

@AndroidEntryPoint
class StopTrackingCustomerFragment :
    Hilt_StopTrackingCustomerFragment(R.layout.fragment_stop_tracking_customer) {

    private val binding by viewBinding(FragmentStopTrackingCustomerBinding::bind)

    /**
     * Activity-scoped, so this fragment and the picker screens it opens read and write the same
     * stopTrackingState.
     */
    private val shareLocationViewModel: ShareLocationViewModel by activityViewModels()
    /**
     * Fragment-scoped; customStopTime uses -1 or null for no custom time.
     */
    private val viewModel: StopTrackingCustomerViewModel by viewModels()

    /**
     * SimpleDateFormat.format takes the Long as epoch milliseconds and prints month/day/year with
     * a 12-hour clock and AM/PM marker in the device locale.
     */
    private val dateTimeFormatter = SimpleDateFormat("MM/dd/yyyy h:mm a", Locale.getDefault())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        setupResultListener()
        setupObservers()
        setData()
    }

    private fun setupObservers() {
        // Collection runs only while the lifecycle is at least STARTED and ends with the view's
        // lifecycle, so binding is never touched after the view is destroyed.
        shareLocationViewModel.uiState
                .flowWithLifecycle(lifecycle)
                .onEach { state ->
                    val customer = state.stopTrackingState?.customer
                    val locationName = state.stopTrackingState?.selectedLocation
                    // The location row is shown only once a customer exists; without one, both
                    // labels fall back to their prompts.
                    if (customer != null) {
                        binding.tvCustomerName.text = customer.name
                        binding.locationLayout.visibility = View.VISIBLE

                        if (locationName != null) {
                            binding.tvLocationName.text = locationName.formattedAddressOrCoordinates
                        } else {
                            binding.tvLocationName.text = getString(R.string.select_a_location)
                        }
                    } else {
                        binding.tvCustomerName.text = getString(R.string.select_a_customer)
                        binding.locationLayout.visibility = View.GONE
                        binding.tvLocationName.text = getString(R.string.select_a_location)
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setData() {
        // A customer held by this fragment's view model takes precedence over the shared state's
        // name; when both are null the label is left unchanged.
        val customerName = viewModel.customer ?: shareLocationViewModel.uiState.value.stopTrackingState?.customer?.name

        customerName?.let { name ->
            binding.tvCustomerName.text = name
        }

        // -1 marks that no custom stop time was chosen
        viewModel.customStopTime?.let { time ->
            if (time != -1L)
                binding.linkExpires.text = dateTimeFormatter.format(viewModel.customStopTime)
        }
    }

    private fun setupClickListeners() {
        with(binding) {
            // Pops every destination above stopTrackingFragment while keeping that destination on
            // the stack.
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack(R.id.stopTrackingFragment, false)
            }

            // Bound to viewLifecycleOwner, so the back callback is removed when the view is
            // destroyed and is not added twice.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                findNavController().popBackStack(R.id.stopTrackingFragment, false)
            }

            customerNameLayout.setSafeOnClickListener {
                findNavController().navigate(
                    StopTrackingCustomerFragmentDirections.toPickCustomerFragment()
                )
            }

            // Locations belong to a customer, so the picker is opened only with the selected
            // customer as its argument.
            locationLayout.setSafeOnClickListener {
                val selectedCustomer = shareLocationViewModel.uiState.value.stopTrackingState?.customer
                if (selectedCustomer != null) {
                    findNavController().navigate(
                        StopTrackingCustomerFragmentDirections.toCustomerLocationPickerFragment(selectedCustomer)
                    )
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.customer_not_set),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Passes -1 when no custom time has been chosen yet.
            linkExpiresLayout.setSafeOnClickListener {
                findNavController().navigate(
                    StopTrackingCustomerFragmentDirections.toCustomTimeFragment(viewModel.customStopTime ?: -1L)
                )
            }

            // The done action is expected to be the toolbar menu's first item.
            val doneMenuItem: MenuItem = toolbar.menu.getItem(0)
            doneMenuItem.setOnMenuItemClickListener {
                val stopTrackingState = shareLocationViewModel.uiState.value.stopTrackingState
                val customer = stopTrackingState?.customer
                val selectedLocation = stopTrackingState?.selectedLocation
                if (customer != null && selectedLocation != null) {
                    progressBarLayout.visibility = View.VISIBLE

                    // customTime keeps the raw value, including -1, while linkExpires becomes null
                    // for -1 or null; for example, a chosen time t gives customTime = t and
                    // linkExpires = t.
                    shareLocationViewModel.updateStopTrackingState(
                        stopTrackingState!!.copy(
                            customTime = viewModel.customStopTime,
                            linkExpires = viewModel.customStopTime?.takeIf { it != -1L }
                        )
                    )

                    progressBarLayout.visibility = View.GONE

                    // Returns to shareLocationFragment, keeping it on the stack, so the screens
                    // opened for this flow are dismissed.
                    findNavController().popBackStack(R.id.shareLocationFragment, false)
                } else {
                    MaterialAlertDialogBuilder(
                        requireContext(),
                        R.style.AlertDialogTheme
                    )
                        .setTitle(R.string.customer_not_set)
                        .setMessage(R.string.please_select_a_customer)
                        .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                        .show()
                }
                // Returning true marks the menu click as handled.
                true
            }
        }
    }

    private fun setupResultListener() {
        // This result changes only the customer label; the shared stopTrackingState is not updated
        // here.
        setFragmentResultListener("CUSTOMER_PICKER_REQUEST_KEY") { _, bundle ->
            val selectedCustomerLocation : CustomerLocationDomain? =
                bundle.getParcelable("SELECTED_CUSTOMER")

            selectedCustomerLocation?.let {
                binding.tvCustomerName.text = it.formattedAddressOrCoordinates
            }
        }

        setFragmentResultListener("CUSTOM_TIME_FRAGMENT_RESULT") { _, bundle ->
            viewModel.customStopTime = bundle.getLong("CUSTOM_TIME_ARG_KEY")

            // A result of -1 means the default expiry, which is shown with the after-8-hours text
            // instead of a formatted time.
            if (viewModel.customStopTime == -1L || viewModel.customStopTime == null)
                binding.linkExpires.text = getString(R.string.after_8_hours)
            else {
                binding.linkExpires.text = dateTimeFormatter.format(viewModel.customStopTime)
            }
        }
    }
}
