/*
 * Lets the user choose a geofence and an optional stop time that end location sharing, then hands
 * both to the activity-scoped share-location view model. The pick-geofence and custom-time screens
 * send their choices back as fragment results. Those choices are kept in a fragment-scoped view
 * model, so they outlive the view, and setData redraws them each time the view is created. The
 * toolbar's first menu item commits a StopTrackingState only when a geofence has been chosen;
 * otherwise it shows a dialog.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.stop_tracking_geofence

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixvatro.R
import com.ixvatro.databinding.FragmentStopTrackingGeofenceBinding

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Locale

import ixvatro.domain.model.share_location.SharedLocationGeofenceItemDomain
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.main.ShareLocationViewModel
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.model.StopTrackingState
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.model.StopTrackingType
import ixvatro.presentation.util.setSafeOnClickListener

@AndroidEntryPoint
class StopTrackingGeofenceFragment :
    Hilt_StopTrackingGeofenceFragment(R.layout.fragment_stop_tracking_geofence) {

    private val binding by viewBinding(FragmentStopTrackingGeofenceBinding::bind)

    /**
     * Activity-scoped, so it is shared with the other share-location screens; its
     * stopTrackingState supplies the fallback geofence name.
     */
    private val shareLocationViewModel: ShareLocationViewModel by activityViewModels()
    /**
     * Fragment-scoped; it holds the chosen geofence, its name and customStopTime while the view is
     * destroyed and rebuilt.
     */
    private val viewModel: StopTrackingGeofenceViewModel by viewModels()

    /**
     * Gives a 12-hour time with an AM/PM marker, with month names and markers taken from the
     * device's default locale.
     */
    private val dateTimeFormatter = SimpleDateFormat("MM/dd/yyyy h:mm a", Locale.getDefault())

    companion object {
        // Result key for the pick-geofence screen, heard on parentFragmentManager with the bundle
        // entry named by SELECTED_GEOFENCE_RESULT.
        val SELECTED_GEOFENCE_KEY = "selectedGeofenceKey"
        val SELECTED_GEOFENCE_RESULT = "selectedGeofence"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        setupClickListeners()
        setupResultListener()
        setData()
    }

    private fun setData() {
        // A name picked on this screen wins; otherwise the name from the state already committed
        // to the shared view model is shown.
        val geofenceName = viewModel.geofenceName ?: shareLocationViewModel.uiState.value.stopTrackingState?.geofence?.name

        geofenceName?.let {
            binding.manageGeofence.setText(it)
        }
        viewModel.customStopTime?.let {
            // -1 marks the default expiry, which keeps the layout's text
            if (it != -1L) {
                // SimpleDateFormat.format accepts a Long and treats it as epoch milliseconds.
                binding.linkExpires.setText(dateTimeFormatter.format(viewModel.customStopTime))
            }
        }
    }

    private fun setupClickListeners() {
        binding.manageGeofenceLayout.setSafeOnClickListener {
            findNavController().navigate(
                StopTrackingGeofenceFragmentDirections.toPickGeofenceFragment()
            )
        }

        binding.linkExpiresLayout.setSafeOnClickListener {
            // Passes -1 when no time has been chosen yet, so the custom-time screen starts from
            // the default.
            findNavController().navigate(
                StopTrackingGeofenceFragmentDirections.toCustomTimeFragment(
                    viewModel.customStopTime ?: -1L
                )
            )
        }
        binding.toolbar.menu.getItem(0).setOnMenuItemClickListener {
            if (viewModel.geofence != null) {
                binding.progressBarLayout.isVisible = true
                // customTime keeps -1 for the default, while linkExpires becomes null in that
                // case.
                shareLocationViewModel.updateStopTrackingState(
                    StopTrackingState(
                        type = StopTrackingType.GEOFENCE,
                        customTime = viewModel.customStopTime,
                        linkExpires = viewModel.customStopTime?.takeIf { it != -1L },
                        geofence = viewModel.geofence
                    )
                )
                binding.progressBarLayout.isVisible = false
                // Pops back to shareLocationFragment; false keeps that destination on the stack.
                findNavController().popBackStack(
                    R.id.shareLocationFragment,
                    false
                )
            } else {
                MaterialAlertDialogBuilder(
                    requireContext(),
                    R.style.AlertDialogTheme
                )
                    .setTitle(R.string.geofence_not_set)
                    .setMessage(R.string.please_select_a_geofence)
                    .setPositiveButton(
                        R.string.ok
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }
            // Returning true marks the menu click as handled.
            true
        }
    }

    private fun setupResultListener() {
        // The listener is tied to this fragment's lifecycle, so results are only delivered while
        // it is at least started.
        parentFragmentManager.setFragmentResultListener(
            SELECTED_GEOFENCE_KEY,
            this,
        ) { _, bundle ->
            val result: SharedLocationGeofenceItemDomain? = bundle.getParcelable(
                SELECTED_GEOFENCE_RESULT
            )
            result?.let {
                viewModel.geofenceName = result.name
                viewModel.geofence = result
                binding.manageGeofence.setText(it.name)
            }
        }

        setFragmentResultListener(
            "CUSTOM_TIME_FRAGMENT_RESULT"
        ) { _, bundle ->
            viewModel.customStopTime = bundle.getLong("CUSTOM_TIME_ARG_KEY")
            if (viewModel.customStopTime != null) {
                if (viewModel.customStopTime != -1L) {
                    binding.linkExpires.setText(dateTimeFormatter.format(viewModel.customStopTime))
                    return@setFragmentResultListener
                }
            }
            // Reached for -1, the default expiry, which puts back the layout's default text.
            val string = getString(R.string.after_8_hours)
            binding.linkExpires.setText(string)
        }
    }

}
