/*
 * Lists the stop-tracking choices and sends each one to its own screen: time, address, customer or
 * geofence. Before every navigation it resets the activity-scoped ShareLocationViewModel with the
 * current clock time, so each chosen screen starts from freshly reset data. The toolbar's
 * navigation icon goes back up the navigation stack.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentStopTrackingBinding
import dagger.hilt.android.AndroidEntryPoint
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.main.ShareLocationViewModel
import ixvatro.presentation.util.setSafeOnClickListener

@AndroidEntryPoint
class StopTrackingFragment : Hilt_StopTrackingFragment(R.layout.fragment_stop_tracking) {
    private val binding by viewBinding(FragmentStopTrackingBinding::bind)
    /**
     * activityViewModels gives this fragment the host activity's instance, so a reset made here is
     * also seen by other screens that use that view model.
     */
    private val viewModel: ShareLocationViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.timeLayout.setOnClickListener {
            resetStopData()
            findNavController().navigate(
                StopTrackingFragmentDirections.toCustomTimeFragment(-1L),
            )
        }

        binding.addressLayout.setSafeOnClickListener {
            resetStopData()
            findNavController().navigate(StopTrackingFragmentDirections.toStopTrackingAddressFragment())
        }

        binding.customerLayout.setSafeOnClickListener {
            resetStopData()
            findNavController().navigate(StopTrackingFragmentDirections.toStopTrackingCustomerFragment())
        }

        binding.geofenceLayout.setSafeOnClickListener {
            resetStopData()
            findNavController().navigate(StopTrackingFragmentDirections.toStopTrackingGeofenceFragment(null))
        }
    }

    /**
     * Reads the clock once per tap and passes that value to resetData, so the reset time matches
     * the moment the row was tapped.
     */
    private fun resetStopData() {
        val currentTimeMillis = System.currentTimeMillis()
        viewModel.resetData(currentTimeMillis)
    }
}
