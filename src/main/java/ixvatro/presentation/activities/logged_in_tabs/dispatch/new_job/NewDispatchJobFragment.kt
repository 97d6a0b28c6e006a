/*
 * Drives a screen that creates a new dispatch job or, when given a work order id, reassigns an
 * existing one. The fragment renders `NewDispatchJobViewModel` state into the form, forwards taps
 * and typed text to the view model, and carries out the one-off actions it emits (snackbars, back
 * navigation, opening the driver or state pickers). Picker screens report back through fragment
 * results, which are passed into the view model. On send, the form text is always copied into the
 * view model before the create or reassign call, so that call sees the current input.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.NewDispatchJobLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.util.showAlert
import ixvatro.presentation.util.showSnackBar

@AndroidEntryPoint
class NewDispatchJobFragment :
    Hilt_NewDispatchJobFragment(R.layout.new_dispatch_job_layout) {

    /**
     * A `workOrderIdForReassign` of -1 selects create mode; any other value switches the screen to
     * reassign mode for that work order.
     */
    private val args: NewDispatchJobFragmentArgs by navArgs()
    private val binding by viewBinding(NewDispatchJobLayoutBinding::bind)
    private val viewModel: NewDispatchJobViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These two flows are collected against the fragment lifecycle rather than the view
        // lifecycle. They are started once per fragment instance, so a view rebuilt after
        // navigating back does not add a second collector.
        observeAction()
        observeErrorMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initButtonsListener()
        initResultsListeners()
        // UI state is collected against the view lifecycle because it writes to the binding, which
        // exists only while the view does.
        observeUiState()
    }

    private fun observeUiState() {
        viewModel.uiState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { uiState ->
                setDataToView(uiState)
                // This check runs after every rendered state, so in reassign mode the fetch and
                // field locking are repeated on each emission, not only the first.
                if (args.workOrderIdForReassign != -1L) {
                    initSettingsForReassignMode(args.workOrderIdForReassign)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach { errorMessage ->
                showAlert(
                    errorMessage.title,
                    errorMessage.message
                )
            }.launchIn(lifecycleScope)
    }

    private fun observeAction() {
        viewModel.newDispatchJobAction
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                when (action) {
                    is NewDispatchJobAction.ShowSnackBar -> {
                        showSnackBar(
                            binding.root,
                            action.message
                        )
                    }

                    is NewDispatchJobAction.NavigateBack -> {
                        findNavController().popBackStack()
                    }

                    is NewDispatchJobAction.NavigateBackWithResult -> {
                        // The result is set before popping, so the previous screen can read the
                        // `IS_SUCCESS` flag under the `TAG` key once it resumes.
                        setFragmentResult(
                            TAG, bundleOf(
                                IS_SUCCESS to action.isSuccess
                            )
                        )
                        findNavController().popBackStack()
                    }

                    is NewDispatchJobAction.NavigateToDrivers -> {
                        findNavController().navigate(
                            NewDispatchJobFragmentDirections.toSelectOneDriverFragment(action.driverId)
                        )
                    }

                    is NewDispatchJobAction.NavigateToStates -> {
                        findNavController().navigate(
                            NewDispatchJobFragmentDirections.toSelectOneStateFragment(action.state)
                        )
                    }
                }
            }.launchIn(lifecycleScope)
    }

    private fun initButtonsListener() {
        binding.dispatchToolbar.setNavigationOnClickListener {
            viewModel.navigateBack()
        }

        binding.dispatchToolbar.setOnMenuItemClickListener { item ->
            when (item?.itemId) {
                // Returning true marks the send item as handled; any other menu item falls through
                // to false.
                R.id.send -> {
                    // This must run first, because `tryReassignJob` and `createNewJob` act on view
                    // model state, which only holds what the user typed after this copy.
                    getTextFromEditTextViews()
                    if (args.workOrderIdForReassign != -1L) {
                        viewModel.tryReassignJob()
                    } else {
                        viewModel.createNewJob()
                    }
                    true
                }

                else -> false
            }
        }

        binding.jobAssigneeButtonLayout.setOnClickListener {
            viewModel.navigateToDrivers()
        }
        binding.addressStateLineButton.setOnClickListener {
            viewModel.navigateToStates()
        }
    }

    private fun initResultsListeners() {
        setFragmentResultListener("SelectOneDriverFragment") { _, bundle ->
            val id = bundle.getLong("driverId")
            val fullName = bundle.getString("driverName")
            viewModel.updateDriver(id, fullName)
        }

        setFragmentResultListener("SelectOneStateFragment") { _, bundle ->
            val state = bundle.getString("state")
            viewModel.updateState(state)
        }
    }

    /**
     * Only non-null values overwrite a view, so a field the state leaves null keeps whatever text
     * the view already shows.
     */
    private fun setDataToView(state: NewDispatchJobUiState) {
        state.driverName?.let { binding.jobAssigneeSelectedTextView.setText(it) }
        state.stateCode?.let { binding.stateSelectedTextView.setText(it) }
        state.subject?.let { binding.subjectFieldEditText.setText(it) }
        state.notes?.let { binding.notesFieldEditText.setText(it) }
        state.postalCode?.let { binding.addressZipcodeLineEditText.setText(it) }
        state.city?.let { binding.addressCityLineEditText.setText(it) }
        state.street1?.let { binding.addressStreetLine1EditText.setText(it) }
        state.street2?.let { binding.addressStreetLine2EditText.setText(it) }
    }

    /**
     * `updateUiState` takes its six string arguments in this order, so the argument order below
     * must match it.
     */
    private fun getTextFromEditTextViews() {
        val subject = binding.subjectFieldEditText.text.toString()
        val notes = binding.notesFieldEditText.text.toString()
        val postalCode = binding.addressZipcodeLineEditText.text.toString()
        val city = binding.addressCityLineEditText.text.toString()
        val street1 = binding.addressStreetLine1EditText.text.toString()
        val street2 = binding.addressStreetLine2EditText.text.toString()

        viewModel.updateUiState(subject, notes, postalCode, city, street1, street2)
    }

    /**
     * Reassign mode locks the job details and the state picker. `jobAssigneeButtonLayout` stays
     * enabled, so the driver remains the only field the user can change.
     */
    private fun initSettingsForReassignMode(workOrderId: Long) {
        viewModel.fetchWorkOrder(workOrderId)
        // Change title
        binding.dispatchToolbar.title = "Reassign Dispatch Job"
        // Disable EditTexts from editing
        binding.subjectFieldEditText.isEnabled = false
        binding.notesFieldEditText.isEnabled = false
        binding.addressZipcodeLineEditText.isEnabled = false
        binding.addressCityLineEditText.isEnabled = false
        binding.addressStreetLine1EditText.isEnabled = false
        binding.addressStreetLine2EditText.isEnabled = false
        // Disable State edit
        binding.stateNextArrow.visibility = View.GONE
        binding.addressStateLineButton.isEnabled = false
    }

    companion object {
        /**
         * These are the bundle key and the request key of the result that this screen returns when
         * it closes with an outcome.
         */
        const val IS_SUCCESS = "isSuccess"
        const val TAG = "NewDispatchJobFragment"
    }
}
