/*
 * Confirmation dialog for throwing away unsaved user edits. Cancel only dismisses the dialog.
 * Discard pops the back stack to a screen chosen by the isDriver navigation argument, which also
 * closes this dialog. onStart sizes the dialog window.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.discard_changes_screen

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.DialogFragmentDiscardUserChangesBinding
import ixvatro.presentation.util.setSafeOnClickListener

class DiscardUserChangesDialogFragment :
    DialogFragment(R.layout.dialog_fragment_discard_user_changes) {

    private val binding by viewBinding(DialogFragmentDiscardUserChangesBinding::bind)
    private val args: DiscardUserChangesDialogFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initButtonsListeners()
    }

    private fun initButtonsListeners() = with(binding) {
        cancelDiscardChanges.setSafeOnClickListener {
            dialog?.dismiss()
        }

        discardChanges.setSafeOnClickListener {
            // The isDriver flag picks the return screen: the setup tab for drivers, the user
            // management list otherwise.
            if (args.isDriver) {
                // Passing false keeps the target screen on the stack and removes only what lies
                // above it.
                findNavController().popBackStack(R.id.setupTabFragment, false)
            } else {
                findNavController().popBackStack(R.id.userManagementFragment, false)
            }
        }
    }

    /**
     * The window size is set here because the dialog's window is shown by this point; a 1080 px
     * wide screen gives 918 px.
     */
    override fun onStart() {
        super.onStart()
        // Dialog takes 85% of the screen width
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.85).toInt(),
            ConstraintLayout.LayoutParams.WRAP_CONTENT)
    }

}
