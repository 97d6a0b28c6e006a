/*
 * Lets the user edit a notes string received as a navigation argument and hands the edited text
 * back to the calling screen as a fragment result. When the view is created, the argument is
 * stored in the view model as the starting value and loaded into the edit field. Toolbar back
 * navigation compares the field with that starting value and asks for confirmation only when they
 * differ. The first toolbar menu item publishes the text and leaves.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentTrackerSetupDetailEditNotesBinding
import dagger.hilt.android.AndroidEntryPoint
import ixvatro.util.AlertUtil

@AndroidEntryPoint
class TrackerSetupDetailEditNotesFragment :
    Hilt_TrackerSetupDetailEditNotesFragment(R.layout.fragment_tracker_setup_detail_edit_notes) {

    /**
     * The receiving screen must listen with TAG as the request key and read the text under NOTES.
     */
    companion object {
        const val TAG = "TrackerSetupDetailEditNotesFragment"
        const val NOTES = "notes"
    }

    private val binding: FragmentTrackerSetupDetailEditNotesBinding by viewBinding(
        FragmentTrackerSetupDetailEditNotesBinding::bind
    )
    private val viewModel: TrackerSetupDetailEditNotesViewModel by viewModels()
    private val args: TrackerSetupDetailEditNotesFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            // Ask before discarding edited notes
            if (viewModel.previousNotes != binding.editNotes.text.toString()) {
                // Discard leaves without publishing a result, and cancel closes the dialog and
                // keeps the user on this screen.
                AlertUtil.showMaterialAlertDialog(
                    requireContext(),
                    R.style.MaterialAlertDialogTheme,
                    getString(R.string.discard_changes_title),
                    getString(R.string.discard_changes_message),
                    getString(R.string.discard),
                    getString(R.string.cancel),
                    { findNavController().navigateUp() },
                    {},
                )
            } else {
                findNavController().navigateUp()
            }
        }

        // This assumes the toolbar menu has at least one item. If the text is null, no result is
        // set, but the screen still navigates up.
        binding.toolbar.menu[0].setOnMenuItemClickListener {
            binding.editNotes.text?.let { text ->
                setFragmentResult(TAG, bundleOf(NOTES to text.toString()))
            }
            findNavController().navigateUp()
            // Returning true marks the click as handled.
            true
        }

        viewModel.previousNotes = args.notes
        binding.editNotes.setText(args.notes)
        // This puts the cursor after the last character; for notes "abc", the selection index is
        // 3.
        binding.editNotes.setSelection(args.notes.length)
    }
}
