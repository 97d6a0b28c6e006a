/*
 * Confirms and performs deletion of one shared-location link, whose id comes from the navigation
 * arguments. Delete hands that id to the view model, while cancel only pops the dialog. A true
 * value on the view model's action flow becomes a fragment result under LINK_CONFIRM_REQUEST_KEY
 * with SUCCESS_BUNDLE_KEY set to true, and then the dialog is popped.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.all_links_screen.confirm_delete_screen

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.DialogFragmentLinkConfirmDeleteBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.util.setSafeOnClickListener

@AndroidEntryPoint
class LinkConfirmDeleteDialogFragment :
    Hilt_LinkConfirmDeleteDialogFragment(R.layout.dialog_fragment_link_confirm_delete) {

    private val viewModel: LinkConfirmDeleteViewModel by viewModels()

    private val binding by viewBinding(DialogFragmentLinkConfirmDeleteBinding::bind)

    private val args: LinkConfirmDeleteDialogFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection is tied to the fragment lifecycle, not the view, and is started before any
        // button can be tapped.
        observeAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initButtonsListeners()
    }

    private fun observeAction() {
        // flowWithLifecycle collects only while the lifecycle is at least STARTED, and false
        // values are ignored, so only a success closes the dialog.
        viewModel.action.flowWithLifecycle(lifecycle).onEach success@{ isSuccess ->

            if (!isSuccess) return@success

            // The result is set before popping, so the screen below can read SUCCESS_BUNDLE_KEY
            // once it is started again.
            setFragmentResult(
                LINK_CONFIRM_REQUEST_KEY, bundleOf(
                    SUCCESS_BUNDLE_KEY to true
                )
            )
            findNavController().popBackStack()

        }.launchIn(lifecycleScope)
    }

    private fun initButtonsListeners() {
        binding.cancelButton.setSafeOnClickListener {
            findNavController().popBackStack()
        }

        binding.deleteButton.setSafeOnClickListener {
            viewModel.removeLink(linkId = args.id)
        }
    }

    override fun onStart() {
        super.onStart()
        // On a screen 1080 px wide, this makes the dialog 918 px wide, and its height follows the
        // content.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.85).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    companion object {
        const val LINK_CONFIRM_REQUEST_KEY = "LinkConfirmDeleteDialogFragment"
        const val SUCCESS_BUNDLE_KEY = "SuccessLinkConfirmDeleteKey"
    }
}
