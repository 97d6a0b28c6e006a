/*
 * Shows the details of one fob received through navigation arguments and lets the user delete it
 * after confirming. onCreate passes the argument to the view model and starts collecting its
 * flows. Each flow is collected only while the fragment is at least STARTED, so the binding exists
 * whenever the views are written. The UI state fills the labels, a separate flow toggles the
 * delete button, and one-off actions close the screen. The dialog's positive button calls
 * deleteFob, and success comes back as an action that shows a toast and pops the back stack.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentItemDriverFobDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.model.ItemDriverFobDetailsAction
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.util.AlertUtil

@AndroidEntryPoint
class ItemDriverFobDetailsFragment :
    Hilt_ItemDriverFobDetailsFragment(R.layout.fragment_item_driver_fob_details) {

    // region ViewBindings
    private val binding: FragmentItemDriverFobDetailsBinding by viewBinding(
        FragmentItemDriverFobDetailsBinding::bind
    )

    // endregion

    // region ViewModel
    private val viewModel: ItemDriverFobDetailsViewModel by viewModels()
    private val args: ItemDriverFobDetailsFragmentArgs by navArgs()
    // endregion

    // region Lifecycle Methods
    enum class ScreenMode {
        EDIT,
        ADD_NEW
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeUiState()
        observeAction()

        // This seeds the view model with the fob passed in. The labels fill only after the state
        // flow emits it to the collector started above.
        viewModel.setFobDetails(args.itemFobDetails)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbarListeners()
        initButtonsListeners()
    }
    // endregion

    // region Observers
    private fun observeUiState() {
        // A state whose fobDetails is null leaves the labels as they are.
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { uiState ->
                uiState.fobDetails?.let { fobDetails ->
                    binding.assignedDriverIdSubtitle.text = fobDetails.serialNumber?.substringAfter("-")
                    binding.assignedItemSubtitle.text = fobDetails.itemName ?: getString(R.string.unassigned)

                    // A batteryPct of 80 gives "80%". Null gives "Unknown".
                    val batteryString = if (fobDetails.batteryPct != null) "${fobDetails.batteryPct}%" else "Unknown"
                    binding.batteryPercentageSubtitle.text = batteryString
                }
            }.launchIn(lifecycleScope)

        // GONE rather than INVISIBLE, so a hidden button takes no layout space.
        viewModel.deleteButtonVisibility
            .flowWithLifecycle(lifecycle)
            .onEach { isVisible ->
                binding.deleteFobButton.visibility = if (isVisible) View.VISIBLE else View.GONE
            }.launchIn(lifecycleScope)
    }

    private fun observeAction() {
        // Only these two actions close the screen. Every other action type is ignored here.
        viewModel.action.flowWithLifecycle(lifecycle).onEach { action ->
            when (action) {
                is ItemDriverFobDetailsAction.NavigateToItemDriverFobs -> {
                    findNavController().popBackStack()
                }

                is ItemDriverFobDetailsAction.HandleDeletionSuccess -> {
                    Toast.makeText(
                        requireContext(), "Fob deleted successfully", Toast.LENGTH_SHORT
                    ).show()

                    findNavController().popBackStack()
                }

                else -> {
                    // no-op
                }
            }
        }.launchIn(lifecycleScope)
    }
    // endregion

    // region Listeners
    private fun initToolbarListeners() {
        binding.apply {
            fobDetailsToolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    private fun initButtonsListeners() {
        binding.deleteFobButton.setSafeOnClickListener {
            showDeleteFobDialog()
        }
    }
    // endregion

    // region Dialogs
    private fun showDeleteFobDialog() {
        // A null or blank item name gives the generic prompt with the full serial, such as
        // "AB-123?". Otherwise the item name comes first, followed by the named-fob resource text.
        val message = if (viewModel.uiState.value.fobDetails?.itemName.isNullOrBlank()) {
            getString(R.string.are_you_sure_you_want_to_delete) + " " + viewModel.uiState.value.fobDetails?.serialNumber + "?"
        } else {
            "${viewModel.uiState.value.fobDetails?.itemName} ${getString(R.string.delete_fob_for_not_empty_name)}"
        }

        // Cancel runs an empty lambda. Confirming only starts the deletion, and its result reaches
        // the user through the HandleDeletionSuccess action in observeAction.
        AlertUtil.showMaterialAlertDialog(
            requireContext(),
            R.style.SignOutDialogTheme,
            getString(R.string.are_you_sure),
            message,
            getString(R.string.delete),
            getString(R.string.cancel),
            { viewModel.deleteFob() },
            { }
        )
    }
    // endregion
}
