/*
 * Lets the user choose between the login username and the account email shown on screen, confirm
 * the choice, apply it and then restart into the logged-in tabs. Clicks go to the view model,
 * which answers through its action flow in a fixed sequence: a request to show the confirmation
 * dialog, the result of the change, then a navigation request. A separate UI state flow fills both
 * text fields. Both flows are observed from onCreate, while click handlers are bound in
 * onViewCreated, once the view binding exists.
 */
package ixvatro.presentation.activities.logged_in_tabs.email_username_mismatch

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixvatro.R
import com.ixvatro.databinding.FragmentChooseEmailForBothBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.data.database.PreferenceTabItem
import ixvatro.presentation.activities.logged_in_tabs.email_username_mismatch.model.ChooseEmailForBothAction
import ixvatro.presentation.util.setSafeOnClickListener

@AndroidEntryPoint
class ChooseEmailForBothFragment : Hilt_ChooseEmailForBothFragment(R.layout.fragment_choose_email_for_both) {
    private val viewModel: ChooseEmailForBothViewModel by viewModels()
    private val binding by viewBinding(FragmentChooseEmailForBothBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // flowWithLifecycle collects only while the fragment is at least STARTED, so actions and
        // state are handled only while the screen is visible.
        observeAction()
        observeUiState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindCallbacks()
    }

    private fun bindCallbacks() {
        binding.loginEmailLayout.setSafeOnClickListener {
            // The fragment passes only the kind of choice; the view model supplies the actual
            // address, which comes back in ShowConfirmationDialog.
            viewModel.showConfirmationDialog(ConfirmationType.USERNAME)
        }

        binding.myAccountEmailLayout.setSafeOnClickListener {
            viewModel.showConfirmationDialog(ConfirmationType.EMAIL)
        }
    }

    private fun observeUiState() {
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { state ->
                state.accountInfo?.let {
                    // When accountInfo is null, both fields keep whatever text they already had.
                    binding.loginEmail.setText(it.username)
                    binding.myAccountEmail.setText(it.email)
                }
            }.launchIn(lifecycleScope)
    }

    private fun observeAction() {
        viewModel.action
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                when (action) {
                    is ChooseEmailForBothAction.ShowConfirmationDialog -> showConfirmationDialog(action.email)
                    is ChooseEmailForBothAction.ChangeEmail -> {
                        // The spinner shown by the dialog's Change button is hidden on every
                        // result; on failure no dialog appears and the user stays here to choose
                        // again.
                        binding.progressBarLayout.visibility = View.GONE
                        if (action.success) showSuccessDialog(action.selectedEmail)
                    }
                    is ChooseEmailForBothAction.NavigateToLoggedInTabs -> {
                        val intent = PreferenceTabItem.createIntentForInitialActivity(requireActivity(), action.tabs)
                        // Clearing the task leaves only the new activity, so Back cannot return to
                        // this screen.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        requireActivity().finish()
                    }
                }
            }.launchIn(lifecycleScope)
    }

    private fun showConfirmationDialog(selectedEmail: String) {
        MaterialAlertDialogBuilder(requireContext(), R.style.ChangeEmailAlertDialogTheme)
            .setTitle(R.string.are_you_sure)
            .setMessage(R.string.email_username_mismatch_confirmation_message)
            .setPositiveButton(R.string.change) { dialogInterface: DialogInterface, i: Int ->
                binding.progressBarLayout.visibility = View.VISIBLE
                // The spinner stays visible until the matching ChangeEmail action arrives.
                viewModel.changeEmail(selectedEmail)
                dialogInterface.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialogInterface: DialogInterface, i: Int ->
                dialogInterface.dismiss()
            }
            .show()
    }

    /**
     * Pressing OK makes the view model send NavigateToLoggedInTabs, which the action observer
     * handles.
     */
    private fun showSuccessDialog(selectedEmail: String) {
        MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialogTheme)
            .setTitle(R.string.success)
            .setMessage(requireContext().getString(R.string.email_username_mismatch_success_message, selectedEmail))
            .setPositiveButton(R.string.ok) { _, _ ->
                viewModel.navigateToTabs()
            }.show()
    }
}
