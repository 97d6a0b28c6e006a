/*
 * Shows a single dispatch work order, loaded by the id from the navigation arguments, with its
 * address, notes, timeline dates and the action buttons that fit the user's role and the order's
 * status. The observers start in onCreate and collect only while the fragment is at least STARTED,
 * because flowWithLifecycle gates them. The load request goes out in onViewCreated. Button clicks
 * go to the view model, which answers through uiState, one-off actions or error messages. Opening
 * an order that has no received date asks the view model to mark it received.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.selected_job

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.ixvatro.R
import com.ixvatro.databinding.SelectedDispatchJobLayoutBinding

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.domain.model.dispatch.WorkOrderDomain
import ixvatro.domain.model.general.UserRole
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert
import ixvatro.presentation.util.showSnackBar

@AndroidEntryPoint
class SelectedDispatchJobFragment :
    Hilt_SelectedDispatchJobFragment(R.layout.selected_dispatch_job_layout) {

    private val binding by viewBinding(SelectedDispatchJobLayoutBinding::bind)
    private val viewModel: SelectedDispatchJobViewModel by viewModels()
    /**
     * Supplies workOrderId, the only argument read here, to both the load and nothing else on this
     * screen.
     */
    private val args by navArgs<SelectedDispatchJobFragmentArgs>()

    /**
     * The observers use the fragment's lifecycleScope rather than the view's, so they are set up
     * once per fragment instance and not again when the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeAction()
        observeErrorMessage()
        observeUiState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so returning from the reassign screen with a new view
        // loads the order again.
        viewModel.getWorkOrders(args.workOrderId)
        initButtonsListener()
        initResultsListeners()
    }

    private fun observeUiState() {
        viewModel
            .uiState
            .flowWithLifecycle(lifecycle)
            .onEach { state ->
                state.accountInfo?.let {
                    // This runs before setDataToView in the same emission, so the status rules
                    // have the last word; they show the mark buttons only to a driver. It only
                    // ever shows buttons and never hides them.
                    initDriverSettings(it.userRole == UserRole.DRIVER)
                }
                state.workOrder?.let { workOrder ->
                    setDataToView(workOrder, state.accountInfo?.userRole == UserRole.DRIVER)
                    // Any emission whose order still has a null receivedDate calls this again, so
                    // the repeats stop only once an emitted order carries that date.
                    if (workOrder.receivedDate == null) {
                        // the job hasn't been marked as received yet
                        viewModel.markJobAsReceived()
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun observeAction() {
        viewModel
            .selectedJobAction
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                when (action) {
                    is SelectedJobAction.ShowSnackBar -> {
                        showSnackBar(binding.root, action.message)
                    }
                    is SelectedJobAction.NavigateBack -> {
                        findNavController().popBackStack()
                    }

                    is SelectedJobAction.ShareAddress -> {
                        // Builds a VIEW intent from the ready-made uri in the action and pins it
                        // to the Google Maps package, so no other map app is offered.
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(action.uri)
                        )
                        intent.setPackage("com.google.android.apps.maps")
                        // resolveActivity returns null when no installed activity in that package
                        // can handle the intent; in that case the user sees a snackbar asking them
                        // to get Maps.
                        if (intent.resolveActivity(requireActivity().packageManager) != null) {
                            startActivity(intent)
                        } else {
                            viewModel.showSnackBar(getString(R.string.download_google_maps_to_open_this_address))
                        }
                    }

                    is SelectedJobAction.NavigateToReassignJob -> {
                        // The same workOrderId goes to the new-job screen, which reports back
                        // under the key checked in initResultsListeners.
                        findNavController().navigate(
                            SelectedDispatchJobFragmentDirections.toNewDispatchJobFragment(
                                action.workOrderId
                            )
                        )
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun initButtonsListener() {
        with(binding) {
            dispatchToolbar.setNavigationOnClickListener {
                viewModel.navigateBack()
            }
            // Only the two mark buttons and cancel go through setSafeOnClickListener; share and
            // reassign use the plain listener.
            markAsWorkingButton.setSafeOnClickListener {
                viewModel.markJobAsWorking()
            }
            markAsCompleteButton.setSafeOnClickListener {
                viewModel.markJobAsComplete()
            }
            cancelJobButton.setSafeOnClickListener {
                viewModel.markJobAsCancel()
            }
            addressShareButton.setOnClickListener {
                viewModel.shareAddress()
            }
            reassignButton.setOnClickListener {
                viewModel.reassignJob()
            }
        }
    }

    private fun initResultsListeners() {
        // The key must match the one the reassign screen uses to send its result. The snackbar
        // shows only when isSuccess is true.
        setFragmentResultListener("NewDispatchJobFragment") { _, bundle ->
            if (bundle.getBoolean("isSuccess")) {
                viewModel.showSnackBar(
                    "Reassign success",
                    // TODO strings
                )
            }
        }
    }

    private fun observeErrorMessage() {
        viewModel
            .errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach {
                // Each emitted error opens its own alert, using the title and message it carries.
                showAlert(it.title, it.message)
            }
            .launchIn(lifecycleScope)
    }

    /**
     * With a non-driver, cancel and reassign become visible; with a driver, the two mark buttons
     * do. The other pair keeps whatever visibility it already had.
     */
    private fun initDriverSettings(isDriver: Boolean) {
        if (!isDriver) {
            with(binding) {
                cancelJobButton.visibility = View.VISIBLE
                reassignButton.visibility = View.VISIBLE
            }
        } else {
            with(binding) {
                markAsWorkingButton.visibility = View.VISIBLE
                markAsCompleteButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * This only ever changes visibility and never resets it. For a driver, "WRK" hides Working and
     * shows Complete. "CMP" hides all four buttons for any role. Any other code shows both mark
     * buttons, but only for a driver. For a non-driver with a code other than "CMP", the buttons
     * are left untouched.
     */
    private fun setDataToView(workOrder: WorkOrderDomain, isDriver: Boolean) {
        with(binding) {
            // The pattern gives text like "Tue, March 5 3:07 PM". Locale.US keeps day and month
            // names in English on any device, while the device's default time zone still applies.
            // A new formatter is built on each render.
            val formatter = SimpleDateFormat("EEE, MMMM d h:mm aa", Locale.US)
            // TODO make it constants
            when (workOrder.statusCode) {
                "WRK" -> {
                    markAsWorkingButton.visibility = View.GONE
                    if (isDriver) markAsCompleteButton.visibility = View.VISIBLE
                }

                "CMP" -> {
                    markAsWorkingButton.visibility = View.GONE
                    markAsCompleteButton.visibility = View.GONE
                    cancelJobButton.visibility = View.GONE
                    reassignButton.visibility = View.GONE
                }

                else -> if (isDriver) {
                    markAsWorkingButton.visibility = View.VISIBLE
                    markAsCompleteButton.visibility = View.VISIBLE
                }
            }
            locationAddressTextView.text = workOrder.fullAddress
            notesTextView.text = workOrder.notes
            // A null date and a 0 timestamp both count as not set and hide the row. Any other
            // value is read as epoch milliseconds. The received, working and completed rows below
            // follow the same rule.
            if (workOrder.sentDate == null || workOrder.sentDate == 0L) {
                assignedLayout.visibility = View.GONE
            } else {
                assignedDateTextView.text = formatter.format(Date(workOrder.sentDate))
                assignedLayout.visibility = View.VISIBLE
            }
            if (workOrder.receivedDate == null || workOrder.receivedDate == 0L) {
                recievedLayout.visibility = View.GONE
            } else {
                recievedDateTextView.text = formatter.format(Date(workOrder.receivedDate))
                recievedLayout.visibility = View.VISIBLE
            }
            if (workOrder.workingDate == null || workOrder.workingDate == 0L) {
                workingLayout.visibility = View.GONE
            } else {
                workingDateTextView.text = formatter.format(Date(workOrder.workingDate))
                workingLayout.visibility = View.VISIBLE
            }
            if (workOrder.completedDate == null || workOrder.completedDate == 0L) {
                completedLayout.visibility = View.GONE
            } else {
                completedDateTextView.text = formatter.format(Date(workOrder.completedDate))
                completedLayout.visibility = View.VISIBLE
            }
        }
    }
}
