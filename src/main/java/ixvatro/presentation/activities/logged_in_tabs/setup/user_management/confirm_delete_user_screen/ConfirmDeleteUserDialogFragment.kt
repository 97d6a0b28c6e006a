package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.confirm_delete_user_screen

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.DialogFragmentConfirmDeleteUserBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.util.setSafeOnClickListener

@AndroidEntryPoint
class ConfirmDeleteUserDialogFragment : Hilt_ConfirmDeleteUserDialogFragment(R.layout.dialog_fragment_confirm_delete_user) {

    private val binding by viewBinding(viewBinder = { DialogFragmentConfirmDeleteUserBinding.bind(requireView()) })
    private val viewModel by viewModels<ConfirmDeleteUserViewModel>()
    private val args by navArgs<ConfirmDeleteUserDialogFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeAction()
        observeAccountInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initButtonsListeners()
    }

    private fun observeAccountInfo() =
        viewModel.accountInfo
            .flowWithLifecycle(lifecycle)
            .onEach { accountInfo ->
                val id = accountInfo.personId
                val userId = args.userId
                // A user may not delete their own account, so that case hides Yes and turns No
                // into a plain OK.
                val isOwnAccount = id == userId
                val title = if (isOwnAccount) getString(R.string.cannot_delete_user)
                else getString(R.string.delete_user)
                val subtitle = run {
                    if (isOwnAccount) getString(R.string.you_cannot_delete_your_own_username_please_contact_your_account_admin)
                    else getString(R.string.are_you_sure_you_want_to_delete) + " ${args.userName} ?"
                }
                val noText = run {
                    if (isOwnAccount) getString(R.string.ok)
                    else getString(R.string.no)
                }

                binding.titleConfirmDelete.text = title
                binding.subtitleConfirmDelete.text = subtitle

                binding.yesConfirmDelete.visibility = if (isOwnAccount) View.GONE else View.VISIBLE
                binding.noConfirmDelete.text = noText
            }
            .launchIn(lifecycleScope)

    /**
     * Collection runs only while the fragment is STARTED, by which point the view exists, so the
     * binding lookup inside is safe to reach.
     */
    private fun observeAction() =
        viewModel.action
            .flowWithLifecycle(lifecycle)
            .onEach { shouldPop ->
                if (shouldPop) findNavController().popBackStack(R.id.userManagementFragment, false)
            } //we pop back to user management screen
            .launchIn(lifecycleScope)

    private fun initButtonsListeners() {
        // This only closes the dialog and never calls the view model.
        binding.noConfirmDelete.setSafeOnClickListener { dialog?.dismiss() }
        binding.yesConfirmDelete.setSafeOnClickListener {
            viewModel.deleteUser(args.userId)
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only from onStart on. Width is 85% of the screen, e.g. 1080 px
        // gives 918 px.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.85).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
