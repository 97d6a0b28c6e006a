/*
 * Lets the user enter a tracker activation code, hands it to the view model for checking, and
 * picks the next screen from the result. The toolbar's first menu item and the keyboard's Go or
 * Done action both call onNextClicked, which shows a click-blocking progress layout and sends the
 * text to the view model. Results come back through two flows collected from onCreate. The
 * errorMessage flow shows an alert, and uiState either navigates onward or shows an invalid-code
 * dialog. Both collectors hide the progress layout first.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixvatro.R
import com.ixvatro.databinding.FragmentTrackerActivationBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert
import ixvatro.util.ViewUtil

@AndroidEntryPoint
class TrackerActivationFragment : Hilt_TrackerActivationFragment(R.layout.fragment_tracker_activation) {

    private val binding: FragmentTrackerActivationBinding by viewBinding(FragmentTrackerActivationBinding::bind)
    private val viewModel: TrackerActivationViewModel by viewModels()
    /**
     * Navigation arguments; activatedCamera is passed on to the transfer-history and setup-as-new
     * destinations.
     */
    private val args: TrackerActivationFragmentArgs by navArgs()

    // Observed once per fragment instance: collectors added with each view would all navigate on one result.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        setupActivationCodeInput()
    }

    private fun setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener {
            // The safe call skips navigating up when ViewUtil returns no controller.
            ViewUtil.findNavControllerSafely(this, R.id.trackerActivationFragment)?.navigateUp()
        }
        // Index 0 must exist in the toolbar menu, or getItem throws. Returning true marks the
        // click as handled.
        binding.toolbar.menu.getItem(0).setOnMenuItemClickListener {
            onNextClicked()
            true
        }

        binding.clearText.setSafeOnClickListener {
            binding.activationCode.text?.clear()
        }
        // consume clicks so they don't reach the views underneath the progress layout
        binding.progressBarLayout.setOnClickListener { }
    }

    private fun setupActivationCodeInput() {
        // Shows the clear button only while there is text. A null Editable fails the == true
        // check, so the button is shown.
        binding.activationCode.addTextChangedListener(afterTextChanged = { s ->
            binding.clearText.visibility = if (s?.isEmpty() == true) View.GONE else View.VISIBLE
        })

        // Go and Done submit the code just like the menu item. Returning false for other actions
        // leaves them to the default editor handling.
        binding.activationCode.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_DONE -> {
                    onNextClicked()
                    true
                }

                else -> false
            }
        }

        binding.clearText.setSafeOnClickListener {
            binding.activationCode.text?.clear()
        }
    }

    private fun onNextClicked() {
        // An empty string is still sent for verification. Only a null Editable skips it, and the
        // keyboard is hidden either way.
        binding.activationCode.text?.let { editable ->
            binding.progressBarLayout.visibility = View.VISIBLE
            viewModel.verifyActivationCode(editable.toString())
        }
        ViewUtil.hideKeyboard(this)
    }

    private fun observeAction() {
        // flowWithLifecycle collects only while the fragment is at least STARTED, when its view
        // and binding exist.
        viewModel.errorMessage.flowWithLifecycle(lifecycle).onEach { message ->
            binding.progressBarLayout.visibility = View.GONE
            showAlert(message.title, message.message)
        }.launchIn(lifecycleScope)

        viewModel.uiState.flowWithLifecycle(lifecycle).onEach { state ->
            binding.progressBarLayout.visibility = View.GONE
            // A null state only hides the progress layout and does nothing else.
            state?.let {
                when {
                    it.isActivationCodeValid -> {
                        when {
                            // The branch order sets the priority. A valid code with both
                            // allowRetailActivation and hasRmaDevices true goes to the retail
                            // error screen. Null flags fail the == true check and fall through to
                            // setup-as-new.
                            it.allowRetailActivation == true -> {
                                findNavController().navigate(
                                    TrackerActivationFragmentDirections.toTrackerActivationRetailErrorFragment()
                                )
                            }
                            it.hasRmaDevices == true -> {
                                findNavController().navigate(
                                    TrackerActivationFragmentDirections.toTrackerActivationTransferHistory(
                                        it.activationCode,
                                        args.activatedCamera
                                    )
                                )
                            }
                            else -> {
                                findNavController().navigate(
                                    TrackerActivationFragmentDirections.toTrackerActivationSetupAsNew(
                                        it.activationCode,
                                        args.activatedCamera
                                    )
                                )
                            }
                        }
                    }
                    else -> {
                        // An invalid code leaves the user on this screen. More info navigates to
                        // the activation error screen, while Try again only dismisses, so the
                        // typed code stays for editing.
                        MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialogTheme)
                            .setTitle(R.string.error)
                            .setMessage(R.string.error_invalid_activation_code)
                            .setPositiveButton(R.string.more_info) { dialog, _ ->
                                findNavController().navigate(TrackerActivationFragmentDirections.toActivationErrorFragment())
                                dialog.dismiss()
                            }
                            .setNegativeButton(R.string.try_again) { dialog, _ ->
                                dialog.dismiss()
                            }.show()
                    }
                }
            }
        }.launchIn(lifecycleScope)
    }
}
