/*
 * Lets the user edit a visit's notes and hands the result to an activity-scoped
 * CustomerVisitEditNotesViewModel. The starting text comes from the arguments set by newInstance.
 * Save publishes the text, or null when it is blank, through savedNotes. Both Save and Cancel pop
 * the activity's back stack.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentCustomerVisitEditNotesBinding
import dagger.hilt.android.AndroidEntryPoint
import ixvatro.presentation.util.setSafeOnClickListener

@AndroidEntryPoint
class CustomerVisitEditNotesFragment : Hilt_CustomerVisitEditNotesFragment(R.layout.fragment_customer_visit_edit_notes) {
    /**
     * The activity scope lets another screen in the same activity observe savedNotes after this
     * one is popped.
     */
    private val viewModel: CustomerVisitEditNotesViewModel by activityViewModels()
    private val binding by viewBinding(FragmentCustomerVisitEditNotesBinding::bind)

    companion object {
        const val customer_visit_notes_argument_key = "customer_visit_notes_argument_key"

        fun newInstance(notes: String?): CustomerVisitEditNotesFragment {
            val fragment = CustomerVisitEditNotesFragment()
            fragment.arguments = Bundle().apply {
                putString(customer_visit_notes_argument_key, notes)
            }
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copies the argument into the ViewModel each time the view is created.
        viewModel.notes = requireArguments().getString(customer_visit_notes_argument_key)

        // With null notes the field stays empty and the keyboard is not opened.
        viewModel.notes?.also { notes ->
            binding.visitNotes.setText(notes)
            binding.visitNotes.requestFocus()
            context?.getSystemService(InputMethodManager::class.java)?.showSoftInput(binding.visitNotes, 0)
        }
        binding.save.setSafeOnClickListener {
            val userNotes = binding.visitNotes.text.toString()
            // Whitespace-only text is saved as null, so entering three spaces clears the notes.
            viewModel.saveNotes(userNotes.ifBlank { null })
            // The save is published before the pop.
            requireActivity().supportFragmentManager.popBackStack()
        }
        binding.cancel.setSafeOnClickListener { requireActivity().supportFragmentManager.popBackStack() }
    }
}
