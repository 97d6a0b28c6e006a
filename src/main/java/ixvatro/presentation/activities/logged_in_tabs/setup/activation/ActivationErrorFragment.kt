/*
 * Sets the error subtitle to the invalid activation code text and wires both the toolbar
 * navigation icon and the close icon to navigateUp, one destination back.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.ixvatro.R
import com.ixvatro.databinding.FragmentActivationErrorBinding

import dagger.hilt.android.AndroidEntryPoint

import ixvatro.presentation.util.setSafeOnClickListener

/**
 * "More info" screen for an activation code or serial number that could not be verified. Back and
 * the close icon both return to the activation screen.
 */
@AndroidEntryPoint
class ActivationErrorFragment : Hilt_ActivationErrorFragment(R.layout.fragment_activation_error) {

    /**
     * The delegate binds against the fragment's view, so binding is usable only while that view
     * exists, from onViewCreated on.
     */
    private val binding: FragmentActivationErrorBinding by viewBinding(FragmentActivationErrorBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set in code on every view creation, so the subtitle shows this string whatever the
        // layout holds.
        binding.errorSubtitle.text = getString(R.string.error_invalid_activation_code)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // The close icon uses the project's setSafeOnClickListener helper, while the toolbar uses
        // a plain listener.
        binding.errorX.setSafeOnClickListener {
            findNavController().navigateUp()
        }
    }
}
