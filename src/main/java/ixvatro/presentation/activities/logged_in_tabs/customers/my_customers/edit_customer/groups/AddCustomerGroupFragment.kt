/*
 * Lets the user name a customer group and pick a color, asks AddCustomerGroupViewModel to create
 * it, and hands the created group back to the caller as a fragment result. The typed name is
 * copied into the view model after every edit, and Save checks it before passing the slider color
 * as hex. Two flows, observed from onViewCreated, react to the outcome: a created group is posted
 * as the result and closes the screen, and an error shows an alert. binding must be set in
 * onCreateView before any of this runs.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.groups

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ixvatro.R
import com.ixvatro.databinding.FragmentAddCustomerGroupBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.util.showAlert
import ixvatro.util.ViewUtil

@AndroidEntryPoint
class AddCustomerGroupFragment : Hilt_AddCustomerGroupFragment() {

    private val viewModel: AddCustomerGroupViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentAddCustomerGroupBinding.inflate(inflater, container, false).run {
        binding = this
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the fragment is shown as a dialog, it is switched to a full-screen bottom sheet
        // before the views are wired.
        dialog?.let { ViewUtil.setFullScreenBottomSheetDialog(it) }
        setupViews()

        observeCustomerGroup()
        observeErrorMessage()
    }

    private fun setupViews() {
        binding.groupName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.groupName = s?.toString() ?: ""
            }
        })

        binding.colorSlider.setGradient(resources.getIntArray(R.array.geofence_colors), 500)

        binding.cancel.setOnClickListener {
            dismiss()
        }

        binding.save.setOnClickListener {
            // isBlank rejects empty and whitespace-only names, so the request only starts when the
            // name has visible text; otherwise the field shows an error.
            if (viewModel.groupName.isBlank()) {
                binding.groupName.error = getString(R.string.required_field)
            } else {
                // The mask drops the alpha byte and %06x zero-pads the rest, so selectedColor
                // 0xFF0000FF gives 0000ff.
                binding.progressBar.visibility = View.VISIBLE
                // RGB hex of the selected color, alpha stripped
                viewModel.createCustomerGroup(
                    "%06x".format(binding.colorSlider.selectedColor and 0xffffff)
                )
            }
        }
    }

    private fun observeCustomerGroup() {
        viewModel.customerGroup
            .flowWithLifecycle(lifecycle)
            .onEach {
                // customerGroup starts as null, so the result is posted and the screen dismissed
                // only once a group has been created.
                it?.let {
                    val bundle = Bundle()
                    bundle.putParcelable("customer_group_key", it)
                    // The caller reads the group under customer_group_key after listening on this
                    // request key.
                    setFragmentResult("add_customer_group_fragment_result", bundle)
                    dismiss()
                }
            }.launchIn(lifecycleScope)
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach {
                showAlert(it.title, it.message)
            }.launchIn(lifecycleScope)
    }

    private lateinit var binding: FragmentAddCustomerGroupBinding
}
