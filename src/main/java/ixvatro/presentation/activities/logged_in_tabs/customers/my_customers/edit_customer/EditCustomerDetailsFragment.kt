/*
 * Shows a form for creating or editing one customer: name, group, email, phone, external id, notes
 * and a list of locations. Each edit is copied into viewModel.customer and sets isInputDirty,
 * which back and cancel check before leaving the screen. The group and location screens open full
 * screen and report back through fragment results or view model observers, which update the
 * customer held by the view model. Save checks the name and the location list, then calls
 * createCustomer or updateCustomer depending on customerId and shows a blocking progress dialog.
 * The action flow, observed from onCreate, closes that dialog and pops the screen on success or
 * shows a toast on failure.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.R
import com.ixvatro.databinding.FragmentAddCustomerBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.domain.model.customer.CustomerDomain
import ixvatro.domain.model.customer.CustomerGroupDomain
import ixvatro.domain.model.customer.CustomerLocationDomain
import ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.groups.CustomerGroupsFragment
import ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location.CustomerLocationFragment
import ixvatro.presentation.util.showFullscreenFragment
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.util.AlertUtil

/**
 * The form state lives in the view model, which outlives the view, so the view can be rebuilt
 * without losing edits; the fragment itself keeps only the binding, the progress dialog and the
 * refresh callback.
 */
