/*
 * Lets the user pick an address at which location sharing stops, plus an optional custom stop
 * time. The address and time come back from two child screens as fragment results and are kept in
 * this screen's own view model, with the shared activity-scoped state as the fallback for the
 * first address. Confirming from the toolbar geocodes the address, writes a StopTrackingState into
 * the shared view model, then pops back to the share location screen.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixvatro.R
import com.ixvatro.databinding.FragmentStopTrackingAddressBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.main.ShareLocationViewModel
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.main.model.ShareLocationUiState
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.model.StopTrackingState
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.model.StopTrackingType
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.util.AddressUtil

@AndroidEntryPoint
class StopTrackingAddressFragment : Hilt_StopTrackingAddressFragment(R.layout.fragment_stop_tracking_address) {
    /**
     * Activity-scoped, so the StopTrackingState written here is still readable by the share
     * location screen after this one is popped.
     */
    private val shareLocationViewModel: ShareLocationViewModel by activityViewModels()
    /**
     * Fragment-scoped, so address and customStopTime outlive the view while a child screen is on
     * top; setData puts them back into the recreated view.
     */
    private val viewModel: StopTrackingAddressViewModel by viewModels()

    private val binding: FragmentStopTrackingAddressBinding by viewBinding(FragmentStopTrackingAddressBinding::bind)

    /**
     * Formats stop times on a 12-hour clock with an AM/PM marker, using the device's default
     * locale.
     */
    private val dateTimeFormatter =
        SimpleDateFormat("MM/dd/yyyy h:mm a", Locale.getDefault())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Registered on every onViewCreated, so results from the manage address screen arrive when
        // the user comes back; a null address keeps the earlier value.
        setFragmentResultListener("STOP_TRACKING_MANAGE_ADDRESS_FRAGMENT_RESULT") { _, bundle ->
            val address = bundle.getString("STOP_ADDRESS_ARG_KEY")
            if (address != null) {
                viewModel.address = address
                binding.manageAddress.text = address
            }
        }

        setFragmentResultListener("CUSTOM_TIME_FRAGMENT_RESULT") { _, bundle ->
            viewModel.customStopTime = bundle.getLong("CUSTOM_TIME_ARG_KEY")
            if (viewModel.customStopTime == -1L || viewModel.customStopTime == null) {
                binding.linkExpires.text = getString(R.string.after_8_hours)
            } else if (viewModel.customStopTime != null) {
                binding.linkExpires.text = dateTimeFormatter.format(viewModel.customStopTime)
            }
        }

        // The first toolbar menu item is the confirm action; returning true marks the click as
        // handled.
        binding.toolbar.menu.getItem(0).apply {
            setOnMenuItemClickListener {
                if (viewModel.address != null) {
                    binding.progressBarLayout.visibility = View.VISIBLE

                    // The overlay stays visible until the geocode callback runs; if the callback
                    // gets a null location, lat and lon are stored as null.
                    AddressUtil.geocodeAddress(requireContext(), viewModel.address!!) {
                        shareLocationViewModel.updateStopTrackingState(
                            StopTrackingState(
                                type = StopTrackingType.ADDRESS,
                                customTime = viewModel.customStopTime,
                                linkExpires = viewModel.customStopTime?.takeIf { it != -1L },
                                address = viewModel.address,
                                lat = it?.latitude,
                                lon = it?.longitude
                            )
                        )

                        binding.progressBarLayout.visibility = View.GONE
                        // Inclusive false keeps shareLocationFragment and removes everything above
                        // it, including this screen.
                        findNavController().popBackStack(R.id.shareLocationFragment, false)
                    }
                } else {
                    MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                        .setTitle(R.string.manage_address_error_title)
                        .setMessage(R.string.manage_address_error_message)
                        .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                        .show()
                }
                true
            }
        }

        setData()
        setupClickListeners()
    }

    /**
     * The address this screen already holds wins over the shared state; the cast expects uiState
     * to hold a ShareLocationUiState.
     */
    private fun setData() = with(binding) {
        val address =
            viewModel.address
                ?: (shareLocationViewModel.uiState.value as ShareLocationUiState).stopTrackingState?.address
        address?.let {
            manageAddress.text = it
        }

        // A null or -1 time leaves the label as the layout defines it.
        viewModel.customStopTime?.let {
            if (viewModel.customStopTime != -1L) {
                linkExpires.text = dateTimeFormatter.format(viewModel.customStopTime)
            }
        }
    }

    private fun setupClickListeners() = with(binding){
        // Swallows clicks so the views below the loading overlay stay inactive
        progressBarLayout.setSafeOnClickListener { }

        manageAddressLayout.setSafeOnClickListener {
            findNavController().navigate(StopTrackingAddressFragmentDirections.toStopTrackingManageAddressFragment())
        }

        linkExpiresLayout.setSafeOnClickListener{
            // Sends -1 when no time is chosen, using the same marker the result listener checks
            // for.
            findNavController().navigate(StopTrackingAddressFragmentDirections.toCustomTimeFragment(viewModel.customStopTime ?: -1L))
        }
    }
}
