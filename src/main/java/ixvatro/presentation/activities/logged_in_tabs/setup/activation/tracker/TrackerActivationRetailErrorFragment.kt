/*
 * Sets an error subtitle from string resources on the layout given to the base constructor. Both
 * exit controls then pop one step back through the navigation controller.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.ixvatro.R
import com.ixvatro.databinding.FragmentTrackerActivationRetailErrorBinding

import dagger.hilt.android.AndroidEntryPoint

import ixvatro.presentation.util.setSafeOnClickListener

/**
 * Shown when the verified activation code belongs to a retail activation, which this screen flow
 * does not activate. Back and the close icon both return to the activation screen.
 */
@AndroidEntryPoint
class TrackerActivationRetailErrorFragment :
    Hilt_TrackerActivationRetailErrorFragment(R.layout.fragment_tracker_activation_retail_error) {

    /**
     * Binds lazily to the view Fragment inflated from the layout passed to the constructor, so it
     * is used only from onViewCreated onward.
     */
    private val binding: FragmentTrackerActivationRetailErrorBinding by viewBinding(
        FragmentTrackerActivationRetailErrorBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The subtitle is set in code from a string resource rather than left to the layout.
        binding.errorSubtitle.text = getString(R.string.retail_activation_error_message)
        // The toolbar's navigation icon and the close control both call navigateUp, so either
        // returns to the previous destination.
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.errorX.setSafeOnClickListener {
            findNavController().navigateUp()
        }
    }
}
