/*
 * Shows a dialog for editing one user text field, picked by the editType navigation argument and
 * prefilled with savedText. On view creation it sets the title, input type and length limit, and
 * chooses between the generic text field and a separate phone-number field. Save reads whichever
 * field was set up, posts its text under a request key for that type, then pops the back stack.
 * Cancel pops without posting, so listeners get no result.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.edit_text_screen

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.DialogFragmentEditUserTextBinding
import ixvatro.presentation.util.setSafeOnClickListener

class EditUserTextDialogFragment : DialogFragment(R.layout.dialog_fragment_edit_user_text) {

    enum class EditType {
        NAME, EMAIL, DRIVER_ALIAS, PHONE_NUMBER
    }

    private val binding by viewBinding(DialogFragmentEditUserTextBinding::bind)
    private val args: EditUserTextDialogFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEditTypeSettings()
        initButtonsListeners()
    }

    override fun onStart() {
        super.onStart()
        // Dialog takes 85% of the screen width
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun initEditTypeSettings() = binding.run {
        // The when returns title, max length and input type together, e.g. PHONE_NUMBER gives 18
        // characters with a phone keyboard and every other type gives 25 characters of plain text;
        // the phone branch also swaps which layout is visible.
        val (titleText, maxLength, inputType) = when (args.editType) {
            EditType.NAME -> Triple(getString(R.string.name), 25, InputType.TYPE_CLASS_TEXT)
            EditType.EMAIL -> Triple(getString(R.string.email), 25, InputType.TYPE_CLASS_TEXT)
            EditType.DRIVER_ALIAS -> Triple(getString(R.string.driver_alias), 25, InputType.TYPE_CLASS_TEXT)
            EditType.PHONE_NUMBER -> {
                editUserTextInputLayout.isGone = true
                phoneNumberLayout.isVisible = true
                Triple("Phone Number", 18, InputType.TYPE_CLASS_PHONE)
            }
        }

        titleEditUser.text = titleText

        // The same editType check picks the EditText here and in the save handler, so the field
        // that gets configured is the one that is later read.
        if (args.editType == EditType.PHONE_NUMBER) {
            phoneNumberLayoutEditText.run {
                setText(args.savedText)
                this.inputType = inputType
                // Assigning the array replaces any filters already on the field rather than adding
                // to them.
                filters = arrayOf(InputFilter.LengthFilter(maxLength))
            }
        } else {
            editUserTextInputEditText.run {
                setText(args.savedText)
                this.inputType = inputType
                filters = arrayOf(InputFilter.LengthFilter(maxLength))
            }
        }
    }

    private fun initButtonsListeners() = binding.run {
        cancelEditUser.setSafeOnClickListener {
            findNavController().popBackStack()
        }
        saveEditUser.setSafeOnClickListener {
            // The value is named email but holds the entered text for every edit type.
            val email = if (args.editType == EditType.PHONE_NUMBER) {
                phoneNumberLayoutEditText.text.toString()
            } else {
                editUserTextInputEditText.text.toString()
            }

            // Each type posts under its own key, so a listener registered for one type never
            // receives another type's text.
            val requestKey = when (args.editType) {
                EditType.NAME -> ITEM_NAME_REQUEST_KEY
                EditType.EMAIL -> ITEM_EMAIL_REQUEST_KEY
                EditType.DRIVER_ALIAS -> ITEM_DRIVER_ALIAS_REQUEST_KEY
                EditType.PHONE_NUMBER -> ITEM_PHONE_NUMBER_REQUEST_KEY
            }

            // The result is set before popping, so it is already stored under its key when this
            // dialog leaves the back stack.
            setFragmentResult(
                requestKey, bundleOf(
                    ITEM_BUNDLE_KEY to email,
                )
            )
            findNavController().popBackStack()
        }
    }

    /**
     * Callers must register listeners with these same request keys and read the text with
     * ITEM_BUNDLE_KEY.
     */
    companion object {
        const val ITEM_NAME_REQUEST_KEY = "EditUserTextDialogFragmentName"
        const val ITEM_EMAIL_REQUEST_KEY = "EditUserTextDialogFragmentEmail"
        const val ITEM_DRIVER_ALIAS_REQUEST_KEY = "EditUserTextDialogFragmentDriverAlias"
        const val ITEM_PHONE_NUMBER_REQUEST_KEY = "EditUserTextDialogFragmentPhoneNumber"
        const val ITEM_BUNDLE_KEY = "ItemBundleKey"
    }
}