@AndroidEntryPoint
class EditCustomerDetailsFragment : Hilt_EditCustomerDetailsFragment() {
    /**
     * Assigned in onCreateView and used from onViewCreated onward, including in every listener.
     */
    private lateinit var binding: FragmentAddCustomerBinding
    private val viewModel by viewModels<EditCustomerDetailsViewModel>()
    /**
     * Assigned only when save shows the dialog, so every dismiss first checks isInitialized.
     */
    private lateinit var progressBarDialog: Dialog
    /**
     * Set only by the callback form of getInstance. It is a plain field and not part of the
     * arguments, so a fragment rebuilt by the system from its arguments gets null here.
     */
    private var refreshCustomers: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collected against the fragment lifecycle rather than the view lifecycle, so it is
        // registered once per fragment instance and is not added again each time the view is
        // rebuilt.
        observeAction()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddCustomerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dismissing here keeps an open progress dialog from outliving the view it was shown over.
        if (::progressBarDialog.isInitialized) progressBarDialog.dismiss()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the callback is removed with the view. While the view
        // exists it takes over the system back action, so the unsaved-changes check in backPressed
        // runs.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            backPressed()
        }

        // The location screen reports one of three action strings. A missing or unknown action
        // matches no branch and changes nothing.
        setFragmentResultListener("add_customer_location_fragment_result") { _, bundle ->
            when (bundle.getString("location_result_action_key")) {
                "Save" -> {
                    // From API 33 the typed getParcelable overload is used. Older releases only
                    // have the untyped call.
                    val location = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable(
                            "location_argument_key",
                            CustomerLocationDomain::class.java
                        )
                    } else {
                        bundle.getParcelable("location_argument_key")
                    }
                    // A Save result without a parcel is dropped silently.
                    if (location != null) {
                        viewModel.onLocationSaved(location)
                    }
                }

                "Delete" -> {
                    val locationUuid = bundle.getString("customer_location_uuid_key")
                    if (locationUuid != null) {
                        viewModel.onLocationDeleted(locationUuid)
                    }
                }

                "Cancel" -> {
                    /* Ignore */
                }
            }
        }

        // Applies the same group change as the onCustomerGroupSelected observer in setupObservers.
        // It covers a group chosen on the full-screen groups screen opened from
        // customerGroupLayout.
        setFragmentResultListener("customer_groups_fragment_result") { _, bundle ->
            val customerGroup = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("customer_group_key", CustomerGroupDomain::class.java)
            } else {
                bundle.getParcelable("customer_group_key")
            }

            // A result without a group parcel leaves the customer, the field and groupColor as
            // they were.
            customerGroup?.let {
                viewModel.isInputDirty = true
                viewModel.customer = viewModel.customer.copy(
                    groupName = it.name,
                    groupId = it.groupId
                )
                binding.customerGroup.setText(it.name)
                viewModel.groupColor = it.color

                // The locations sent on save take groupColor (see EditCustomerDetailsViewModel).
                // Locations without a geofence keep a null geofence, and a null group color
                // changes nothing.
                viewModel.groupColor?.let { color ->
                    viewModel.customer = viewModel.customer.copy(
                        locations = viewModel.customer.locations?.map {
                            val fence = it.geofence?.copy(color = color)
                            it.copy(geofence = fence)
                        }
                    )
                }
            }
        }

        setupRecyclerView()

        // Only the edit form of getInstance sets arguments. For a new customer, this block is
        // skipped and the title keeps its layout value.
        arguments?.let { arg ->
            val customer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arg.getParcelable("customer_argument_key", CustomerDomain::class.java)
            } else {
                arg.getParcelable("customer_argument_key")
            }

            // The argument is applied only while the view model still holds the unsaved default,
            // so a recreated view keeps the edits already made.
            customer?.takeIf { viewModel.customer.customerId == -1L }?.let {
                viewModel.customer = it
                // This fills the fields before setupViews attaches the text watchers, so the
                // initial fill does not set isInputDirty.
                setCustomerData(it)
            }

            // The edit title is set whenever arguments exist, even if the customer parcel could
            // not be read.
            binding.title.text = getString(R.string.edit_customer)
        }

        setupObservers()
        setupViews()
    }

    /**
     * With unsaved input, a dialog asks before leaving. Cancel only closes the dialog, while OK
     * closes it and pops this screen, dropping the edits held in the view model.
     */
    private fun backPressed() {
        if (viewModel.isInputDirty) {
            val dialog = AlertDialog.Builder(requireContext(), R.style.CustomerLocationDialog)
            dialog.setTitle(getString(R.string.discard_changes_title))
            dialog.setMessage(getString(R.string.discard_changes_message))
            dialog.setNeutralButton(getString(R.string.cancel)) { dialogInterface, _ ->
                dialogInterface.cancel()
            }
            dialog.setPositiveButton(R.string.ok) { dialogInterface, _ ->
                dialogInterface.dismiss()
                parentFragmentManager.popBackStack()
            }
            dialog.show()
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Opens the location screen for an existing location, passing along the current number of
     * locations in the view model's list.
     */
    private fun onLocationClick(location: CustomerLocationDomain) {
        showFullscreenFragment(
            parentFragmentManager,
            CustomerLocationFragment.getInstance(
                location,
                viewModel.getLocations().size
            )
        )
    }

    /**
     * Copies a customer into the form fields and the location list. The list is cleared before
     * adding, so applying a customer twice does not duplicate locations, and the adapter receives
     * its own mutable copy. If customer.locations is null, the existing list and adapter are left
     * unchanged.
     */
    private fun setCustomerData(customer: CustomerDomain) {
        binding.customerName.setText(customer.name)
        binding.customerGroup.setText(customer.groupName)
        binding.email.setText(customer.emailAddress)
        binding.phoneNumber.setText(customer.phoneNumber)
        binding.externalId.setText(customer.externalId)
        binding.notes.setText(customer.notes)
        customer.locations?.let {
            viewModel.getLocations().clear()
            viewModel.getLocations().addAll(it)
            viewModel.getAdapter().setLocations(it.toMutableList())
        }
    }

    /**
     * Both observers are bound to the view lifecycle, so they stop when the view is destroyed and
     * are added again on the next onViewCreated.
     */
    private fun setupObservers() {
        viewModel.locationClickListener.observe(viewLifecycleOwner) { location ->
            onLocationClick(location = location)
        }

        viewModel.onCustomerGroupSelected.observe(viewLifecycleOwner) { customerGroup ->
            viewModel.isInputDirty = true
            viewModel.customer = viewModel.customer.copy(
                groupName = customerGroup.name,
                groupId = customerGroup.groupId
            )
            binding.customerGroup.setText(customerGroup.name)
            viewModel.groupColor = customerGroup.color

            // As in the fragment result listener, a null group color leaves the locations
            // unchanged. Locations without a geofence keep their null geofence.
            viewModel.groupColor?.let { color ->
                viewModel.customer = viewModel.customer.copy(
                    locations = viewModel.customer.locations?.map {
                        val fence = it.geofence?.copy(color = color)
                        it.copy(geofence = fence)
                    }
                )
            }
        }
    }

    /**
     * Sets up a vertical list with dividers, backed by the adapter held in the view model.
     */
    private fun setupRecyclerView() {
        with(binding.locationsRecyclerView) {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.VERTICAL
            }

            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                // The !! throws if the divider drawable resource cannot be loaded.
                val drawable = ResourcesCompat.getDrawable(resources, R.drawable.divider, null)!!
                setDrawable(drawable)
            }.also {
                addItemDecoration(it)
            }

            adapter = viewModel.getAdapter()
        }
        // After the view is rebuilt, the view model may already hold locations, so they are handed
        // to the adapter again. An empty list is not pushed.
        if (viewModel.getLocations().isNotEmpty()) {
            viewModel.getAdapter().setLocations(viewModel.getLocations())
        }
    }

    private fun setupViews() {
        with(binding) {
            // Saving has three outcomes. A blank name shows an error on the name field and saves
            // nothing. An empty location list shows an alert and saves nothing. Otherwise a
            // customerId of -1 creates a new customer and any other id updates the existing one.
            save.setSafeOnClickListener {
                if (customerName.text.isNullOrBlank()) {
                    customerNameLayout.error = getString(R.string.required_field)
                } else {
                    when {
                        viewModel.getLocations().isEmpty() -> {
                            AlertUtil.showAlertWithCallBackNotCancellable(requireContext(),
                                getString(R.string.error),
                                getString(R.string.add_location_error_message),
                                object : AlertUtil.IPositiveButtonClick {
                                    // The alert only informs. Dismissing it leaves the form as it
                                    // was.
                                    override fun positiveButtonClick() {
                                    }
                                })
                        }

                        else -> {
                            if (viewModel.customer.customerId == -1L) {
                                viewModel.createCustomer()
                            } else {
                                viewModel.updateCustomer()
                            }
                            // The dialog cannot be cancelled by the user. It stays until
                            // handleCustomerSaved or onDestroyView dismisses it.
                            showProgressBarDialog()
                        }

                    }
                }
            }
            cancel.setSafeOnClickListener {
                backPressed()
            }

            customerName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Any change, including clearing the field, marks the input dirty. customer.name
                // is only updated for non-blank text, though. Example: typing "Ab" and then
                // deleting both characters leaves customer.name as "A". Save still rejects the
                // blank field because it checks the field text, not customer.name.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.isInputDirty = true
                    if (!s.isNullOrBlank()) {
                        customerNameLayout.isErrorEnabled = false
                        viewModel.customer = viewModel.customer.copy(name = s.toString())
                    }
                }
            })
            // The group field has no text watcher. It is filled here from the customer in the view
            // model, so it shows the current group after the view is rebuilt.
            customerGroup.setText(viewModel.customer.groupName)

            // The currently selected groupId is passed to the groups screen. The chosen group
            // comes back through customer_groups_fragment_result.
            customerGroupLayout.setSafeOnClickListener {
                this@EditCustomerDetailsFragment.showFullscreenFragment(
                    parentFragmentManager,
                    CustomerGroupsFragment.getInstance(viewModel.customer.groupId)
                )
            }

            email.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                // Unlike the name field, any non-null text is copied, including an empty string.
                // The same holds for phone, external id and notes.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.isInputDirty = true
                    if (s != null) {
                        viewModel.customer = viewModel.customer.copy(
                            emailAddress = s.toString()
                        )
                    }
                }
            })

            // The formatting watcher is added first, so the second watcher sees the formatted
            // text. The value goes to customer.phoneNumber, which create and update send.
            phoneNumber.addTextChangedListener(PhoneNumberFormattingTextWatcher())
            phoneNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    viewModel.isInputDirty = true
                    if (s != null) {
                        viewModel.customer = viewModel.customer.copy(phoneNumber = s.toString())
                    }
                }
            })

            externalId.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    viewModel.isInputDirty = true
                    if (s != null) {
                        viewModel.customer = viewModel.customer.copy(
                            externalId = s.toString()
                        )
                    }
                }
            })

            // The input is marked dirty as soon as the add-location screen opens, even if that
            // screen is later cancelled.
            addLocation.setSafeOnClickListener {
                viewModel.isInputDirty = true
                this@EditCustomerDetailsFragment.showFullscreenFragment(
                    parentFragmentManager,
                    CustomerLocationFragment.getInstance()
                )
            }

            notes.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    viewModel.isInputDirty = true
                    if (s != null) {
                        viewModel.customer = viewModel.customer.copy(
                            notes = s.toString()
                        )
                    }
                }
            })
        }
    }

    /**
     * Builds a new untitled dialog with a transparent background over dialog_progress_bar and
     * stores it, so later dismiss calls reach the most recently shown dialog.
     */
    private fun showProgressBarDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_progress_bar)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        progressBarDialog = dialog
    }

    /**
     * Handles both outcomes of a save. A null customer stands for failure: the screen stays open
     * with all edits kept, so the user can try again.
     */
    private fun handleCustomerSaved(customer: CustomerDomain?) {
        // progressBarDialog is assigned only by showProgressBarDialog, so it may not exist yet.
        if (::progressBarDialog.isInitialized) progressBarDialog.dismiss()
        if (customer != null) {
            // In the edit path (the only one with arguments) the details screen that opened this
            // one receives an updated flag and the saved customer. refreshCustomers runs before
            // the pop, and it is null in the edit path.
            if (arguments != null) setFragmentResult(
                "customer_details_fragment_result", Bundle().apply {
                    // The updated flag and the saved customer are both sent in the result bundle.
                    putBoolean("customer_updated_key", true)
                    putParcelable("customer_saved_key", customer)
                }
            )
            refreshCustomers?.invoke()
            // Popping here removes this screen, which also ends the back callback and the
            // view-bound observers.
            parentFragmentManager.popBackStack()
        } else {
            Toast.makeText(requireContext(), "Failed to save customer", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Maps each save action from the view model onto handleCustomerSaved. flowWithLifecycle
     * collects only while the fragment is at least STARTED, so actions are not handled while the
     * fragment is stopped.
     */
    private fun observeAction() {
        viewModel.action
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                when (action) {
                    is EditCustomerDetailsAction.CreateOrUpdateCustomerSuccess -> {
                        handleCustomerSaved(action.customer)
                    }
                    EditCustomerDetailsAction.CreateOrUpdateCustomerFailed -> {
                        handleCustomerSaved(null)
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    companion object {
        /**
         * Sets up the edit path. The customer travels in the arguments, and handleCustomerSaved
         * uses the presence of arguments to decide whether to send the result back to the details
         * screen.
         */
        fun getInstance(customer: CustomerDomain): EditCustomerDetailsFragment {
            val fragment = EditCustomerDetailsFragment()
            val bundle = Bundle()
            bundle.putParcelable("customer_argument_key", customer)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Sets up the create path. No arguments are set, so the view model's customer is never
         * replaced from arguments, and the callback runs after a successful save, just before this
         * screen is popped.
         */
        fun getInstance(refreshCustomers: () -> Unit): EditCustomerDetailsFragment {
            val fragment = EditCustomerDetailsFragment()
            fragment.refreshCustomers = refreshCustomers
            return fragment
        }
    }
}
