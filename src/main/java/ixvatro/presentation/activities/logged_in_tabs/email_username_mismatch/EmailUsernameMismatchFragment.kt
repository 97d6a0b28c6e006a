/*
 * Shows the mismatch notice and keeps the user on it: a back callback that does nothing is
 * registered against viewLifecycleOwner. That callback is removed when the view is destroyed and
 * added again each time the view is created. The continue button is the only way forward and opens
 * the choose-email screen through the navigation graph.
 */
package ixvatro.presentation.activities.logged_in_tabs.email_username_mismatch

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentEmailUsernameMismatchBinding
import dagger.hilt.android.AndroidEntryPoint
import ixvatro.presentation.util.setSafeOnClickListener

@AndroidEntryPoint
class EmailUsernameMismatchFragment :
    Hilt_EmailUsernameMismatchFragment(R.layout.fragment_email_username_mismatch) {

    /**
     * Binds to the view inflated from the layout given to the constructor, so it is usable only
     * while that view exists.
     */
    private val binding by viewBinding(FragmentEmailUsernameMismatchBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Swallow back presses so the user cannot leave this screen
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
        }

        binding.continueButton.setSafeOnClickListener {
            findNavController().navigate(
                EmailUsernameMismatchFragmentDirections.toChooseEmailForBoth()
            )
        }
    }
}
